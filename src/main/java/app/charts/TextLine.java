/*
 * Defers a ChartDrawer.drawBudgetBar call with a progress value, a limit, a long color and a
 * modifier.
 */
package app.charts;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextLine implements Function2 {
    public final float progress;
    public final float limit;
    public final long color;
    public final Modifier modifier;

    /**
     * The last int is not stored. invoke also ignores its own int and passes a constant through
     * i0.h_2.z.
     */
    public TextLine(float f, float f2, long j, Modifier modifier2, int i) {
        this.progress = f;
        this.limit = f2;
        this.color = j;
        this.modifier = modifier2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        int iZ = i0.h_2.z(3073);
        long j = this.color;
        Modifier modifier2 = this.modifier;
        ChartDrawer.drawBudgetBar(this.progress, this.limit, j, modifier2, (Composer) obj, iZ);
        return Unit.INSTANCE;
    }
}
