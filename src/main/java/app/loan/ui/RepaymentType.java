/*
 * Two repayment modes, TENURE and EMI, which FormStateUpdater cases 6 and 7 store into shared form
 * state.
 */
package app.loan.ui;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RepaymentType {
    TENURE,
    EMI;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<RepaymentType> getEntries() {
        return $ENTRIES;
    }
}
