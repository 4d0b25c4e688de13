/*
 * Compares two items in a mode fixed at construction. Id 0 passes the y values of two LabelGeom
 * items to a0.c_2.u. Any other id passes the second values of two Pairs in swapped argument order.
 */
package app.charts;

import java.util.Comparator;

import kotlin.Pair;

public final class ComparatorByKey implements Comparator {
    public final int id;

    public ComparatorByKey(int i) {
        this.id = i;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.id) {
            case 0:
                return a0.c_2.u(((LabelGeom) obj).y, ((LabelGeom) obj2).y);
            // Every id other than 0 lands here. Both seconds are cast to Float, so any other value
            // type throws ClassCastException.
            default:
                // Descending by the pair's second value
                return a0.c_2.u((Float) ((Pair) obj2).getSecond(), (Float) ((Pair) obj).getSecond());
        }
    }
}
