/*
 * Sorts BankBalance objects by asOf in descending order by calling compareNullable with the two
 * arguments swapped.
 */
package app.balance;

import app.ui.screens2.GoalScreenHelpers;

import java.util.Comparator;

public final class DescendingKeyComparator implements Comparator {
    @Override
    public final int compare(@jakarta.annotation.Nullable @androidx.annotation.Nullable Object lhs, @jakarta.annotation.Nullable @androidx.annotation.Nullable Object rhs) {
        // A non-BankBalance argument fails this cast, and a null argument fails on the asOf read
        // below.
        BankBalance lhsBalance = (BankBalance) lhs;
        BankBalance rhsBalance = (BankBalance) rhs;
        return GoalScreenHelpers.compareNullable(rhsBalance.asOf, lhsBalance.asOf);
    }

}
