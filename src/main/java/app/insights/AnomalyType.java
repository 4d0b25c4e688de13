/*
 * Four kinds of anomaly in declaration order; getEntries returns one shared Kotlin EnumEntries
 * list built once from values().
 */
package app.insights;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AnomalyType {
    DUPLICATE,
    PRICE_HIKE,
    SPIKE,
    RECURRING_MICRO_CHARGE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<AnomalyType> getEntries() {
        return $ENTRIES;
    }
}
