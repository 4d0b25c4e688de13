/*
 * Loads the review for the selected period and, for pro users whose review has data, a narrative,
 * publishing each step through filterState. The period start and the period's apiValue form both
 * the fetch arguments and the narrative cache key.
 */
package app.finance

import java.time.LocalDate
import java.time.ZoneOffset
import app.finance.ReviewPeriod as Frequency

class LoadFinancialReviewLambda(private val viewModel: TransactionSummaryViewModel) {
    suspend fun invoke() {
        val current = viewModel.filterState.value
        // While refreshing, the current loading flag is kept as it is
        viewModel.filterState.value =
            current.copy(narrative = null, loading = if (current.refreshing) current.loading else true)
        val afterInitial = viewModel.filterState.value
        val frequency = afterInitial.period
        val offset = afterInitial.offset
        val today = LocalDate.now()
        val startDate = when (frequency) {
            Frequency.MONTH -> today.withDayOfMonth(1).plusMonths(offset.toLong())
            // Quarter offsets step three months back or forward from the first of the current
            // month, so offset -1 in May starts on the first of February and is not aligned to
            // calendar quarters.
            Frequency.QUARTER -> today.withDayOfMonth(1).plusMonths(offset * 3L)
            Frequency.YEAR -> today.withDayOfYear(1).plusYears(offset.toLong())
        }
        val isoStartDate = startDate.atStartOfDay().toInstant(ZoneOffset.UTC).toString()
        val review = viewModel.repository.fetchReview(frequency.apiValue, isoStartDate)
        viewModel.filterState.value =
            viewModel.filterState.value.copy(review = review, loading = false, refreshing = false)
        val latest = viewModel.filterState.value
        if (review == null || !review.hasData || !latest.isPro) return

        val key = "${frequency.apiValue}:$isoStartDate"
        viewModel.cache[key]?.let {
            viewModel.filterState.value = viewModel.filterState.value.copy(narrative = it)
            return
        }

        val narrative = viewModel.repository.fetchNarrative(review)

        // A null narrative is not cached, so the next load for this period fetches it again.
        if (narrative != null) viewModel.cache[key] = narrative
        viewModel.filterState.value = viewModel.filterState.value.copy(narrative = narrative)
    }
}
