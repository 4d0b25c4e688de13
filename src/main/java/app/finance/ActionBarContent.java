/*
 * Renders one form action button as a Compose content lambda that receives a Composer and change
 * flags. The constructor that was used fixes the variant: 0 stores a five-argument action and a
 * Double amount, and 1 stores a four-argument action and a fifth MutableState. invoke casts the
 * shared fields back to the types that match the variant. On each pass the click handler is a
 * FormSubmitAction kept with rememberedValue and rebuilt only when its compared inputs change.
 * That handler then goes to ActionButton.button, together with the stored enabled flag and a label
 * that depends on the variant.
 */
package app.finance;

import app.expense.ui.ExpenseComposables;

import app.lambdas.ActionButton;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;

public final class ActionBarContent implements Function2 {
    // Selects which composable body this instance renders.
    public final int variant;
    /**
     * Holds a Function5 in variant 0 and a Function4 in variant 1. invoke casts it by variant, so
     * pairing the wrong function type with a variant fails with a ClassCastException.
     */
    public final Function action;
    public final boolean enabled;
    public final MutableState firstState;
    public final MutableState secondState;
    public final MutableState thirdState;
    public final MutableState fourthState;
    /**
     * Holds a Double amount in variant 0 and a MutableState in variant 1, and is cast back to that
     * type in the matching branch.
     */
    public final Object extra;

    public ActionBarContent(Function5 function5, Double amount, boolean enabled, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4) {
        this.variant = 0;
        this.action = function5;
        this.extra = amount;
        this.enabled = enabled;
        this.firstState = mutableState;
        this.secondState = mutableState2;
        this.thirdState = mutableState3;
        this.fourthState = mutableState4;
    }

    public ActionBarContent(Function4 function4, boolean enabled, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5) {
        this.variant = 1;
        this.action = function4;
        this.enabled = enabled;
        this.firstState = mutableState;
        this.secondState = mutableState2;
        this.thirdState = mutableState3;
        this.fourthState = mutableState4;
        this.extra = mutableState5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int flags = ((Number) obj2).intValue();
                // Low flag bits equal to 2 mean the caller reported no changed parameters; when
                // the composer also allows skipping, the whole body is skipped and the previous
                // output stays.
                if ((flags & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceGroup(900717029);
                    // The non-short-circuit | makes both changed calls run every time, so each one
                    // records its current value in its slot. With ||, a true first result would
                    // skip the second check and shift the slots read after it.
                    boolean changed = composer.changed((Function5) this.action) | composer.changed((Double) this.extra);
                    Object remembered = composer.rememberedValue();
                    // Empty marks the first composition at this position, so the handler is built
                    // then and again whenever the action or the amount differs from the recorded
                    // value. The four states are captured but never compared.
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        FormSubmitAction formSubmitAction = new FormSubmitAction((Function5) this.action, (Double) this.extra, this.firstState, this.secondState, this.thirdState, this.fourthState, 0);
                        composer.updateRememberedValue(formSubmitAction);
                        remembered = formSubmitAction;
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.endReplaceGroup();
                    ComposableLambda label = IconButtonIcons.submitLabel;
                    ActionButton.button(onClick, null, this.enabled, null, null, null, label, composer, 805306368, 506);
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int flags2 = ((Number) obj2).intValue();
                if ((flags2 & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    composer2.startReplaceGroup(1715616923);
                    // Only the action is compared here; the five states are captured when the
                    // handler is built and stay bound to it until the action changes.
                    boolean changed = composer2.changed((Function4) this.action);
                    Object remembered = composer2.rememberedValue();
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        MutableState mutableState = this.firstState;
                        MutableState mutableState2 = this.secondState;
                        MutableState mutableState3 = this.thirdState;
                        Function4 function4 = (Function4) this.action;
                        MutableState mutableState4 = this.fourthState;
                        MutableState mutableState5 = (MutableState) this.extra;
                        FormSubmitAction formSubmitAction = new FormSubmitAction(function4, mutableState, mutableState2, mutableState3, mutableState4, mutableState5);
                        composer2.updateRememberedValue(formSubmitAction);
                        remembered = formSubmitAction;
                    }
                    Function0 onClick = (Function0) remembered;
                    composer2.endReplaceGroup();
                    ComposableLambda label = ExpenseComposables.saveLambda;
                    ActionButton.button(onClick, null, this.enabled, null, null, null, label, composer2, 805306368, 506);
                }
                return Unit.INSTANCE;
        }
    }
}
