/*
 * Turns SMS-derived transactions and recurring payments into one leak report, using only the given
 * data and the supplied instant. buildLeakReport first cuts transactions into a six-month window
 * and a three-month window. It then runs six independent detectors over them, and each detector
 * fills one section of the report. Only flagged subscriptions, fees and duplicate waste feed the
 * headline monthly figure; the creep and weekend figures are reported beside it but not added in.
 * Month boundaries and weekdays all come from the system default zone, so the same data can group
 * differently on a device set to another zone.
 */
package app.insights

import app.zalvenor.MerchantClassifier
import com.pritalia.app.data.local.RecurringPaymentEntity
import com.pritalia.app.data.local.SmsTransactionEntity
import com.pritalia.app.data.remote.LeakCategoryCreep
import com.pritalia.app.data.remote.LeakDuplicate
import com.pritalia.app.data.remote.LeakFeeRow
import com.pritalia.app.data.remote.LeakFees
import com.pritalia.app.data.remote.LeakImpulse
import com.pritalia.app.data.remote.LeakSmallRepeat
import com.pritalia.app.data.remote.LeakSubscriptionItem
import com.pritalia.app.data.remote.LeakSubscriptions
import com.pritalia.app.data.remote.BelreTorDto
import java.time.DayOfWeek
import java.time.Instant
import java.time.YearMonth
import java.time.ZoneId
import java.time.ZonedDateTime
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Money Leak Detection — pure on-device heuristic analyzer.
 *
 * Six detectors:
 *   1. Zombie subscriptions (auto-detected, first seen more than 60 days ago)
 *   2. Fees & interest (fee keywords in the merchant text)
 *   3. Category creep (each of the last 4 months at least 15% above the one before)
 *   4. Duplicate charges (same merchant+amount on same date)
 *   5. Weekend impulse spend
 *   6. Small-amount drips (≤₹200, ≥6 hits per merchant)
 */
object MoneyLeakAnalyzer {

    /**
     * Categories that isSpendingCategory rejects; the creep, duplicate, weekend and drip detectors
     * skip them, while fee matching does not.
     */
    private val EXCLUDED_CATEGORIES = setOf("income", "transfer", "savings")
    private val IGNORED_CATEGORIES = CategoryRules.essentialCategories

    /**
     * Matched as substrings of the lowercased merchant text, so "Late Fee Charged" hits "late
     * fee"; entries must stay lowercase or they can never match.
     */
    private val FEE_KEYWORDS = listOf(
        "convenience fee", "conv fee", "conv. fee", "service charge", "processing fee",
        "surcharge", "late fee", "late payment", "penalty", "finance charge", "fin charge",
        "atm withdrawal charge", "atm charge", "annual fee", "joining fee", "renewal fee",
        "gst on", "markup fee", "forex markup", "overlimit", "cheque bounce",
        "ecs return", "nach return", "auto debit failure",
    )

    fun buildLeakReport(
        transactions: List<SmsTransactionEntity>,
        recurring: List<RecurringPaymentEntity>,
        now: Instant,
    ): BelreTorDto {
        val currentMonth = YearMonth.from(now.atZone(ZoneId.systemDefault()))
        // The start of the six-month window: the first day of the month five months back, so the
        // current month plus the five before it.
        val crepPeriodStart = currentMonth.minusMonths(5).atDay(1)
        // The start of the three-month window: the first day of the month two months back, which
        // includes the partial current month.
        val fresh = currentMonth.minusMonths(2).atDay(1)
        // 60 × 24 × 60 × 60 × 1000 = 5,184,000,000 ms, compared against firstDetectedAt in epoch
        // millis.
        val sixtyDaysAgo = now.toEpochMilli() - 60L * 24 * 60 * 60 * 1000

        // Pre-filter transactions to relevant windows
        val creepTx = transactions.filter { !it.toZonedDateTime().toLocalDate().isBefore(crepPeriodStart) }
        // Filtering creepTx again is enough because the three-month start always falls after the
        // six-month start.
        val freshTx = creepTx.filter { !it.toZonedDateTime().toLocalDate().isBefore(fresh) }

        // ── 1. zombieSubscriptions ─────────────────────────────────────────────
        val zombies = recurring
            .filter { it.active && it.dismissedAt == null && it.convertedLoanId == null && it.type in setOf("SUBSCRIPTION", "OTHER") }
            .map { sub ->
                val ageOk = sub.firstDetectedAt != null && sub.firstDetectedAt!! < sixtyDaysAgo
                // Only auto-detected subscriptions first seen more than 60 days ago count as
                // recoverable; every other subscription is listed but unflagged.
                val flagged = sub.autoDetected && ageOk
                LeakSubscriptionItem(
                    name = sub.name,
                    amountInr = sub.amount.roundToInt().toDouble(),
                    flagged = flagged,
                    priceIncreased = false,
                    usageTag = null,
                    cancelUrl = null,
                )
            }
        val zombieTotal = zombies.sumOf { it.amountInr }
        // The sum over all items is the total subscription cost, while this flagged-only sum is
        // what later enters the headline estimate.
        val zombieFlagged = zombies.filter { it.flagged }.sumOf { it.amountInr }

        // ── 2. feesAndInterest ─────────────────────────────────────────────────
        val feeRows = freshTx
            .filter { tx ->
                val m = tx.merchant.orEmpty().lowercase()
                // A null merchant becomes empty text here, and a merchant-less fee row is later
                // labelled "Fee".
                FEE_KEYWORDS.any { kw -> m.contains(kw) }
            }
            .map { tx ->
                LeakFeeRow(
                    merchant = tx.merchant ?: "Fee",
                    amountInr = abs(tx.amount).roundToInt().toDouble(),
                    date = tx.toZonedDateTime().toLocalDate().toString(),
                )
            }
            .sortedByDescending { it.amountInr }
        // This sums every matching row, even though the report shows at most twelve of them.
        val feesTotal = feeRows.sumOf { it.amountInr.toDouble() }

        // ── 3. categoryCreep ───────────────────────────────────────────────────
        val monthKeys = (3 downTo 0).map { currentMonth.minusMonths(it.toLong()) }
        // This list spans the full six-month window, but only the four months picked for the
        // series are ever read back.
        val spend90 = creepTx.filter { it.category.isSpendingCategory() }

        val byCatMonth = HashMap<YearMonth, HashMap<String, Double>>()
        for (tx in spend90) {
            val ym = YearMonth.from(tx.toZonedDateTime())
            val catMap = byCatMonth.getOrPut(ym) { hashMapOf() }
            // The non-null assertion holds because isSpendingCategory has already rejected null
            // categories.
            catMap[tx.category!!] = (catMap[tx.category!!] ?: 0.0) + abs(tx.amount)
        }

        val cats = byCatMonth.values.flatMap { it.keys }.toSet()
        // Each series runs from oldest to newest: three months ago up to the current, partial
        // month, with absent months as 0.
        val categoryCreepList = cats.mapNotNull { cat ->
            val series = monthKeys.map { (byCatMonth[it]?.get(cat) ?: 0.0).roundToInt().toDouble() }
            // Every month must be at least 15% above a positive previous month, checked on rounded
            // values; 1000, 1150, 1323, 1522 passes, while 1000, 1100 fails.
            val monotonic = series.withIndex().all { (i, v) ->
                if (i == 0) true else series[i - 1] > 0 && v >= series[i - 1] * 1.15
            }
            if (!monotonic) return@mapNotNull null
            // Growth is measured from the first month to the last; for 1000 to 1522 it is 522 /
            // 1000 × 100, which rounds to 52.
            val pct = if (series[0] > 0) (((series[3] - series[0]) / series[0]) * 100).roundToInt() else 0
            LeakCategoryCreep(category = cat, monthlySpend = series, growthPct = pct)
        }

        // ── 4. duplicateCharges ────────────────────────────────────────────────
        val dupMap = HashMap<String, app.insights.Dup>()
        for (tx in freshTx) {
            if (!tx.category.isSpendingCategory()) continue
            val amt = abs(tx.amount).roundToInt().toDouble()
            val d = tx.toZonedDateTime().toLocalDate().toString()
            // Charges group on rounded amount, merchant with stripTrailingCode applied, and local
            // date, so 499.4 and 499.0 at the same merchant on the same day collide.
            val key = "${amt}__${MerchantClassifier.stripTrailingCode(tx.merchant ?: "")}__$d"
            val existing = dupMap[key]
            // The first raw merchant text seen becomes the group's display name.
            if (existing != null) existing.count++ else dupMap[key] = app.insights.Dup(tx.merchant ?: "Unknown", amt, d)
        }
        // Only the repeats are counted as waste; a group of three 499 charges has wastedInr 499 ×
        // 2 = 998.
        val duplicates = dupMap.values
            .filter { it.count > 1 }
            .map { g ->
                LeakDuplicate(
                    merchant = g.merchant,
                    amountInr = g.amountInr,
                    date = g.date,
                    count = g.count,
                    wastedInr = g.amountInr * (g.count - 1),
                )
            }
        val dupTotal = duplicates.sumOf { it.wastedInr.toDouble() }

        // ── 5. impulseWeekendEvening ──────────────────────────────────────────
        val spend90All = freshTx.filter { it.category.isSpendingCategory() && (it.category == null || it.category !in IGNORED_CATEGORIES) }
        // Essential categories are removed from both the total and the weekend share, so the
        // percentage reflects discretionary spend only.
        val totalSpend = spend90All.sumOf { abs(it.amount) }
        // Saturday and Sunday are judged in the system zone at any hour of the day.
        val weekendTx = spend90All.filter {
            it.toZonedDateTime().dayOfWeek == DayOfWeek.SATURDAY ||
            it.toZonedDateTime().dayOfWeek == DayOfWeek.SUNDAY
        }
        val weekendSpend = weekendTx.sumOf { abs(it.amount) }
        // The share is null when there is no spend; 3000 of 10000 gives 30.
        val pctWeekendEvening = if (totalSpend > 0) ((weekendSpend / totalSpend) * 100).roundToInt() else null
        val impulseSpend = weekendSpend.roundToInt().toDouble()

        // ── 6. smallAmountDrips ───────────────────────────────────────────────
        val smallMap = HashMap<String, Int>()
        for (tx in freshTx) {
            // The boundary is inclusive: a charge of exactly 200 still counts as a drip.
            if (abs(tx.amount) > 200) continue
            if (!tx.category.isSpendingCategory()) continue
            val key = MerchantClassifier.stripTrailingCode(tx.merchant ?: "")
            // Blank merchant keys are skipped so that unnamed charges do not pile into one bucket.
            if (key.isNotBlank()) smallMap[key] = (smallMap[key] ?: 0) + 1
        }
        // Sorted by hit count, highest first, and cut to five; the order among merchants with
        // equal counts follows HashMap iteration.
        val smallDrips = smallMap.entries
            .filter { it.value >= 6 }
            .sortedWith { a, b -> b.value.compareTo(a.value) }
            .take(5)
            .map { LeakSmallRepeat(merchant = it.key, count = it.value) }

        // ── totalMonthlyLeakEstimate ──────────────────────────────────────────
        val feesAvgMonthly = feesTotal / 3.0
        // Fee and duplicate totals span roughly three calendar months, so each is divided by 3 to
        // get a monthly figure.
        val dupAvgMonthly = dupTotal / 3.0
        // Example: 499 flagged plus 600 / 3 plus 300 / 3 gives 799.
        val total = (zombieFlagged + feesAvgMonthly + dupAvgMonthly).roundToInt().toDouble()

        val subscriptions = LeakSubscriptions(
            items = zombies,
            totalMonthlyInr = zombieTotal,
            recoverableMonthlyInr = zombieFlagged,
        )
        // The rows are already sorted by amount, so the first twelve are the largest fees.
        val fees = LeakFees(rows = feeRows.take(12), total90DaysInr = feesTotal)
        val impulse = LeakImpulse(
            weekendSharePct = pctWeekendEvening,
            weekendSpendInr = impulseSpend.roundToInt().toDouble(),
            smallRepeatMerchants = smallDrips,
        )

        // hasData is also true when subscriptions exist but no transactions fall inside the
        // six-month window.
        return BelreTorDto(
            hasData = creepTx.isNotEmpty() || zombies.isNotEmpty(),
            recoverableMonthlyInr = total,
            subscriptions = subscriptions,
            fees = fees,
            categoryCreep = categoryCreepList,
            duplicates = duplicates,
            impulse = impulse,
        )
    }

    /**
     * False both for null and for any excluded category.
     */
    private fun String?.isSpendingCategory() = this != null && this !in EXCLUDED_CATEGORIES

    /**
     * This uses the same zone as currentMonth, so transaction months line up with the window
     * boundaries.
     */
    private fun SmsTransactionEntity.toZonedDateTime(): ZonedDateTime =
        Instant.ofEpochMilli(txnDate).atZone(ZoneId.systemDefault())
}
