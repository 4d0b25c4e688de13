/*
 * Two loan directions, each holding its display label. getEntries returns the list built once from
 * values() in declaration order, so LENT always comes first.
 */
package app.lending.ui;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LoanType {
    LENT("Lent"),
    BORROWED("Borrowed");

    private final String label;
    private static final EnumEntries<LoanType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    LoanType(String str) {
        this.label = str;
    }

    public static EnumEntries<LoanType> getEntries() {
        return $ENTRIES;
    }

    public final String getLabel() {
        return this.label;
    }
}
