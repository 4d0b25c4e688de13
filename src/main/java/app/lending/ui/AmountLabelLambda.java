package app.lending.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.dashboard2.LendingScreens;

/**
 * Calls LendingScreens.AmountLabel again with the captured label, amount, timestamp and modifier.
 * The second invoke argument is ignored.
 */
public final class AmountLabelLambda implements Function2 {
    public final double $amount;
    public final int $changed;
    public final String $label;
    public final y0.q_2 $modifier;
    public final long $timestamp;

    public AmountLabelLambda(String str, double d, long j, y0.q_2 modifier, int i) {
        this.$label = str;
        this.$amount = d;
        this.$timestamp = j;
        this.$modifier = modifier;
        this.$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String str;
        long l;
        y0.q_2 modifier;
        composeruntime.L_2 composer = (composeruntime.L_2) obj;
        str = this.$label;
        l = this.$timestamp;
        modifier = this.$modifier;
        // Bit 0 of the passed mask is always set, whatever value was captured in $changed.
        int i = i0.h_2.z(this.$changed | 1);
        LendingScreens.AmountLabel(str, this.$amount, l, modifier, composer, i);
        return Unit.INSTANCE;
    }
}
