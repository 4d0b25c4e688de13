/*
 * Three billing periods, each carrying a lowercase label returned by getLabel. getEntries returns
 * a Kotlin entries list built once from values(), in declaration order.
 */
package app.insights;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Frequency {
    MONTHLY("monthly"),
    QUARTERLY("quarterly"),
    YEARLY("yearly");

    private final String label;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    Frequency(final String label) {
        this.label = label;
    }

    public final String getLabel() {
        return this.label;
    }

    public static EnumEntries<Frequency> getEntries() {
        return $ENTRIES;
    }
}
