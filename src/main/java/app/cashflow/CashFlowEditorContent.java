/*
 * Draws one of two controls through I2_2.m, chosen by mode, which each constructor fixes: the
 * Double constructor sets 1 and the other sets 0. Both paths skip when nothing changed. Otherwise
 * they open a replace group, reuse or rebuild a remembered Function0 click action from content and
 * the income, cash and bank states, close the group, and pass the action to I2_2.m. Mode 0 builds
 * a ParseAndSubmitAction with an AiButtonLabels label, and mode 1 builds a MultiTaskLambda with
 * ThemeTokens.styleU.
 */
package app.cashflow;

import app.lending.ui.ThemeTokens;
import app.recurring.ui.AiButtonLabels;
import app.flow.MultiTaskLambda;
import app.wallet.ParseAndSubmitAction;

import app.lambdas.I2_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import composeruntime.m_2;

import androidx.compose.runtime.internal.ComposableLambda;
import s0.f_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class CashFlowEditorContent implements Function2 {
    public final int mode;
    public final Function4 content;
    /**
     * Typed Object because its type follows mode: the mode 0 constructor stores a MutableState and
     * the mode 1 constructor a Double, and invoke casts to match.
     */
    public final Object initialValue;
    public final boolean enabled;
    public final MutableState incomeState;
    public final MutableState cashState;
    public final MutableState bankState;

    public CashFlowEditorContent(Function4 content, Double initialValue, boolean enabled, MutableState incomeState, MutableState cashState, MutableState bankState) {
        mode = 1;
        this.content = content;
        this.initialValue = initialValue;
        this.enabled = enabled;
        this.incomeState = incomeState;
        this.cashState = cashState;
        this.bankState = bankState;
    }

    public CashFlowEditorContent(boolean enabled, Function4 content, MutableState incomeState, MutableState cashState, MutableState bankState, MutableState initialValue) {
        mode = 0;
        this.enabled = enabled;
        this.content = content;
        this.incomeState = incomeState;
        this.cashState = cashState;
        this.bankState = bankState;
        this.initialValue = initialValue;
    }

    @Override
    public final Object invoke(Object composerAny, Object changedFlags) {
        switch (mode) {
            case 0:
                {
                    Composer composer = (Composer) composerAny;
                    // When the low two bits of changedFlags equal 2 and the composer reports
                    // skipping, the body is skipped, and the output of the last run stays in
                    // place.
                    if ((((Number) changedFlags).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        boolean enabled = this.enabled;
                        // This branch passes disabled, not enabled, as the third I2_2.m argument,
                        // while enabled itself goes to AiButtonLabels. With enabled true, I2_2.m
                        // gets false and AiButtonLabels gets true.
                        boolean disabled = !enabled;
                        composer.startReplaceGroup(-49978491);
                        // Only content is checked. A different incomeState, cashState, bankState
                        // or initialValue object alone does not rebuild the action, so the states
                        // captured when it was built keep being used.
                        boolean changed = composer.changed(this.content);
                        Object value = composer.rememberedValue();
                        if (changed || value == m_2.a) {
                            MutableState incomeState = this.incomeState;
                            Function4 content = this.content;
                            MutableState bankState = this.bankState;
                            MutableState initialValue = (MutableState) this.initialValue;
                            MutableState cashState = this.cashState;
                            ParseAndSubmitAction action = new ParseAndSubmitAction(content, incomeState, cashState, bankState, initialValue, 1);
                            composer.updateRememberedValue(action);
                            value = action;
                        }
                        Function0 onClick = (Function0) value;
                        // endReplaceGroup runs on both paths, rebuilt or reused, keeping the group
                        // opened by startReplaceGroup balanced.
                        composer.endReplaceGroup();
                        I2_2.m(onClick, null, disabled, null, null, null, f_2.e(698474579, new AiButtonLabels(enabled, 2), composer), composer, 805306368, 506);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerAny;
                    if ((((Number) changedFlags).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        composer.startReplaceGroup(-1641504744);
                        // The non-short-circuit | makes both changed calls run every time.
                        // Compose's changed also records its argument in a slot, so with || a true
                        // first check would skip the second record and shift later slots.
                        boolean changed = composer.changed(this.content) | composer.changed((Double) this.initialValue);
                        Object value = composer.rememberedValue();
                        if (changed || value == m_2.a) {
                            MutableState incomeState = this.incomeState;
                            Function4 content = this.content;
                            Double initialValue = (Double) this.initialValue;
                            MutableState cashState = this.cashState;
                            MutableState bankState = this.bankState;
                            // A change to either content or initialValue rebuilds this action. For
                            // example, initialValue going from 0.0 to 500.0 yields a new
                            // MultiTaskLambda that captures 500.0.
                            MultiTaskLambda multiTaskLambda = new MultiTaskLambda(content, initialValue, incomeState, cashState, bankState, 3);
                            composer.updateRememberedValue(multiTaskLambda);
                            value = multiTaskLambda;
                        }
                        Function0 onClick = (Function0) value;
                        composer.endReplaceGroup();
                        ComposableLambda styleU = ThemeTokens.styleU;
                        I2_2.m(onClick, null, this.enabled, null, null, null, styleU, composer, 805306368, 506);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
