/*
 * Zero-argument action that reads three MutableStates when it is called and forwards their values
 * to a three-argument callback, converted according to kind. Kind 0 and any unlisted kind pass the
 * first two strings through B6.i.x0 and toString and pass the third unchanged. Kind 1 passes all
 * three strings unchanged. Kind 2 turns the first and third values into doubles and the second
 * into a long.
 */
package app.creditscore;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import app.recurring.ui.BillScreens;

public final class DayFieldAction implements Function0 {
    public final int kind;
    public final Function3 action;
    public final MutableState first;
    public final MutableState second;
    public final MutableState third;

    public DayFieldAction(Function3 action, MutableState firstState, MutableState secondState, MutableState thirdState, int kind) {
        this.kind = kind;
        this.action = action;
        this.first = firstState;
        this.second = secondState;
        this.third = thirdState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Function3 callback = this.action;
        State thirdState = this.third;
        State secondState = this.second;
        State firstState = this.first;
        switch (this.kind) {
            case 0:
                List list = ProfileScreens.genders;
                callback.invoke(B6.i.x0((String) firstState.getValue()).toString(), B6.i.x0((String) secondState.getValue()).toString(), (String) thirdState.getValue());
                return Unit.INSTANCE;
            case 1:
                List otherList = ProfileScreens.genders;
                callback.invoke((String) firstState.getValue(), (String) secondState.getValue(), (String) thirdState.getValue());
                return Unit.INSTANCE;
            case 2:
                List categoryList = BillScreens.categoryNames;
                // Double.parseDouble throws NumberFormatException on text that is not a number,
                // including empty text, so the inputs must be checked before this runs. The second
                // state must hold a Number, and longValue drops any fraction; for example, 3.9
                // becomes 3.
                callback.invoke(Double.parseDouble((String) firstState.getValue()), ((Number) secondState.getValue()).longValue(), Double.parseDouble((String) thirdState.getValue()));
                return Unit.INSTANCE;
            default:
                callback.invoke(B6.i.x0((String) firstState.getValue()).toString(), B6.i.x0((String) secondState.getValue()).toString(), (String) thirdState.getValue());
                return Unit.INSTANCE;
        }
    }
}
