/*
 * Builds a per-category budget report for one month, using each category's average spend over the
 * three months before it as the budget. Transactions are dated by txnDate in the device's default
 * zone. They are summed by category separately for the target month and the trailing window, then
 * joined on the category key.
 */
package app.insights

import com.pritalia.app.data.local.SmsTransactionEntity
import java.time.Instant
import java.time.LocalDate
import java.time.YearMonth
import java.time.ZoneId
import kotlin.math.roundToInt

/** On-device budget tracking & spend analytics. */
object BudgetAnalytics {
    val excludedCategories = setOf("income", "transfer", "savings")

    fun monthlyBudgetReport(
        transactions: List<SmsTransactionEntity>,
        month: YearMonth
    ): List<Map<String, Any?>> {
        val start = month.atDay(1)
        val end = month.plusMonths(1).atDay(1)
        // The trailing window is the three full months before the target; for May it runs from
        // February 1 up to, but not including, May 1.
        val trailingStart = month.minusMonths(3).atDay(1)
        val current = transactions
            .filter { !it.toLocalDate().isBefore(start) && it.toLocalDate().isBefore(end) }
            .sumByCategory()
        val trailing = transactions
            .filter { !it.toLocalDate().isBefore(trailingStart) && it.toLocalDate().isBefore(start) }
            .sumByCategory()
        return current
            .filter { (cat, _) -> cat !in excludedCategories }
            .map { (cat, spent) ->
                val avg3 = (trailing[cat] ?: 0.0) / 3.0
                mapOf(
                    "category" to (cat ?: "uncategorized"),
                    "spent" to spent,
                    "budget" to avg3.roundToInt(),
                    "overBudget" to (avg3 > 0 && spent > avg3),
                    "overBudgetPct" to if (avg3 > 0) (((spent - avg3) / avg3) * 100).roundToInt() else null
                )
            }
    }

    fun List<SmsTransactionEntity>.sumByCategory(): Map<String?, Double> =
        groupBy { it.category }.mapValues { (_, txns) -> txns.sumOf { it.amount } }

    fun SmsTransactionEntity.toLocalDate(): LocalDate =
        Instant.ofEpochMilli(txnDate).atZone(ZoneId.systemDefault()).toLocalDate()
}
