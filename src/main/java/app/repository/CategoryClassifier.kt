package app.repository

import app.zalvenor.MerchantClassifier
import com.pritalia.app.data.remote.ApiService
import com.pritalia.app.data.remote.ClassifyRequest
import java.time.YearMonth
import java.time.ZoneId
import kotlinx.coroutines.flow.first

/**
 * Asks the backend to categorize merchants that could not be categorized locally.
 *
 * Valid category names are read from [MerchantClassifier].
 *
 * The re-classify flow scans the current and previous month's transactions,
 * skips those with a real declared category or a local keyword match, and
 * sends the remaining merchants to the backend for a one-time pass. Valid
 * results are applied to the stored transactions.
 */
class CategoryClassifier(
    private val api: ApiService,
    private val expenseRepository: TransactionRepository,
) {

    companion object {
        /**
         * Declared categories in this set count as uncategorized, so their transactions still get
         * grouped for the backend.
         */
        private val UNCATEGORIZED_NAMES = setOf("", "other", "uncategorized", "uncategorised")
    }

    /**
     * Scans current + previous month transactions, groups merchants that have
     * neither a real declared category nor a local keyword match, and asks the
     * backend to classify the top 30 groups by total. Each valid result is
     * applied through [TransactionRepository].
     *
     * @return number of merchants whose category was applied.
     */
    suspend fun reclassifyMerchants(): Int {
        val all = expenseRepository.transactionDao.observeAll().first()
        // Months are taken in the device zone, the same zone used for each transaction date.
        // minusMonths crosses years, so January's previous month is December.
        val currentMonth = YearMonth.now(ZoneId.systemDefault())
        val previousMonth = currentMonth.minusMonths(1)

        val zoneId = ZoneId.systemDefault()

        // Group transactions by normalized merchant — local, no backend.
        data class MAgg(val total: Double, val rawCounts: MutableMap<String, Int>)
        val groups = mutableMapOf<String, MAgg>()

        for (e in all) {
            val rawMerchant = e.merchant?.trim() ?: continue
            if (rawMerchant.isBlank()) continue
            val month = YearMonth.from(
                java.time.Instant.ofEpochMilli(e.txnDate).atZone(zoneId).toLocalDate()
            )
            if (month != currentMonth && month != previousMonth) continue

            // 1. Use declared category when it is a real category.
            val declaredLower = e.category?.lowercase()?.trim()
            if (declaredLower?.isNotEmpty() == true &&
                declaredLower !in UNCATEGORIZED_NAMES) continue

            // 2. Local keyword match in [MerchantClassifier].
            if (MerchantClassifier.matchCategory(e.merchant)?.lowercase()?.trim() != null) continue

            // 3. Group for backend classification.
            val key = MerchantClassifier.stripTrailingCode(rawMerchant)
            if (key.isBlank()) continue
            val ex = groups[key] ?: MAgg(0.0, mutableMapOf())
            groups[key] = ex.copy(
                total = ex.total + e.amount,
                rawCounts = ex.rawCounts.also { rawCounts -> rawCounts[rawMerchant] = (rawCounts[rawMerchant] ?: 0) + 1 }
            )
        }

        // Only the 30 largest totals are sent. sortedByDescending is stable, so ties keep
        // first-seen order.
        val top = groups.entries.sortedByDescending { it.value.total }.take(30)
        // Each group sends its most frequent raw spelling; on equal counts the first one seen
        // wins. The `!!` never fails because every group is created with one count.
        val unmatched = top.map { (_, v) ->
            v.rawCounts.maxByOrNull { (_, c) -> c }!!.key
        }

        if (unmatched.isEmpty()) return 0

        // Backend classification — any failure or a pro-only response
        // leaves every transaction unchanged.
        val results: Map<String, String> = try {
            val resp = api.classifyMerchants(ClassifyRequest(unmatched))
            // A `return` inside `try` exits the whole function. A null proRequired is treated as
            // not required.
            if (resp.proRequired == true || resp.results.isEmpty()) return 0
            resp.results
        } catch (e: Throwable) {
            return 0
        }

        // Apply the single backend pass directly to the DB.
        var updated = 0
        for ((rawMerchant, cat) in results) {
            // Only names in categoryNames are applied.
            if (cat.isBlank() || cat !in MerchantClassifier.categoryNames) continue
            try {
                expenseRepository.applyCategoryToUncategorized(
                    rawMerchant,
                    cat,
                )
                updated++
            } catch (e: Throwable) {
                // best-effort: one bad merchant should not abort the rest
            }
        }
        // Counts merchants applied, not transactions changed.
        return updated
    }
}
