/*
 * Reads eight MutableState holders when the action runs, so it saves the current form values
 * rather than those present at construction. Only when the amount text parses as a Double does it
 * call the eight-argument callback with name, contact, amount, note, due date, category, loan type
 * and remark, in that order. If parsing fails, nothing is called and no state changes.
 */
package app.lending.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function8;
import kotlin.text.StringsKt;

// Collects the form states and passes them to the save callback once the amount parses as a number.
public final class SaveLentMoneyAction implements Function0 {
    public final MutableState amountState;
    public final MutableState nameState;
    public final MutableState contactState;
    public final MutableState noteState;
    public final MutableState dueDateState;
    public final MutableState categoryState;
    public final MutableState loanTypeState;
    public final Function8 onSave;
    public final MutableState remarkState;

    /**
     * All eight states share one type, so only their position ties each to its role. The save
     * callback gets them in a different order, with the amount third.
     */
    public SaveLentMoneyAction(Function8 function8, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, MutableState mutableState8) {
        this.onSave = function8;
        this.amountState = mutableState;
        this.nameState = mutableState2;
        this.contactState = mutableState3;
        this.noteState = mutableState4;
        this.dueDateState = mutableState5;
        this.categoryState = mutableState6;
        this.loanTypeState = mutableState7;
        this.remarkState = mutableState8;
    }

    @Override
    public final Object invoke() {
        Double amount = StringsKt.toDoubleOrNull((String) this.amountState.getValue());
        if (amount != null) {
            double doubleValue = amount.doubleValue();
            String str2 = (String) this.nameState.getValue();
            String str3 = (String) this.contactState.getValue();
            String str4 = (String) this.noteState.getValue();
            // A note of only whitespace, such as "  ", becomes null, so the callback never sees
            // blank note text. Name, contact and category are passed as they are, even when blank.
            if (StringsKt.isBlank(str4)) {
                str4 = null;
            }
            // The due date is forwarded unchanged, including null, with no check.
            Long l = (Long) this.dueDateState.getValue();
            String str5 = (String) this.categoryState.getValue();
            LoanType loanType = (LoanType) this.loanTypeState.getValue();
            String str6 = (String) this.remarkState.getValue();
            if (StringsKt.isBlank(str6)) {
                str6 = null;
            }
            this.onSave.invoke(str2, str3, Double.valueOf(doubleValue), str4, l, str5, loanType, str6);
        }
        return Unit.INSTANCE;
    }
}
