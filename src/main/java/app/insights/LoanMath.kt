/*
 * Amortizes a fixed-EMI loan month by month and derives payoff snapshots, payoff lengths and
 * prepayment savings from those schedules. buildSchedule produces the rows, summarizeSchedule
 * totals a prefix of them, and buildPayoffSnapshot and prepaymentImpact combine the two;
 * prepaymentImpact also uses monthsToPayoff, a closed-form estimate of the loan's length. Dates
 * travel as epoch millis converted to UTC calendar dates, and elapsed time counts whole calendar
 * months. Portal filtering by bank name and a due-payment check sit alongside the loan math.
 */
package app.insights

import com.pritalia.app.data.remote.RedemptionPortalDto
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import kotlin.math.ln

object LoanMath {

    /** Build full monthly schedule up to [tenureMonths] or till closing. */
    fun buildSchedule(
        principal: Double,
        annualRatePct: Double,
        tenureMonths: Int,
        emiAmount: Double
    ): List<ScheduleEntry> {
        require(principal > 0 && tenureMonths > 0 && emiAmount > 0) { "principal, tenureMonths, emiAmount must be positive" }
        // Monthly rate as a fraction, e.g. 12% a year gives 0.01.
        val r = annualRatePct / 12.0 / 100.0
        val list = ArrayList<ScheduleEntry>(tenureMonths)
        var balance = principal
        for (m in 1..tenureMonths) {
            // Stops once the loan has closed, so the list can be shorter than tenureMonths.
            if (balance <= 0.0) break
            val interest = balance * r
            // If the EMI is below the interest, this is negative and the balance grows.
            var principalComp = emiAmount - interest
            val actualEmi: Double
            // In the final month the EMI would overpay, so only the balance plus interest is
            // charged: balance 500, interest 5 and EMI 1000 give an actual EMI of 505 and closing
            // 0.
            if (principalComp >= balance) {
                principalComp = balance
                actualEmi = balance + interest
            } else {
                actualEmi = emiAmount
            }
            // Clamped so floating-point rounding cannot leave a negative balance.
            val closing = (balance - principalComp).coerceAtLeast(0.0)
            list += ScheduleEntry(
                m,
                balance,
                interest,
                principalComp,
                actualEmi,
                closing
            )
            balance = closing
            if (m == tenureMonths) break
        }
        return list
    }

    /** Minimum months required to close the loan given [emiAmount]; null if the EMI never covers the interest. */
    fun monthsToPayoff(
        principal: Double,
        annualRatePct: Double,
        emiAmount: Double
    ): Int? {
        require(principal > 0 && emiAmount > 0) { "principal and emi must be positive" }
        val r = annualRatePct / 12.0 / 100.0
        // With no interest the count is principal over EMI rounded up, e.g. 1000 / 300 gives 4.
        if (r == 0.0) return kotlin.math.ceil(principal / emiAmount).toInt()
        val monthlyInterest = principal * r
        // An EMI that doesn't exceed the first month's interest never reduces the balance, so
        // there is no payoff.
        if (emiAmount <= monthlyInterest) return null
        // Annuity term solved for n: principal 100000, r 0.01 and EMI 2000 give ln 2 / ln 1.01 ≈
        // 69.66, so 70 months.
        val n = ln(emiAmount / (emiAmount - monthlyInterest)) / ln(1.0 + r)
        // Ceil but be careful with float artefacts
        val nInt = (n - 1e-6).let { kotlin.math.ceil(it).toInt() }
        return nInt
    }

    /**
     * Returns the due date (UTC millis) in the month of [loanEndMillis], on the day of month of
     * [loanStartMillis] clamped to the month length. null once [monthsThreshold] months have elapsed.
     */
    fun nextDueMillis(
        monthsThreshold: Int,
        loanStartMillis: Long,
        loanEndMillis: Long
    ): Long? {
        // Counted in whole calendar months between the two UTC dates.
        val monthsElapsed = monthsBetween(loanStartMillis, loanEndMillis)
        if (monthsElapsed >= monthsThreshold) return null
        val start = loanStartMillis.toLocalDate()
        val end = loanEndMillis.toLocalDate()
        // A start on the 31st with an end date in a 30-day month yields the 30th.
        val day = start.dayOfMonth
        // Snap due day, clamped to month length
        val dueDate = end.withDayOfMonth(day.coerceAtMost(end.lengthOfMonth()))
        // Midnight UTC of the due date.
        return dueDate.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli()
    }

    /** Filter a portal list down to ones listing this bank (case-insensitive) or marked multi-bank. */
    fun portalsFor(
        bankName: String,
        portals: List<RedemptionPortalDto>
    ): List<RedemptionPortalDto> = portals.filter { portal ->
        val names = portal.applicableBankNames.orEmpty()
        // Portals with no bank names are excluded, even multi-bank ones.
        if (names.isEmpty()) return@filter false
        // Matches the whole bank name ignoring case, or any name containing "multi-bank".
        names.any { it.equals(bankName, ignoreCase = true) } ||
                names.any { it.contains("multi-bank", ignoreCase = true) }
    }

    /** Is an EMI due now that has not been paid since its due date? */
    fun isPaymentDue(
        loanStartMillis: Long,
        monthsThreshold: Int,
        lastPaymentMillis: Long?
    ): Boolean {
        val now = System.currentTimeMillis()
        // Using now as the end date puts the candidate due date in the current UTC month; once the
        // threshold has passed nothing is due.
        val next = nextDueMillis(monthsThreshold, loanStartMillis, now) ?: return false
        // This month's due day hasn't arrived yet.
        if (now < next) return false
        // A payment on or after the due date clears it.
        if (lastPaymentMillis != null && lastPaymentMillis >= next) return false
        return true
    }

    fun monthsBetween(startMillis: Long, endMillis: Long): Int {
        val start = startMillis.toLocalDate()
        val end = endMillis.toLocalDate()
        // Period counts only whole months (31 Jan to 28 Feb is 0), and an end before the start
        // clamps to 0.
        return java.time.Period.between(start, end).toTotalMonths().toInt().coerceAtLeast(0)
    }

    /** Summarize [paid] months from a schedule. */
    fun summarizeSchedule(
        paid: Int,
        schedule: List<ScheduleEntry>
    ): PaymentSummary {
        // paid is clamped to 0..schedule.size, so out-of-range counts never throw.
        val slice = schedule.subList(0, paid.coerceAtLeast(0).coerceAtMost(schedule.size))
        val principalPaid = slice.sumOf { it.principalComponent }
        val interestPaid  = slice.sumOf { it.interestComponent }
        // Closing balance of the last paid month, else the first opening balance (the principal)
        // when nothing is paid, else 0 for an empty schedule.
        val outstanding = slice.lastOrNull()?.closingBalance ?: schedule.firstOrNull()?.openingBalance ?: 0.0
        return PaymentSummary(
            slice.size,
            principalPaid,
            interestPaid,
            principalPaid + interestPaid,
            outstanding
        )
    }

    /** Build snapshot: given elapsed months, return LoanStatus. */
    fun buildPayoffSnapshot(
        principal: Double,
        annualRatePct: Double,
        startMillis: Long,
        tenureMonths: Int,
        emiAmount: Double,
        now: Long
    ): LoanStatus {
        val schedule = buildSchedule(principal, annualRatePct, tenureMonths, emiAmount)
        // Paid months are calendar months since the start, capped at tenure, not recorded
        // payments.
        val paidMonths = monthsBetween(startMillis, now).coerceIn(0, tenureMonths)
        val paid = summarizeSchedule(paidMonths, schedule)
        // Summing the whole schedule gives the lifetime interest.
        val full = summarizeSchedule(schedule.size, schedule)
        // Nominal end date is the start plus tenure months in UTC.
        val endDate = startMillis.toLocalDate().plusMonths(tenureMonths.toLong())
        val endMillis = endDate.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli()
        return LoanStatus(
            paidMonths,
            tenureMonths - paidMonths,
            paid.outstanding,
            paid.principalPaid,
            paid.interestPaid,
            full.interestPaid,
            endMillis,
            paidMonths >= tenureMonths
        )
    }

    /** Prepayment math: extra-per-month EMI. Returns new (months, totalInterest, months-saved, interest-saved, payoff date). */
    fun prepaymentImpact(
        principal: Double,
        annualRatePct: Double,
        emiAmount: Double,
        extraMonthlyInr: Double,
        startMillis: Long
    ): PrepaymentPlan? {
        // A zero or negative extra yields no plan.
        if (extraMonthlyInr <= 0) return null
        // Both schedules are sized by the closed-form month count; either EMI failing to cover
        // interest yields null.
        val baseMonths = monthsToPayoff(principal, annualRatePct, emiAmount) ?: return null
        val base = buildSchedule(principal, annualRatePct, baseMonths, emiAmount)
        val baseSummary = summarizeSchedule(base.size, base)
        val newEmi = emiAmount + extraMonthlyInr
        val newMonths = monthsToPayoff(principal, annualRatePct, newEmi) ?: return null
        val withExtra = buildSchedule(principal, annualRatePct, newMonths, newEmi)
        val extraSummary = summarizeSchedule(withExtra.size, withExtra)
        // Savings are floored at zero.
        val monthsSaved = (baseMonths - newMonths).coerceAtLeast(0)
        val interestSaved = (baseSummary.interestPaid - extraSummary.interestPaid).coerceAtLeast(0.0)
        // New payoff date is the start plus the shortened month count.
        val endDateWithExtra = startMillis.toLocalDate().plusMonths(newMonths.toLong())
            .atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli()
        return PrepaymentPlan(newMonths,
            extraSummary.interestPaid,
            monthsSaved,
            interestSaved,
            endDateWithExtra
        )
    }

    /**
     * Converts epoch millis to a UTC calendar date, the basis of every date calculation here.
     */
    fun Long.toLocalDate(): LocalDate =
        Instant.ofEpochMilli(this).atZone(ZoneOffset.UTC).toLocalDate()
}
