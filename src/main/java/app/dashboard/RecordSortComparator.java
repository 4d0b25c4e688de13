/*
 * Orders four kinds of records by one field each, with the direction set by the argument order
 * passed to GoalScreenHelpers.compareNullable. Kind 0 sorts NetWorthSnapshotEntity by month
 * ascending, and kind 1 sorts SmsTransactionEntity by txnDate descending. Kind 2 sorts
 * UpcomingBill by dueDateMillis ascending. Any other kind sorts Triples by their second value
 * descending.
 */
package app.dashboard;

import app.ui.screens2.GoalScreenHelpers;

import com.pritalia.app.data.local.NetWorthSnapshotEntity;
import com.pritalia.app.data.local.SmsTransactionEntity;

import java.util.Comparator;

import kotlin.Triple;

public final class RecordSortComparator implements Comparator {
    public final int kind;

    public RecordSortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object left, Object right) {
        // Both objects must match the kind's type, or the cast throws ClassCastException. Kind 3
        // and any unknown kind use the Triple branch, whose second value must be an Integer.
        switch (kind) {
            case 0:
                return GoalScreenHelpers.compareNullable(((NetWorthSnapshotEntity) left).getMonth(), ((NetWorthSnapshotEntity) right).getMonth());
            case 1:
                // Newest transaction first.
                return GoalScreenHelpers.compareNullable(((SmsTransactionEntity) right).getTxnDate(), ((SmsTransactionEntity) left).getTxnDate());
            case 2:
                return GoalScreenHelpers.compareNullable(((UpcomingBill) left).dueDateMillis, ((UpcomingBill) right).dueDateMillis);
            default:
                // Descending by the middle value of the triple.
                return GoalScreenHelpers.compareNullable((Integer) ((Triple) right).getSecond(), (Integer) ((Triple) left).getSecond());
        }
    }
}
