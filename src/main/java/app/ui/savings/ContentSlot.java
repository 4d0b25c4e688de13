package app.ui.savings;

import app.lending.ui.ThemeTokens;

import app.lambdas.I2_2;

import composeruntime.L_2;
import composeruntime.i0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Button slot. Index 0 shows StyleTokens.titleStyle content with an amount check; any other index
 * shows ThemeTokens.confirmButtonContent.
 */
public final class ContentSlot implements Function2 {
    public final int index;
    public final i0_2 amountText;
    public final Function2 onConfirm;
    public final i0_2 noteText;

    public ContentSlot(Function2 function2, i0_2 mutableState, i0_2 mutableState2, int i) {
        this.index = i;
        this.onConfirm = function2;
        this.amountText = mutableState;
        this.noteText = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            case 0:
                L_2 composer = (L_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.F()) {
                    composer.W();
                } else {
                    // The button is enabled only when the amount converts to non-null. This
                    // mirrors ValidatedAction case 0, so onConfirm is never reached without an
                    // amount.
                    boolean valid = B6.g_2.I((String) this.amountText.getValue()) != null;
                    composer.b0(-1197903058);
                    boolean changed = composer.g(this.onConfirm);
                    Object rememberedValue = composer.Q();
                    // Only onConfirm is checked because amountText and noteText are read when the
                    // handler runs, not when it is built.
                    if (changed || rememberedValue == i0.m_2.a) {
                        rememberedValue = new ValidatedAction(this.amountText, this.onConfirm, this.noteText);
                        composer.m0(rememberedValue);
                    }
                    composer.q(false);
                    I2_2.m((Function0) rememberedValue, null, valid, null, null, null, StyleTokens.titleStyle, composer, 805306368, 506);
                }
                return Unit.INSTANCE;
            default:
                L_2 composer2 = (L_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.F()) {
                    composer2.W();
                } else {
                    composer2.b0(584454033);
                    // Unlike case 0, all three captured values decide whether the handler is
                    // rebuilt.
                    boolean changed2 = composer2.g(this.onConfirm) | composer2.g(this.amountText) | composer2.g(this.noteText);
                    Object rememberedValue2 = composer2.Q();
                    if (changed2 || rememberedValue2 == i0.m_2.a) {
                        // Index 3 lands in ValidatedAction's default case, which passes the raw
                        // values through without conversion.
                        rememberedValue2 = new ValidatedAction(this.onConfirm, this.amountText, this.noteText, 3);
                        composer2.m0(rememberedValue2);
                    }
                    composer2.q(false);
                    I2_2.m((Function0) rememberedValue2, null, false, null, null, null, ThemeTokens.confirmButtonContent, composer2, 805306368, 510);
                }
                return Unit.INSTANCE;
        }
    }
}
