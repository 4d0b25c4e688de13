/*
 * Composable button content for an amount held as text in a MutableState. It enables the button
 * only when the text parses to a number above zero, and a click hands the parsed value to the
 * stored callback through a StateValueCallback. Variant 0 labels the button with
 * WishlistComposables.priorityLabel and builds callback variant 0. Any other variant uses
 * GoalFormKeys.zeroPlaceholderKey and callback variant 2. The click callback is kept in the
 * composer and rebuilt only when onClick changes.
 */
package app.wishlist;

import app.compiled.ComposeCalls;

import app.goals.GoalFormKeys;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.text.StringsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PositiveAmountButton implements Function2 {
    public final MutableState $amountState;
    public final Function1 $onClick;
    public final int variant;

    public PositiveAmountButton(Function1 function1, MutableState mutableState, int i) {
        this.variant = i;
        this.$onClick = function1;
        this.$amountState = mutableState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    MutableState mutableState = this.$amountState;
                    // Empty or non-numeric text parses to null, which counts as 0.0. So "", "abc"
                    // and "-5" leave the button disabled, while "12.5" enables it.
                    Double parsed = StringsKt.toDoubleOrNull((String) mutableState.getValue());
                    // The button is enabled only for a positive amount
                    boolean enabled = (parsed != null ? parsed.doubleValue() : 0.0d) > 0.0d;
                    // The replace group with its fixed key frames the remembered slot; start and
                    // end must stay paired.
                    composer.startReplaceGroup(1067663885);
                    Function1 function1 = this.$onClick;
                    // The remembered callback captures onClick, so it is rebuilt when onClick
                    // changes. Otherwise a click would call the earlier function.
                    boolean changed = composer.changed(function1);
                    Object remembered = composer.rememberedValue();
                    // Empty means nothing has been remembered in this slot yet, as on the first
                    // composition.
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        // The callback reads the state when clicked, not the text parsed here, so
                        // it reports the latest amount.
                        remembered = new StateValueCallback(mutableState, function1, 0);
                        composer.updateRememberedValue(remembered);
                    }
                    composer.endReplaceGroup();
                    // The remembered object is cast to Function0, which StateValueCallback
                    // implements; enabled comes from the parse above.
                    ComposeCalls.Button((Function0) remembered, null, enabled, null, null, null, WishlistComposables.priorityLabel, composer, 805306368, 506);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    MutableState mutableState2 = this.$amountState;
                    Double parsed2 = StringsKt.toDoubleOrNull((String) mutableState2.getValue());
                    boolean enabled2 = (parsed2 != null ? parsed2.doubleValue() : 0.0d) > 0.0d;
                    composer2.startReplaceGroup(-446323988);
                    Function1 function12 = this.$onClick;
                    boolean changed2 = composer2.changed(function12);
                    Object remembered2 = composer2.rememberedValue();
                    if (changed2 || remembered2 == Composer.Companion.getEmpty()) {
                        // Callback variant 2 parses and reports the amount the same way variant 0
                        // does.
                        remembered2 = new StateValueCallback(mutableState2, function12, 2);
                        composer2.updateRememberedValue(remembered2);
                    }
                    composer2.endReplaceGroup();
                    ComposeCalls.Button((Function0) remembered2, null, enabled2, null, null, null, GoalFormKeys.zeroPlaceholderKey, composer2, 805306368, 506);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
