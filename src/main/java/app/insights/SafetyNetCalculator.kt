/*
 * Builds a SafetyNetDto with a savings rate, emergency-fund coverage and a debt-to-income ratio.
 * buildSafetyNet averages categorised amounts over the current and two previous calendar months.
 * It compares liquid balances with six months of essential spending, and adds active loan EMIs to
 * recurring debt payments converted to a monthly amount.
 */
package app.insights

import com.pritalia.app.data.local.LoanEntity
import com.pritalia.app.data.local.RecurringPaymentEntity
import com.pritalia.app.data.local.SmsTransactionEntity
import com.pritalia.app.data.remote.SafetyNetDti
import com.pritalia.app.data.remote.SafetyNetDto
import com.pritalia.app.data.remote.SafetyNetEmergencyFund
import com.pritalia.app.data.remote.SafetyNetSavings
import java.time.Instant
import java.time.YearMonth
import java.time.ZoneId
import java.util.Locale
import kotlin.math.ceil
import kotlin.math.roundToInt

object SafetyNetCalculator {
    val nonSpendingCategories = setOf("income", "transfer", "savings")
    val essentialCategories = CategoryRules.essentialCategories

    fun buildSafetyNet(
        transactions: List<SmsTransactionEntity>,
        loans: List<LoanEntity>,
        recurring: List<RecurringPaymentEntity>,
        balances: Map<String, Double?>?,
        monthlyIncome: Double?
    ): SafetyNetDto {
        // Month boundaries follow the system default time zone.
        val zone = ZoneId.systemDefault()
        val currentMonth = YearMonth.from(Instant.now().atZone(zone))
        // Three-month window: the current month and the two before it.
        val windowStart = currentMonth.minusMonths(2)

        val inWindow = transactions.filter {
            val ym = YearMonth.from(
                Instant.ofEpochMilli(it.txnDate).atZone(zone)
            )
            // Only a lower bound is applied, so transactions dated after the current month are
            // also counted.
            !ym.isBefore(windowStart)
        }

        val total3MoIncome = inWindow
            .filter { it.category == "income" }
            .sumOf { it.amount }
        // Spending counts every categorised transaction except income, transfer and savings;
        // uncategorised ones are skipped.
        val total3MoExpenses = inWindow
            .filter { it.category != null && it.category !in nonSpendingCategories }
            .sumOf { it.amount }
        val total3MoEssential = inWindow
            .filter { it.category in essentialCategories }
            .sumOf { it.amount }

        // Totals always divide by 3 whatever the data's span, so 150000 of window income gives
        // 50000. The monthlyIncome argument is used only when that total is not positive, and null
        // becomes 0.
        val monthlyIncomeCalc = if (total3MoIncome > 0) {
            (total3MoIncome / 3).roundToInt().toDouble()
        } else {
            monthlyIncome?.roundToInt()?.toDouble() ?: 0.0
        }
        val monthlyExpenses = (total3MoExpenses / 3).roundToInt().toDouble()
        val monthlyEssential = (total3MoEssential / 3).roundToInt().toDouble()
        val monthlySurplus = monthlyIncomeCalc - monthlyExpenses
        // Income of 50000 and spending of 40000 give a surplus of 10000 and a 20% rate; with no
        // income the rate is null.
        val savingsRate = if (monthlyIncomeCalc > 0) {
            ((monthlySurplus / monthlyIncomeCalc) * 100).roundToInt()
        } else null

        // Missing keys and null values count as 0.
        val liquidBalance = (balances?.get("cash") ?: 0.0) +
            (balances?.get("bank") ?: 0.0) +
            (balances?.get("liquidInvestments") ?: 0.0)
        val emergencyFund = liquidBalance.roundToInt().toDouble()
        val monthsCovered = if (monthlyEssential > 0) {
            // Formatted with Locale.ROOT so the one-decimal string uses '.' and parses back:
            // 100000 / 30000 gives 3.3.
            String.format(Locale.ROOT, "%.1f", emergencyFund / monthlyEssential).toDouble()
        } else null
        val targetFund = monthlyEssential * 6
        val monthsToEmergency: Int? = when {
            monthsCovered == null -> null
            monthsCovered >= 6 -> 0
            // With essential spending of 30000 the target is 180000. A fund of 90000 and a surplus
            // of 10000 need ceil(9.0) = 9 months, and no surplus gives null.
            monthlySurplus > 0 -> ceil((targetFund - emergencyFund) / monthlySurplus).toInt()
            else -> null
        }

        // Loans count only while active and not foreclosed.
        val activeLoans = loans.filter { it.active && it.foreclosedAt == null }
        val loanEmis = activeLoans.sumOf { it.emiAmount }
        val debtTypes = setOf("EMI", "LOAN", "CREDIT_CARD_BILL")
        val monthlyDebt = recurring
            .filter { it.active && it.dismissedAt == null && it.type in debtTypes }
            .sumOf { rp ->
                val freq = (rp.frequency ?: "").lowercase()
                // Checks run in order, so any text with 'year' counts as yearly. Weekly amounts
                // scale by 4.33, and any other or missing frequency counts as monthly.
                val factor = when {
                    freq.contains("year") || freq == "annual" -> 1.0 / 12.0
                    freq.contains("quarter") -> 1.0 / 3.0
                    freq.contains("week") -> 4.33
                    else -> 1.0
                }
                rp.amount * factor
            }
        val totalDebt = loanEmis + monthlyDebt
        // Debt of 15000 against income of 50000 gives 30%.
        val dtiRatio = if (monthlyIncomeCalc > 0) {
            ((totalDebt / monthlyIncomeCalc) * 100).roundToInt()
        } else null

        // hasData is true when the window has transactions or any balance map, even an empty one,
        // was supplied. The 20 and 36 percentages and the 6-month target are fixed.
        return SafetyNetDto(
            hasData = inWindow.isNotEmpty() || balances != null,
            savings = SafetyNetSavings(
                ratePct = savingsRate,
                benchmarkPct = 20,
                avgMonthlyIncome = monthlyIncomeCalc,
                avgMonthlySpend = monthlyExpenses,
                avgMonthlySavings = monthlySurplus.roundToInt().toDouble()
            ),
            emergencyFund = SafetyNetEmergencyFund(
                months = monthsCovered,
                targetMonths = 6,
                liquidNetWorth = emergencyFund,
                targetInr = targetFund.roundToInt().toDouble(),
                avgMonthlyEssential = monthlyEssential,
                monthsToFullFund = monthsToEmergency,
                hasSnapshot = balances != null
            ),
            debtToIncome = SafetyNetDti(
                pct = dtiRatio,
                ceilingPct = 36,
                monthlyDebtInr = totalDebt.roundToInt().toDouble(),
                avgMonthlyIncome = monthlyIncomeCalc
            )
        )
    }
}
