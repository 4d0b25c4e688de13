package app.insights

import java.time.Instant
import java.time.ZoneOffset

/**
 * Debt payoff planning for the debt-freedom screen.
 */
object DebtPayoffPlanner {

    // Month-by-month payoff: interest accrues, minimums are paid, the leftover goes to debts in strategy order.
    // Stops after 600 months.
    fun simulatePayoff(
        debts: ArrayList<DebtInput>,
        extraMonthly: Double,
        strategy: DebtStrategy,
        startMillis: Long
    ): DebtPlan {
        // Debts with a zero or negative balance are dropped up front. With none left the plan
        // is complete at month 0, dated startMillis, with zero interest and zero paid.
        val active = debts.filter { it.balanceInr > 0.0 }
        if (active.isEmpty()) {
            return DebtPlan(strategy, true, 0, startMillis, 0.0, 0.0, emptyList())
        }
        // All per-debt state is keyed by id. associate keeps only the last entry for a
        // repeated id.
        val balances = active.associate { it.id to it.balanceInr }.toMutableMap()
        val minimums = active.associate { it.id to Math.max(0.0, it.minPaymentInr) }
        val rates = active.associate { it.id to it.aprPct }
        val names = active.associate { it.id to it.name }
        // The monthly budget is fixed for the whole run: extra (negatives count as 0) plus
        // every minimum. When a debt closes, its minimum stays in the budget and rolls over to
        // the others. For example, minimums of 2000 and 3000 with extra 5000 give 10000 every
        // month.
        val monthlyBudget = Math.max(0.0, extraMonthly) + minimums.values.sum()
        val milestones = ArrayList<DebtPayoff>()
        var totalInterest = 0.0
        var month = 0
        var totalPaid = 0.0
        // Balances of 0.01 or less count as paid, so floating-point residue cannot keep the
        // loop alive. The 600-month cap ends it otherwise.
        while (balances.values.any { it > 0.01 }) {
            if (month >= 600) {
                break
            }
            month++
            val open = active.map { it.id }.filter { (balances[it] ?: 0.0) > 0.01 }
            for (id in open) {
                // The rate is an annual percentage applied monthly. For example, 60000 at 18%
                // accrues 60000 * 18 / 12 / 100 = 900 this month.
                val interest = (balances[id] ?: 0.0) * (rates[id] ?: 0.0) / 12.0 / 100.0
                balances[id] = (balances[id] ?: 0.0) + interest
                totalInterest += interest
            }
            var remaining = monthlyBudget
            for (id in open) {
                // Minimums are paid in input order. Each is capped by both the budget left and
                // the balance, so a nearly closed debt frees the difference for the strategy
                // pass.
                val payment = Math.min(minimums[id] ?: 0.0, Math.min(remaining, balances[id] ?: 0.0))
                balances[id] = (balances[id] ?: 0.0) - payment
                remaining -= payment
                // totalPaid counts every payment, including the part that covered interest.
                totalPaid += payment
            }
            if (remaining > 0.0) {
                // The leftover goes to debts in the order set by RecordComparator (4 for
                // SNOWBALL, 5 for AVALANCHE), each filled to zero before the next.
                val ordered = when (strategy) {
                    DebtStrategy.SNOWBALL -> active.sortedWith(RecordComparator(4))
                    DebtStrategy.AVALANCHE -> active.sortedWith(RecordComparator(5))
                }
                val targets = ordered.map { it.id }.filter { (balances[it] ?: 0.0) > 0.01 }
                for (id in targets) {
                    if (remaining <= 0.0) {
                        break
                    }
                    val payment = Math.min(remaining, balances[id] ?: 0.0)
                    balances[id] = (balances[id] ?: 0.0) - payment
                    remaining -= payment
                    totalPaid += payment
                }
            }
            for (id in open) {
                // A milestone is recorded once per debt, tagged with the month its balance
                // first fell to 0.01 or below.
                if ((balances[id] ?: 0.0) <= 0.01 && milestones.none { it.id == id }) {
                    milestones.add(DebtPayoff(id, names[id] ?: "", month))
                }
            }
        }
        // Any balance still above 0.01 at the 600-month cap marks the plan incomplete while
        // still reporting the months simulated.
        val completed = balances.values.none { it > 0.01 }
        val instant = Instant.ofEpochMilli(startMillis)
        val offset = ZoneOffset.UTC
        // The payoff date is the start date moved forward by the month count, at midnight UTC.
        val payoffMillis = instant.atZone(offset).toLocalDate().plusMonths(month.toLong()).atStartOfDay(offset).toInstant().toEpochMilli()
        // Milestones are returned sorted by RecordComparator(3), not in discovery order.
        return DebtPlan(strategy, completed, month, payoffMillis, totalInterest, totalPaid, milestones.sortedWith(RecordComparator(3)))
    }
}
