/*
 * Finds recurring payments among transaction records and returns them as RecurringCandidate
 * values, most frequent first. detectRecurring filters the records, groups them by merchant and
 * splits each group into runs of similar amounts. It then passes each run to splitByCadence, which
 * cuts it into series whose gaps all fit one frequency window. Series that drift from their usual
 * day of month are trimmed and re-split, and short series are dropped.
 */
package app.insights

import app.zalvenor.MerchantClassifier
import com.pritalia.app.data.local.SmsTransactionEntity
import com.pritalia.app.data.remote.RecurringCandidate
import com.pritalia.app.data.remote.RecurringCandidateTransaction
import java.time.Instant
import java.time.ZoneOffset
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

object RecurringDetector {

    /**
     * Inclusive day ranges checked in order; a 50-day gap matches none of them.
     */
    val frequencyRules = listOf(
        SpendingWindow(Frequency.MONTHLY, 25, 35),
        SpendingWindow(Frequency.QUARTERLY, 80, 100),
        SpendingWindow(Frequency.YEARLY, 350, 380)
    )

    val excludedCategories = setOf("groceries", "medical", "dining", "transport", "travel", "fuel", "shopping")
    /**
     * Matched as substrings of the lowercased merchant, so 'PVR Cinemas' is excluded.
     */
    val cinemaKeywords = listOf("bookmyshow", "pvr", "inox", "cinepolis")

    fun detectRecurring(
        tolerancePercent: Int,
        minOccurrences: Int,
        transactions: List<SmsTransactionEntity>,
        normalizeMerchants: Boolean
    ): List<RecurringCandidate> {
        // A negative tolerance becomes 0, and the occurrence minimum is never below 2.
        val safeTolerance = max(0, tolerancePercent)
        val safeMinOccurrences = max(2, minOccurrences)
        val eligible = transactions
            .filter { !it.merchant.isNullOrBlank() }
            .filter { it.category == null || it.category !in excludedCategories }
            .filter { record ->
                val merchant = record.merchant.orEmpty().lowercase()
                cinemaKeywords.none { keyword -> merchant.contains(keyword) }
            }
            .sortedBy { it.txnDate }

        // With normalizeMerchants, names that stripTrailingCode maps to the same string share a
        // group; otherwise names must match exactly.
        val grouped = eligible.groupBy {
            if (normalizeMerchants) MerchantClassifier.stripTrailingCode(it.merchant.orEmpty()) else it.merchant.orEmpty()
        }

        // Split each merchant's payments into runs whose amounts stay within the tolerance of the run's average.
        val chunks = mutableListOf<List<SmsTransactionEntity>>()
        grouped.values.forEach { records ->
            val sorted = records.sortedBy { it.txnDate }
            var chunk = mutableListOf<SmsTransactionEntity>()
            sorted.forEach { record ->
                if (chunk.isEmpty()) {
                    chunk.add(record)
                } else {
                    // The baseline is the run's running average. With tolerance 5 and a run of 100
                    // and 104 (average 102), a payment of 110 is 7.8% off and starts a new run,
                    // while 106 (3.9%) joins.
                    val baseline = chunk.map { it.amount }.average()
                    // A zero baseline accepts any amount and avoids dividing by zero.
                    val within = baseline == 0.0 || (abs(record.amount - baseline) / abs(baseline) * 100) <= safeTolerance
                    if (within) {
                        chunk.add(record)
                    } else {
                        // A closed run is never reopened, even if later amounts return to its
                        // level.
                        chunks.add(chunk)
                        chunk = mutableListOf(record)
                    }
                }
            }
            if (chunk.isNotEmpty()) chunks.add(chunk)
        }

        val series = mutableListOf<Series>()
        chunks.forEach { chunk ->
            val segments = splitByCadence(chunk.sortedBy { it.txnDate })
            segments.forEach { segment ->
                // Keep only payments within 4 days of the median day of month, counting across month ends.
                val stable = if (segment.txns.size >= 2) {
                    // Upper median day of month in UTC: days 3, 5, 28 and 30 give day 28.
                    val anchor = segment.txns.map {
                        Instant.ofEpochMilli(it.txnDate).atZone(ZoneOffset.UTC).dayOfMonth
                    }.sorted()[segment.txns.size / 2]
                    segment.txns.filter {
                        val day = Instant.ofEpochMilli(it.txnDate).atZone(ZoneOffset.UTC).dayOfMonth
                        val diff = abs(day - anchor)
                        // Distance wraps on a fixed 31-day month: day 30 against anchor 2 gives
                        // min(28, 3) = 3, which is kept.
                        min(diff, 31 - diff) <= 4
                    }
                } else {
                    segment.txns
                }
                if (stable.size == segment.txns.size) {
                    series.add(segment)
                } else {
                    // Removing payments changes the gaps, so the survivors are split by cadence
                    // again.
                    series.addAll(splitByCadence(stable))
                }
            }
        }

        val filtered = series.filter { s ->
            val required = if (s.frequency == Frequency.QUARTERLY) max(3, safeMinOccurrences) else safeMinOccurrences
            s.txns.size >= required
        }

        val candidates = filtered.map { s ->
            val txns = s.txns
            val intervals = txns.zipWithNext { a, b -> (b.txnDate - a.txnDate) / (24.0 * 60.0 * 60.0 * 1000.0) }
            // Uses the first payment's raw merchant name and the latest payment's amount, not an
            // average.
            RecurringCandidate(
                merchant = txns.first().merchant,
                amount = txns.last().amount,
                occurrences = txns.size,
                avgGapDays = if (intervals.isEmpty()) 0 else intervals.average().roundToInt(),
                frequency = s.frequency.label,
                lastSeen = Instant.ofEpochMilli(txns.last().txnDate).toString(),
                transactions = txns.map { record ->
                    RecurringCandidateTransaction(
                        id = record.id,
                        amount = record.amount,
                        merchant = record.merchant,
                        txnDate = Instant.ofEpochMilli(record.txnDate).toString()
                    )
                }
            )
        }

        return candidates.sortedByDescending { it.occurrences }
    }

    // Splits date-sorted transactions into series whose consecutive gaps all match the same frequency window.
    fun splitByCadence(transactions: List<SmsTransactionEntity>): ArrayList<Series> {
        val all = ArrayList<Series>()
        var current = mutableListOf<SmsTransactionEntity>()
        var currentFreq: Frequency? = null

        transactions.forEach { txn ->
            if (current.isEmpty()) {
                current.add(txn)
            } else {
                val gap = (txn.txnDate - current.last().txnDate) / (24.0 * 60.0 * 60.0 * 1000.0)
                val derivedFreq = frequencyRules.firstOrNull { gap >= it.minDays && gap <= it.maxDays }?.frequency
                // A gap that matches no window, or matches a different window from the run's, ends
                // the run. Gaps of 30, 31 and 92 give a monthly series of three, and the fourth
                // payment starts a new run alone.
                if (derivedFreq == null || (currentFreq != null && derivedFreq != currentFreq)) {
                    // A run without a frequency holds one payment and is discarded, so every
                    // series holds at least two.
                    if (currentFreq != null) {
                        all.add(Series(current, currentFreq!!))
                    }
                    current = mutableListOf(txn)
                    currentFreq = null
                } else {
                    current.add(txn)
                    currentFreq = derivedFreq
                }
            }
        }

        if (currentFreq != null) {
            all.add(Series(current, currentFreq!!))
        }

        return all
    }
}
