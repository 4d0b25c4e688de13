/*
 * Compares two records by a rule picked with an integer sort key. Each rule casts both arguments
 * to the type its key expects, so passing any other type throws ClassCastException. The keys cover
 * transactions, cards, alerts, debts, merchants, EMIs, fees, map entries, pairs, occurrences and
 * spend rollups. Any key outside 0 to 20 falls through to the MethodSlice rule.
 */
package app.insights

import app.ui.screens2.computeCardReward
import com.pritalia.app.data.local.CreditCardEntity
import com.pritalia.app.data.local.SmsTransactionEntity
import com.pritalia.app.data.remote.LeakFeeRow
import com.pritalia.app.data.remote.RecurringCandidate
import com.pritalia.app.data.remote.TopMerchant

/**
 * Comparators selected by [sortKey].
 */
class RecordComparator(val sortKey: Int) : Comparator<Any> {
    /**
     * Ascending rules pass o1 first, and descending rules swap to pass o2 first so larger values
     * sort earlier; compareValues orders null before non-null.
     */
    override fun compare(o1: Any, o2: Any): Int = when (sortKey) {
        0 -> compareValues((o1 as SmsTransactionEntity).txnDate, (o2 as SmsTransactionEntity).txnDate)
        // Cards rank by their reward on a fixed 10,000 INR spend, minus the annual fee divided by
        // 1000, highest first; for example, a reward of 200 with a fee of 500 scores 199.5.
        1 -> compareValues(
            (o2 as CreditCardEntity).let {
                computeCardReward(
                    it,
                    10_000.0,
                    null,
                ).estimatedRewardValueInr - (it.annualFeeInr / 1000.0)
            },
            (o1 as CreditCardEntity).let {
                computeCardReward(
                    it,
                    10_000.0,
                    null,
                ).estimatedRewardValueInr - (it.annualFeeInr / 1000.0)
            },
        )
        // Highest utilization first.
        2 -> compareValues((o2 as UtilizationAlert).utilizationPct, (o1 as UtilizationAlert).utilizationPct)
        3 -> compareValues((o1 as DebtPayoff).clearedInMonth, (o2 as DebtPayoff).clearedInMonth)
        4 -> compareValues((o1 as DebtInput).balanceInr, (o2 as DebtInput).balanceInr)
        5 -> compareValues((o2 as DebtInput).aprPct, (o1 as DebtInput).aprPct)
        6 -> compareValues((o2 as MerchantTotal).amountInr, (o1 as MerchantTotal).amountInr)
        7 -> compareValues((o1 as UpcomingEmi).dueDateMillis, (o2 as UpcomingEmi).dueDateMillis)
        8 -> compareValues((o2 as LeakFeeRow).amountInr, (o1 as LeakFeeRow).amountInr)
        // Map entries sort by their Int value, largest first; a non-Int value fails the cast.
        9 -> compareValues(
            (o2 as Map.Entry<*, *>).value as Int?,
            (o1 as Map.Entry<*, *>).value as Int?,
        )
        // Pairs sort by their Int first component, smallest first.
        10 -> compareValues(
            (o1 as Pair<*, *>).first as Int?,
            (o2 as Pair<*, *>).first as Int?,
        )
        // Keys 11 and 14 repeat key 0's ascending txnDate order.
        11 -> compareValues((o1 as SmsTransactionEntity).txnDate, (o2 as SmsTransactionEntity).txnDate)
        12 -> compareValues((o1 as SmsTransactionEntity).amount, (o2 as SmsTransactionEntity).amount)
        13 -> compareValues((o2 as RecurringCandidate).lastSeen, (o1 as RecurringCandidate).lastSeen)
        14 -> compareValues((o1 as SmsTransactionEntity).txnDate, (o2 as SmsTransactionEntity).txnDate)
        15 -> compareValues((o1 as Occurrence).dueDate, (o2 as Occurrence).dueDate)
        // Same ascending due-date order as key 15.
        16 -> compareValues((o1 as Occurrence).dueDate, (o2 as Occurrence).dueDate)
        // Keys 17 to 20 put the largest amount or total first.
        17 -> compareValues((o2 as GroupSpend).amount, (o1 as GroupSpend).amount)
        18 -> compareValues((o2 as PaymentMethodSpend).amount, (o1 as PaymentMethodSpend).amount)
        19 -> compareValues((o2 as MerchantSpend).amount, (o1 as MerchantSpend).amount)
        20 -> compareValues((o2 as TopMerchant).total, (o1 as TopMerchant).total)
        else -> /* 21 */ compareValues((o2 as MethodSlice).amountInr, (o1 as MethodSlice).amountInr)
    }
}
