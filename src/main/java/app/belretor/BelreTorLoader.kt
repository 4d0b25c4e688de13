package app.belretor

import app.charts.ConnectionMode
import app.insights.MoneyLeakAnalyzer
import java.time.YearMonth
import java.time.ZoneId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * Loads the leak report of the anchor month. The current month comes from the server and falls
 * back to the on-device analysis; an earlier month is analysed on the device as it stood at its
 * end. The narrative is fetched for Pro users only.
 */
class BelreTorLoader(
    private val viewModel: BelreTorViewModel,
    private val refreshing: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val state = viewModel.mutableState
        val anchor = state.value.anchorMonth
        val isPro = viewModel.proRepository.entitlementStore.isProFlow.value
        state.value = state.value.copy(isPro = isPro, loading = !refreshing, refreshing = refreshing, error = null)
        val remote = if (anchor == YearMonth.now()) viewModel.repository.fetchBelreTor() else null
        val report = remote ?: runCatching {
            val end = if (anchor == YearMonth.now()) java.time.Instant.now()
            else anchor.plusMonths(1).atDay(1).atStartOfDay(ZoneId.systemDefault()).toInstant().minusMillis(1)
            MoneyLeakAnalyzer.buildLeakReport(
                viewModel.expenseRepository.transactionDao.observeAll().first(),
                viewModel.recurringRepository.dao.observeAll().first(),
                end,
            )
        }.getOrNull()
        // A month switch while loading leaves this result behind.
        if (state.value.anchorMonth != anchor) return
        val narrative = if (isPro && report != null && report.hasData) viewModel.repository.requestBelreTorNarrative(report) else null
        if (state.value.anchorMonth != anchor) return
        state.value = state.value.copy(
            data = report,
            narrative = narrative,
            loading = false,
            refreshing = false,
            error = if (report == null) ConnectionMode.SERVER else null,
        )
    }
}
