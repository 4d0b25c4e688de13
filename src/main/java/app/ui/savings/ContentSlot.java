/*
 * Compose content lambda for a confirm button with two bodies chosen by index. Both wrap onConfirm
 * and the two text states in a remembered ValidatedAction and return Unit. Index 0 enables the
 * button only while amountText parses as a number; the other body passes a literal false.
 */
package app.ui.savings;

import app.compiled.ComposeCalls;
import app.lending.ui.ThemeTokens;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class ContentSlot implements Function2 {
    public final int index;
    public final MutableState amountText;
    public final Function2 onConfirm;
    public final MutableState noteText;

    public ContentSlot(Function2 function2, MutableState mutableState, MutableState mutableState2, int i) {
        this.index = i;
        this.onConfirm = function2;
        this.amountText = mutableState;
        this.noteText = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            case 0:
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // "12.5" yields 12.5 and enables the button, while "" or "abc" yield null and
                    // disable it.
                    boolean valid = StringsKt.toDoubleOrNull((String) this.amountText.getValue()) != null;
                    composer.startReplaceGroup(-1197903058);
                    boolean changed = composer.changed(this.onConfirm);
                    Object rememberedValue = composer.rememberedValue();
                    // Only a new onConfirm rebuilds the action; the states are captured once, and
                    // the action reads their current values when clicked.
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new ValidatedAction(this.amountText, this.onConfirm, this.noteText);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    composer.endReplaceGroup();
                    // titleStyle, which StyleTokens builds around ActionButtonContent.logButton,
                    // supplies the button content.
                    ComposeCalls.Button((Function0) rememberedValue, null, valid, null, null, null, StyleTokens.titleStyle, composer, 805306368, 506);
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    composer2.startReplaceGroup(584454033);
                    // Here a change to any of the three inputs rebuilds the action, which is
                    // ValidatedAction index 3 and forwards raw values without parsing.
                    boolean changed2 = composer2.changed(this.onConfirm) | composer2.changed(this.amountText) | composer2.changed(this.noteText);
                    Object rememberedValue2 = composer2.rememberedValue();
                    if (changed2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                        rememberedValue2 = new ValidatedAction(this.onConfirm, this.amountText, this.noteText, 3);
                        composer2.updateRememberedValue(rememberedValue2);
                    }
                    composer2.endReplaceGroup();
                    // Unlike index 0, the third argument is the literal false and the last mask is
                    // 510, which is 506 plus 4.
                    ComposeCalls.Button((Function0) rememberedValue2, null, false, null, null, null, ThemeTokens.confirmButtonContent, composer2, 805306368, 510);
                }
                return Unit.INSTANCE;
        }
    }
}
