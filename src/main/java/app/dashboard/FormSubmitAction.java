/*
 * Adapts a fixed set of budget values and two callbacks into a composable Function2 that renders
 * ScreenComposablesKt.BudgetProgressBar. The constructor values are passed to it in the same order
 * they were given.
 */
package app.dashboard;

import app.ui.screens2.ScreenComposablesKt;

import androidx.compose.runtime.Composer;
import composeruntime.ComposerUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FormSubmitAction implements Function2 {
    public final Integer amount;
    public final int limit;
    public final double ratio;
    public final Double offset;
    public final double scale;
    public final Function0 onConfirm;
    public final Function0 onDismiss;

    public FormSubmitAction(Integer amount, int limit, double ratio, Double offset, double scale, Function0 onConfirm, Function0 onDismiss, int flags) {
        this.amount = amount;
        this.limit = limit;
        this.ratio = ratio;
        this.offset = offset;
        this.scale = scale;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        int changedFlags = ComposerUtils.updateChangedFlags(1);
        ScreenComposablesKt.BudgetProgressBar(this.amount, this.limit, this.ratio, this.offset, this.scale, this.onConfirm, this.onDismiss, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
