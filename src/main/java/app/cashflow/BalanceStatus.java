/*
 * Three balance levels in ordinal order NEGATIVE, LOW, HEALTHY; getEntries returns one list built
 * once from values().
 */
package app.cashflow;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BalanceStatus {
    NEGATIVE,
    LOW,
    HEALTHY;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<BalanceStatus> getEntries() {
        return $ENTRIES;
    }
}
