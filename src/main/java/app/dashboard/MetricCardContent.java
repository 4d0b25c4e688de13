package app.dashboard;

import app.ui.screens2.ScreenComposablesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MetricCardContent implements Function2 {
    public final L0.f_2 $icon;
    public final String $label;
    public final double $amount;
    public final long $color;

    /**
     * changed is ignored, and MetricCard always receives i0.h_2.z(49). The second invoke argument
     * is unused.
     */
    public MetricCardContent(L0.f_2 icon, String label, double amount, long color, int changed) {
        this.$icon = icon;
        this.$label = label;
        this.$amount = amount;
        this.$color = color;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        composeruntime.L_2 composer = (composeruntime.L_2) p0;
        int changedFlags = i0.h_2.z(49);
        ScreenComposablesKt.MetricCard($icon, $label, this.$amount, $color, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
