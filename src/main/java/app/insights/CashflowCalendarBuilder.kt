/*
 * Projects a month's running balance day by day from opening balance plus other inflow. Loan EMIs
 * are bucketed by day first, then each day applies salary, recurring payments and that day's EMIs
 * in that order, recording the balance with its events. Payment days come from the UTC day of
 * month of each date, clamped to the month's length.
 */
package app.insights

import com.pritalia.app.data.local.LoanEntity
import com.pritalia.app.data.local.RecurringPaymentEntity
import com.pritalia.app.data.remote.CashflowCalendarResponse
import com.pritalia.app.data.remote.CashflowDay
import com.pritalia.app.data.remote.CashflowEvent
import java.time.Instant
import java.time.YearMonth
import java.time.ZoneOffset
import kotlin.math.roundToLong

/**
 * Builds a [CashflowCalendarResponse] projecting each day's balance for a month: the starting
 * balance, recurring payments due that month, loans in their active window, and salary on its day.
 */
object CashflowCalendarBuilder {

    fun buildCalendar(
        month: String,
        openingBalance: Double,
        otherInflow: Double,
        salaryAmount: Double,
        salaryDay: Int?,
        recurring: List<RecurringPaymentEntity>,
        loans: List<LoanEntity>,
    ): CashflowCalendarResponse {
        // A month string YearMonth cannot parse, such as one not shaped like 2024-03, falls back
        // to the current month.
        val ym = runCatching { YearMonth.parse(month) }.getOrElse { YearMonth.now() }
        val daysInMonth = ym.lengthOfMonth()
        // Counts months as one integer so tenure windows compare directly: 2024-03 gives 2024*12+2
        // = 24290.
        val monthIdx = ym.year * 12 + (ym.monthValue - 1)

        val startingBalance = openingBalance + otherInflow

        // A recurring payment counts only if active, not dismissed, not converted to a loan, and
        // with a due date.
        val activeRecurring = recurring.filter {
            it.active && it.dismissedAt == null && it.convertedLoanId == null && it.nextDueDate != null
        }
        val activeLoans = loans.filter { it.active && it.foreclosedAt == null }

        // Group active loans by their payment day (clamped to this month).
        val loanEventsByDay = mutableMapOf<Int, MutableList<CashflowEvent>>()
        for (loan in activeLoans) {
            val startCal = Instant.ofEpochMilli(loan.startDate).atZone(ZoneOffset.UTC)
            val startIdx = startCal.year * 12 + startCal.monthValue - 1
            // Skips loans outside their tenure window, start month inclusive and end exclusive: a
            // January 2024 start with 12 months covers January through December 2024.
            if (monthIdx < startIdx || monthIdx >= startIdx + loan.tenureMonths) continue
            // A start on the 31st pays on the 28th in February 2023.
            val day = Instant.ofEpochMilli(loan.startDate)
                .atZone(ZoneOffset.UTC)
                .dayOfMonth
                .coerceAtMost(daysInMonth)
            // Unlisted types are recased as they stand, e.g. GOLD becomes Gold.
            val type = when (loan.type.uppercase()) {
                "EDUCATION" -> "Education"
                "CAR" -> "Car"
                "HOME" -> "Home"
                "PERSONAL" -> "Personal"
                "COMMERCIAL" -> "Commercial"
                else -> loan.type.lowercase().replaceFirstChar { it.uppercase() }
            }
            // Several loans on the same day share one list.
            loanEventsByDay.getOrPut(day) { mutableListOf() }.add(
                CashflowEvent(
                    name = "${loan.bankName} $type EMI",
                    amount = loan.emiAmount,
                    type = "expense",
                )
            )
        }

        var balance = startingBalance
        val days = ArrayList<CashflowDay>(daysInMonth)

        for (day in 1..daysInMonth) {
            val events = mutableListOf<CashflowEvent>()

            // Salary day is clamped the same way, so 31 lands on the 30th in April; a non-positive
            // amount adds nothing.
            if (salaryDay != null && salaryDay.coerceAtMost(daysInMonth) == day && salaryAmount > 0) {
                balance += salaryAmount
                events.add(CashflowEvent(name = "Salary", amount = salaryAmount, type = "income"))
            }

            for (rp in activeRecurring) {
                val due = rp.nextDueDate!!
                // Only the due date's day of month counts; its month and year are ignored.
                if (Instant.ofEpochMilli(due).atZone(ZoneOffset.UTC).dayOfMonth.coerceAtMost(daysInMonth) == day) {
                    balance -= rp.amount
                    events.add(CashflowEvent(name = rp.name, amount = rp.amount, type = "expense"))
                }
            }

            loanEventsByDay[day]?.let { evts ->
                for (evt in evts) {
                    balance -= evt.amount
                    events.add(evt)
                }
            }

            // Only the stored value is rounded, so rounding never accumulates in the running
            // balance.
            days.add(CashflowDay(day = day, projectedBalance = balance.roundToLong().toDouble(), events = events))
        }

        return CashflowCalendarResponse(
            month = month,
            startingBalance = startingBalance.roundToLong().toDouble(),
            cashBalance = openingBalance.roundToLong().toDouble(),
            bankBalance = otherInflow.roundToLong().toDouble(),
            monthlyIncome = salaryAmount.roundToLong().toDouble(),
            salaryDayOfMonth = salaryDay,
            recurringBillCount = activeRecurring.size,
            loanEmiCount = activeLoans.count { loan ->
                val startCal = Instant.ofEpochMilli(loan.startDate).atZone(ZoneOffset.UTC)
                val startIdx = startCal.year * 12 + startCal.monthValue - 1
                // Repeats the tenure window test above, so the count matches loans that produced
                // events this month.
                monthIdx in startIdx until (startIdx + loan.tenureMonths)
            },
            days = days,
        )
    }
}
