/*
 * Defers a ChartDrawer.drawColumnChart call over a list of items, a spacing value and a modifier.
 */
package app.charts;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ListLambda implements Function2 {
    public final int kind;

    public final Object items;
    public final Modifier modifier;
    public final long spacing;

    /**
     * The last int sets kind and the fourth is not stored. Kind 0 and kind 1 make the same call,
     * and any other kind draws nothing.
     */
    public ListLambda(ArrayList arrayList, long j, Modifier modifier2, int i, int i2) {
        this.kind = i2;
        this.items = arrayList;
        this.spacing = j;
        this.modifier = modifier2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (i) {
            case 0:
                // The int passed to invoke is ignored; both branches use the same constant.
                int iZ = i0.h_2.z(385);
                ChartDrawer.drawColumnChart((ArrayList) this.items, this.spacing, this.modifier, composer, iZ);
                break;
            case 1:
                int iZ2 = i0.h_2.z(385);
                ChartDrawer.drawColumnChart((ArrayList) this.items, this.spacing, this.modifier, composer, iZ2);
                break;
        }
        return Unit.INSTANCE;
    }
}
