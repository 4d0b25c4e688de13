/*
 * Checks three insight calculators against hand-worked numbers: the debt payoff simulation under
 * two strategies plus a case that can never be paid off, the cash-flow calendar for one month of
 * salary, bills and EMIs, and the monthly spending summary built from SMS transactions. Each test
 * builds entities directly, makes one call and asserts exact orders, counts and amounts. The
 * payoff and calendar dates are built at midnight UTC, while the spending dates use the system
 * zone.
 */
package app.insights

import com.pritalia.app.data.local.LoanEntity
import com.pritalia.app.data.local.RecurringPaymentEntity
import com.pritalia.app.data.local.SmsTransactionEntity
import java.time.LocalDate
import java.time.YearMonth
import java.time.ZoneId
import java.time.ZoneOffset
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class InsightsTest {
    /**
     * Gives epoch millis for midnight UTC on the given date, the form the planner and calendar
     * entities take.
     */
    private fun utc(y: Int, m: Int, d: Int) = LocalDate.of(y, m, d).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli()

    @Test
    fun debtPayoffClearsLoansInTheOrderOfTheChosenStrategy() {
        val debts = arrayListOf(
            DebtInput("card", "Credit card", balanceInr = 60_000.0, aprPct = 36.0, minPaymentInr = 3_000.0),
            DebtInput("bike", "Bike loan", balanceInr = 15_000.0, aprPct = 9.0, minPaymentInr = 1_000.0),
        )
        val start = utc(2026, 1, 1)
        // Both runs get the same two debts and 5,000 a month, so only the strategy differs: the
        // 36% card against the smaller 15,000 bike loan.
        val avalanche = DebtPayoffPlanner.simulatePayoff(debts, 5_000.0, DebtStrategy.AVALANCHE, start)
        val snowball = DebtPayoffPlanner.simulatePayoff(debts, 5_000.0, DebtStrategy.SNOWBALL, start)

        // Avalanche pays the highest rate first, snowball the smallest balance.
        assertEquals(listOf("card", "bike"), avalanche.order.map { it.id })
        assertEquals(listOf("bike", "card"), snowball.order.map { it.id })
        assertTrue(avalanche.feasible && snowball.feasible)
        // Clearing the 36% card first leaves less time for its interest to build, so avalanche
        // must cost strictly less than snowball here.
        assertTrue(avalanche.totalInterestInr < snowball.totalInterestInr)
        // The plan ends in the month its last debt clears, counted from the start date.
        assertEquals(avalanche.order.last().clearedInMonth, avalanche.months)
        assertEquals(
            LocalDate.of(2026, 1, 1).plusMonths(avalanche.months.toLong()).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli(),
            avalanche.debtFreeDateMillis,
        )
        // Minimums that never cover the interest hit the 600-month cap.
        val stuck = DebtPayoffPlanner.simulatePayoff(
            arrayListOf(DebtInput("x", null, 100_000.0, 48.0, 100.0)), 0.0, DebtStrategy.SNOWBALL, start,
        )
        assertEquals(false, stuck.feasible)
        assertEquals(600, stuck.months)
    }

    @Test
    fun cashflowCalendarPutsSalaryBillsAndEmisOnTheirDays() {
        val rent = RecurringPaymentEntity("r", "RENT", "Rent", 20_000.0, "monthly", utc(2026, 1, 5), null, false)
        // A nonzero dismissedAt takes this bill out, which is why recurringBillCount is 1.
        val dismissed = rent.copy(id = "d", name = "Gym", nextDueDate = utc(2026, 1, 7), dismissedAt = 1L)
        // 31 - 1 is June 30, 2025; with 240 months this loan still runs in February 2026.
        val homeLoan = LoanEntity("l", "HOME", "HDFC", null, 3e6, 8.5, utc(2025, 6, 31 - 1), 240, 26_000.0, null)
        // Started January 2023 with 24 months, this car loan ended before February 2026, so
        // loanEmiCount counts only the home loan.
        val ended = homeLoan.copy(id = "e", type = "car", startDate = utc(2023, 1, 12), tenureMonths = 24)

        // The two leading amounts add up to the 15,000 starting balance; the 80,000 salary lands
        // on day 1, giving 95,000, rent takes it to 75,000 from day 5, and the 26,000 EMI leaves
        // 49,000 on the 28th.
        val cal = CashflowCalendarBuilder.buildCalendar("2026-02", 10_000.0, 5_000.0, 80_000.0, 1, listOf(rent, dismissed), listOf(homeLoan, ended))

        // February 2026 is not a leap month, so it has 28 days.
        assertEquals(28, cal.days.size)
        assertEquals(15_000.0, cal.startingBalance, 0.0)
        assertEquals(1, cal.recurringBillCount)
        assertEquals(1, cal.loanEmiCount)
        val byDay = cal.days.associateBy { it.day }
        assertEquals(listOf("Salary"), byDay.getValue(1).events.map { it.name })
        assertEquals(listOf("Rent"), byDay.getValue(5).events.map { it.name })
        // A loan taken on the 30th pays on the month's last day in February.
        assertEquals(listOf("HDFC Home EMI"), byDay.getValue(28).events.map { it.name })
        assertEquals(95_000.0, byDay.getValue(1).projectedBalance, 0.0)
        assertEquals(75_000.0, byDay.getValue(27).projectedBalance, 0.0)
        assertEquals(49_000.0, byDay.getValue(28).projectedBalance, 0.0)
        assertTrue(cal.days.filter { it.day !in setOf(1, 5, 28) }.all { it.events.isEmpty() })
    }

    @Test
    fun aSalaryAndABillDueOnThe31stFallOnTheLastDayOfAShortMonth() {
        val rent = RecurringPaymentEntity("r", "RENT", "Rent", 20_000.0, "monthly", utc(2026, 1, 31), null, false)

        val cal = CashflowCalendarBuilder.buildCalendar("2026-02", 10_000.0, 0.0, 50_000.0, 31, listOf(rent), emptyList())

        // Salary day 31 and the rent due on January 31 both move to February 28, with the salary
        // listed first: 10,000 + 50,000 - 20,000 = 40,000.
        assertEquals(listOf("Salary", "Rent"), cal.days.last().events.map { it.name })
        assertEquals(40_000.0, cal.days.last().projectedBalance, 0.0)
    }

    @Test
    fun spendingSummaryLeavesOutIncomeAndCardPaymentsAndGroupsTheRest() {
        val zone = ZoneId.systemDefault()
        fun txn(id: String, merchant: String, amount: Double, category: String?, day: Int, month: Int = 3) =
            SmsTransactionEntity(id, id, null, amount, merchant, category, paymentMethod = "upi", parsedVia = "regex",
                txnDate = LocalDate.of(2025, month, day).atTime(12, 0).atZone(zone).toInstant().toEpochMilli())
        val txns = listOf(
            txn("1", "Swiggy", 400.0, null, 2),
            txn("2", "Zomato 4471", 600.0, "dining", 9),
            txn("3", "BigBasket", 1_000.0, "groceries", 10),
            txn("4", "Salary ACME", 90_000.0, "income", 1),
            txn("5", "HDFC credit card bill", 20_000.0, null, 15),
            txn("6", "BigBasket", 500.0, "groceries", 10, month = 2),
        )

        val overview = SpendingAnalyzer.summarize(txns, YearMonth.of(2025, 3))

        // March spending is Swiggy 400 + Zomato 600 + BigBasket 1,000; the income line, the 20,000
        // card bill and February's purchase are left out.
        assertEquals(2_000.0, overview.total, 0.0)
        assertEquals(3, overview.transactionCount)
        assertEquals(20_000.0, overview.cardAndBillPayments, 0.0)
        // Swiggy has no category yet joins Zomato under FoodDining, giving 1,000, which is half of
        // the 2,000 total.
        assertEquals(listOf(SpendCategory.FoodDining, SpendCategory.Groceries), overview.groups.map { it.group })
        assertEquals(0.5f, overview.groups[0].shareOfTotal, 0f)
        // Merchants sort by amount (600 before 400), and the trailing digits drop out of Zomato's
        // name.
        assertEquals(listOf("Zomato", "Swiggy"), overview.groups[0].merchants.map { it.merchant })
        // Groceries rose from February's 500 to 1,000, so +100%; the total rose from 500 to 2,000,
        // so +300%, and March's 31 days divide the daily average.
        assertEquals(100, overview.groups[1].changePct)
        assertEquals(300, overview.totalChangePct)
        assertEquals(2_000.0 / 31, overview.dailyAverage, 1e-9)
    }
}
