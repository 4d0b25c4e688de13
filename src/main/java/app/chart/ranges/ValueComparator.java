/*
 * Comparator whose kind picks the element type: kind 0 compares ComparableItem values, and any
 * other kind compares ComparableEntry values.
 */
package app.chart.ranges;

import app.ui.screens2.GoalScreenHelpers;

import java.util.Comparator;

public final class ValueComparator implements Comparator {
    public final int kind;

    public ValueComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (kind) {
            case 0:
                // Both sides are cast, so mixing element types fails with ClassCastException; the
                // value comparison itself is left to compareNullable.
                return GoalScreenHelpers.compareNullable(((ComparableItem) first).value, ((ComparableItem) second).value);
            default:
                return GoalScreenHelpers.compareNullable(((ComparableEntry) first).value, ((ComparableEntry) second).value);
        }
    }
}
