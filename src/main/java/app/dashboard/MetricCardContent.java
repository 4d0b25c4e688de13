/*
 * Captures an icon, a label, an amount and a packed long color. On invoke it hands them, with the
 * Composer, to ScreenComposablesKt.MetricCard, using the fixed constant 49 through i0.h_2.z.
 */
package app.dashboard;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.runtime.Composer;
import app.ui.screens2.ScreenComposablesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MetricCardContent implements Function2 {
    public final ImageVector $icon;
    public final String $label;
    public final double $amount;
    public final long $color;

    /**
     * The changed argument is not kept, and the second invoke argument is ignored as well.
     */
    public MetricCardContent(ImageVector icon, String label, double amount, long color, int changed) {
        this.$icon = icon;
        this.$label = label;
        this.$amount = amount;
        this.$color = color;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        int changedFlags = i0.h_2.z(49);
        ScreenComposablesKt.MetricCard($icon, $label, this.$amount, $color, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
