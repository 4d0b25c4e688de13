/*
 * Replays a LendingScreens.LendingSummary call with the loan type, minimum rate, maximum rate,
 * current rate and value range captured at construction. The Composer comes from invoke's first
 * argument. The flag word is i0.h_2.z(1) on every call and does not depend on any stored value.
 */
package app.lending.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.dashboard2.LendingScreens;
import androidx.compose.runtime.Composer;

public final class RateRangeLambda implements Function2 {
    public final double $currentRate;
    public final double $maxRate;
    public final double $minRate;
    public final LoanType $type;
    public final double $valueRange;

    /**
     * The final int parameter is not stored, so whatever a caller passes there has no effect on
     * invoke.
     */
    public RateRangeLambda(LoanType loanType, double d, double d2, double d3, double d4, int i) {
        this.$type = loanType;
        this.$minRate = d;
        this.$maxRate = d2;
        this.$currentRate = d3;
        this.$valueRange = d4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        double minRate;
        LoanType type;
        double maxRate;
        Composer composer = (Composer) obj;
        int changed = i0.h_2.z(1);
        minRate = this.$minRate;
        type = this.$type;
        maxRate = this.$maxRate;
        LendingScreens.LendingSummary(type, minRate, maxRate, this.$currentRate, this.$valueRange, composer, changed);
        return Unit.INSTANCE;
    }
}
