/*
 * Two billing periods, MONTHLY and YEARLY, which FormStateUpdater writes into shared form state.
 */
package app.loan.ui;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BillingCycle {
    MONTHLY,
    YEARLY;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<BillingCycle> getEntries() {
        return $ENTRIES;
    }
}
