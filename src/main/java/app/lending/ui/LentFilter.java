/*
 * Three filter constants, each holding a display label read through getLabel; getEntries returns a
 * Kotlin EnumEntries built once from values() at class load.
 */
package app.lending.ui;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LentFilter {
    ALL("All"),
    OVERDUE("Overdue"),
    SETTLED("Settled");

    private static final EnumEntries $ENTRIES =
            EnumEntriesKt.enumEntries(values());

    private final String label;

    LentFilter(String label) {
        this.label = label;
    }

    public static EnumEntries<LentFilter> getEntries() {
        return $ENTRIES;
    }

    public final String getLabel() {
        return this.label;
    }
}
