package app.repository

import com.pritalia.app.data.remote.ApiService
import com.pritalia.app.data.remote.FinancialReviewDto

class FinancialReviewRepository(
    private val api: ApiService,
) {
    /**
     * A null anchor is passed on as given. Null covers network and parse failures alike.
     */
    suspend fun fetchReview(period: String, anchor: String? = null): FinancialReviewDto? =
        runCatching { api.getFinancialReview(period, anchor) }.getOrNull()

    /**
     * Sends the review stats as { review: {...} } and returns the server's narrative.
     * Returns null on any error.
     */
    suspend fun fetchNarrative(review: FinancialReviewDto): String? =
        runCatching {
            // Nested DTO lists are flattened to plain maps with only the fields the server body
            // needs.
            api.getFinancialReviewNarrative(
                mapOf(
                    "review" to mapOf(
                        "label" to review.label,
                        "income" to review.income,
                        "spend" to review.spend,
                        "saved" to review.saved,
                        "savingsRatePct" to review.savingsRatePct,
                        "spendVsPrevPct" to review.spendVsPrevPct,
                        "grade" to review.grade,
                        "topCategories" to review.topCategories.map { mapOf("category" to it.category, "amount" to it.amount) },
                        "categoryDeltas" to review.categoryDeltas.map { mapOf("category" to it.category, "delta" to it.delta) },
                    )
                )
            ).narrative
        }.getOrNull()

    /** Nothing to drop: every review and narrative is fetched fresh from the server. */
    fun markStale() {}
}
