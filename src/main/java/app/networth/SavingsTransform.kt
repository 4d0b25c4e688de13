package app.networth

import app.balance.BankBalance
import app.balance.BankNames
import app.dashboard2.Acc
import app.dashboard2.CategoryTotal
import app.dashboard2.PeriodBucket
import app.finance.BudgetSplit
import app.insights.BudgetAnalytics
import app.insights.MonthOutflow
import app.insights.SavingsSummary
import app.insights.SpendingAnalyzer
import com.pritalia.app.data.local.SavingsInstrumentEntity
import com.pritalia.app.data.local.SmsTransactionEntity
import java.time.Instant
import java.time.YearMonth
import java.time.ZoneId
import java.time.format.TextStyle
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONArray

/**
 * Maps a DAO list flow to a derived value; the kind picks the value:
 * 2 latest balance per bank, 4 the 50/30/20 split of this month, 6 the savings summary,
 * 7 six months of spend, 8 this month's spend per category, 9 spend per quarter, 10 whether
 * there is any transaction.
 */
class SavingsTransform<T>(private val source: Flow<List<*>>, private val kind: Int) : Flow<T> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<T>) {
        source.collect { list -> collector.emit(map(list) as T) }
    }

    @Suppress("UNCHECKED_CAST")
    internal fun map(list: List<*>): Any? = when (kind) {
        2 -> balances(list as List<SmsTransactionEntity>)
        4 -> budgetSplit(list as List<SmsTransactionEntity>, YearMonth.now())
        6 -> savingsSummary(list as List<SavingsInstrumentEntity>, YearMonth.now())
        7 -> monthlyTotals(list as List<SmsTransactionEntity>, YearMonth.now())
        8 -> categoryTotals(spend(list as List<SmsTransactionEntity>).filter { SpendingAnalyzer.monthOf(it) == YearMonth.now() })
        9 -> periodBuckets(list as List<SmsTransactionEntity>)
        else -> list.isNotEmpty()
    }

    private fun spend(transactions: List<SmsTransactionEntity>) = transactions.filter {
        !SpendingAnalyzer.isTransfer(it) && !SpendingAnalyzer.isIncome(it) &&
            it.category?.lowercase()?.trim() !in BudgetAnalytics.excludedCategories
    }

    /** The newest reported balance per sender, newest first; the bank code is the sender's tail. */
    private fun balances(transactions: List<SmsTransactionEntity>): List<BankBalance> {
        @Suppress("UNCHECKED_CAST")
        val names = BankNames.bankNames as Map<String, String>
        return transactions
            .filter { it.bankSender != null && it.balanceAfterTxn != null }
            .groupBy { it.bankSender!! }
            .map { (sender, list) ->
                val latest = list.maxBy { it.txnDate }
                val code = sender.substringAfterLast('-').uppercase()
                BankBalance(sender, names[code] ?: sender, latest.balanceAfterTxn!!, latest.txnDate)
            }
            .sortedByDescending { it.asOf }
    }

    /** Null when the month has no income. */
    private fun budgetSplit(transactions: List<SmsTransactionEntity>, month: YearMonth): BudgetSplit? {
        val inMonth = transactions.filter { SpendingAnalyzer.monthOf(it) == month }
        val income = inMonth.filter { SpendingAnalyzer.isIncome(it) }.sumOf { it.amount }
        if (income <= 0.0) return null
        val (needs, wants) = spend(inMonth).partition { SpendingAnalyzer.categoryOf(it) in NEEDS }
        val needsTotal = needs.sumOf { it.amount }
        val wantsTotal = wants.sumOf { it.amount }
        return BudgetSplit(
            needsTotal / income * 100.0,
            wantsTotal / income * 100.0,
            (income - needsTotal - wantsTotal) / income * 100.0,
        )
    }

    /** Contributions of this month against the average of the three months before it. */
    private fun savingsSummary(instruments: List<SavingsInstrumentEntity>, month: YearMonth): SavingsSummary {
        var thisMonth = 0.0
        var trailing = 0.0
        val byName = linkedMapOf<String, Double>()
        for (instrument in instruments.filter { it.active }) {
            for ((amount, at) in contributions(instrument.contributionsJson)) {
                val contributed = YearMonth.from(Instant.ofEpochMilli(at).atZone(ZoneId.systemDefault()))
                if (contributed == month) {
                    thisMonth += amount
                    byName[instrument.name] = (byName[instrument.name] ?: 0.0) + amount
                } else if (!contributed.isBefore(month.minusMonths(3)) && contributed.isBefore(month)) {
                    trailing += amount
                }
            }
        }
        return SavingsSummary(thisMonth, trailing / 3.0, byName)
    }

    /** Amount and time of each stored contribution; unreadable JSON gives none. */
    private fun contributions(json: String?): List<Pair<Double, Long>> = runCatching {
        val array = JSONArray(json ?: return emptyList())
        (0 until array.length()).map { i ->
            val item = array.getJSONObject(i)
            val at = item.opt("contributedAt")
            val millis = if (at is Number) at.toLong() else Instant.parse(at.toString()).toEpochMilli()
            item.getDouble("amountInr") to millis
        }
    }.getOrDefault(emptyList())

    /** The six months up to this one, oldest first, with their spend. */
    private fun monthlyTotals(transactions: List<SmsTransactionEntity>, month: YearMonth): List<MonthOutflow> {
        val byMonth = spend(transactions).groupBy { SpendingAnalyzer.monthOf(it) }
        return (5 downTo 0).map { back ->
            val m = month.minusMonths(back.toLong())
            MonthOutflow(m.month.getDisplayName(TextStyle.SHORT, Locale.getDefault()), byMonth[m].orEmpty().sumOf { it.amount })
        }
    }

    private fun categoryTotals(transactions: List<SmsTransactionEntity>): List<CategoryTotal> =
        transactions.groupBy { SpendingAnalyzer.categoryOf(it) ?: "other" }
            .map { (category, list) -> CategoryTotal(category, list.sumOf { it.amount }) }
            .sortedByDescending { it.total }

    /** Quarters with spend, newest first, e.g. key "2024-Q3" labelled "Q3 2024". */
    private fun periodBuckets(transactions: List<SmsTransactionEntity>): List<PeriodBucket> {
        val buckets = linkedMapOf<String, Acc>()
        for (txn in spend(transactions).sortedByDescending { it.txnDate }) {
            val month = SpendingAnalyzer.monthOf(txn)
            val key = "${month.year}-Q${(month.monthValue - 1) / 3 + 1}"
            val acc = buckets.getOrPut(key) { Acc() }
            acc.total += txn.amount
            acc.months.add(month.toString())
            val category = SpendingAnalyzer.categoryOf(txn) ?: "other"
            acc.categories[category] = ((acc.categories[category] as Double?) ?: 0.0) + txn.amount
        }
        return buckets.map { (key, acc) ->
            PeriodBucket(
                key,
                key.substringAfter('-') + " " + key.substringBefore('-'),
                acc.months.map { it.toString() }.toSet(),
                acc.total,
                ArrayList(acc.categories.map { (c, t) -> CategoryTotal(c.toString(), t) }.sortedByDescending { it.total }),
            )
        }
    }

    private companion object {
        val NEEDS = setOf("groceries", "utilities", "rent", "insurance", "medical", "emi", "fuel", "transport", "education", "bills")
    }
}
