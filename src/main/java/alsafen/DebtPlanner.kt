package alsafen

import app.insights.DebtPayoff
import app.insights.DebtPlan
import app.insights.DebtStrategy
import app.insights.PayoffImpact
import java.time.LocalDate
import java.time.ZoneOffset

/**
 * Month-by-month payoff: every debt gets its EMI, and the extra amount plus the EMIs of debts
 * already cleared go to the debt first in strategy order.
 */
object DebtPlanner {
    private const val MAX_MONTHS = 600

    fun plan(debts: List<Debt>, strategy: DebtStrategy, extraMonthlyInr: Double, startMillis: Long): DebtPlan {
        val ordered = when (strategy) {
            DebtStrategy.AVALANCHE -> debts.sortedByDescending { it.rate }
            DebtStrategy.SNOWBALL -> debts.sortedBy { it.balance }
        }
        val balances = ordered.map { it.balance }.toDoubleArray()
        val cleared = IntArray(ordered.size)
        var month = 0
        var interestTotal = 0.0
        var paidTotal = 0.0
        while (balances.any { it > 0.005 } && month < MAX_MONTHS) {
            month++
            var pool = extraMonthlyInr
            for (i in ordered.indices) {
                if (balances[i] <= 0.005) {
                    pool += ordered[i].emi
                    continue
                }
                val interest = balances[i] * ordered[i].rate / 1200.0
                interestTotal += interest
                balances[i] += interest
                val pay = minOf(ordered[i].emi, balances[i])
                balances[i] -= pay
                paidTotal += pay
                pool += ordered[i].emi - pay
            }
            // The pool goes to the open debts in strategy order.
            for (i in ordered.indices) {
                if (pool <= 0.0) break
                if (balances[i] <= 0.005) continue
                val pay = minOf(pool, balances[i])
                balances[i] -= pay
                paidTotal += pay
                pool -= pay
            }
            for (i in ordered.indices) {
                if (cleared[i] == 0 && balances[i] <= 0.005) cleared[i] = month
            }
        }
        val feasible = balances.all { it <= 0.005 }
        val freeDate = LocalDate.ofEpochDay(startMillis / 86_400_000L).plusMonths(month.toLong())
            .atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli()
        return DebtPlan(
            strategy,
            feasible,
            month,
            freeDate,
            interestTotal,
            paidTotal,
            ordered.mapIndexed { i, d -> DebtPayoff(d.id, d.name, cleared[i]) },
        )
    }

    /** Null when there is no extra payment or either plan never clears the debts. */
    fun impact(debts: List<Debt>, strategy: DebtStrategy, extraMonthlyInr: Double, startMillis: Long): PayoffImpact? {
        if (extraMonthlyInr <= 0.0 || debts.isEmpty()) return null
        val base = plan(debts, strategy, 0.0, startMillis)
        val faster = plan(debts, strategy, extraMonthlyInr, startMillis)
        if (!base.feasible || !faster.feasible) return null
        return PayoffImpact(base.months - faster.months, base.totalInterestInr - faster.totalInterestInr)
    }
}
