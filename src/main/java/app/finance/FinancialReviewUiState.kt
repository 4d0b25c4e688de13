package app.finance

import com.pritalia.app.data.remote.FinancialReviewDto

import app.insights.LocalStats
import app.finance.ReviewPeriod as Frequency


/**
 * Review screen state. Loading and refreshing are tracked as separate flags.
 */
data class FinancialReviewUiState(
    val period: Frequency,
    val offset: Int,
    val review: FinancialReviewDto?,
    val narrative: String?,
    val localStats: LocalStats?,
    val isPro: Boolean,
    val loading: Boolean,
    val refreshing: Boolean
) {
    /** How many periods back from the current one the review shows: 0 now, -1 the one before. */
    val periodOffset: Int
        get() = offset
}
