/*
 * Captures an amount, a limit and a click callback. On invoke it passes them, with the Composer,
 * to ScreenComposablesKt.ThresholdSection, using the fixed 385 through i0.h_2.z.
 */
package app.dashboard;

import androidx.compose.runtime.Composer;
import app.ui.screens2.ScreenComposablesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ThresholdSectionContent implements Function2 {
    public final double $amount;
    public final double $limit;
    public final Function0 $onClick;

    /**
     * The changed argument is discarded, and invoke ignores its second argument too.
     */
    public ThresholdSectionContent(double amount, double limit, Function0 onClick, int changed) {
        this.$amount = amount;
        this.$limit = limit;
        this.$onClick = onClick;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        int changedFlags = i0.h_2.z(385);
        double limit = this.$limit;
        Function0 onClick = this.$onClick;
        ScreenComposablesKt.ThresholdSection($amount, limit, onClick, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
