/*
 * Maps investment kinds to display labels and icons, matching case-insensitively, and estimates an
 * investment's current rupee value.
 */
package app.insights

import com.pritalia.app.data.local.InvestmentEntity

object InvestmentHelper {
    val KINDS = listOf("MUTUAL_FUND","STOCKS","FD","OTHER")
    /** KINDS as the static field the compiled investment list reads. */
    @JvmField val kinds: List<String> = KINDS
    /**
     * Prefers the stored current value, else grows the invested amount by returnPct (1000 at 10
     * gives 1100), else returns the amount invested.
     */
    fun valueInr(item: InvestmentEntity): Double =
        item.currentValueInr ?: item.returnPct?.let { item.investedInr * (1 + it/100.0) } ?: item.investedInr
    fun labelFor(kind: String) = when (kind.uppercase()) {
        "MUTUAL_FUND" -> "Mutual Fund"; "STOCKS" -> "Stocks"; "FD" -> "Fixed Deposit"; else -> "Other"
    }
    fun iconFor(kind: String) = when (kind.uppercase()) {
        "MUTUAL_FUND" -> "📊"; "STOCKS" -> "📈"; "FD" -> "🏦"; else -> "💼"
    }
}
