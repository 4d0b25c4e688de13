/*
 * Computes each card's credit utilization from its limit and outstanding balance and turns the
 * higher ones into graded alerts for the dashboard. Cards without a positive limit or without an
 * outstanding figure are skipped, and a failed fetch gives an empty list.
 */
package app.dashboard

import app.insights.AlertSeverity
import app.insights.UtilizationAlert
import com.pritalia.app.data.remote.WalletHealthEntryDto

/** Loads wallet health cards and builds credit-utilization alerts. Fails silently. */
internal class WalletHealthLoader(private val viewModel: DashboardViewModel) {
    suspend fun load() {
        val cards = runCatching {
            viewModel.walletRepository.apiService.getWalletHealth(
                viewModel.walletRepository.userSession.getUserId(),
            )
        }.getOrElse { emptyList<WalletHealthEntryDto>() }
        val alerts = cards.mapNotNull { card ->
            val limit = card.creditLimitInr ?: return@mapNotNull null
            if (limit <= 0) return@mapNotNull null
            val outstanding = card.currentOutstandingInr ?: return@mapNotNull null
            // The percentage is truncated to a whole number: 7,600 of 10,000 gives 76, a WARNING,
            // while 2,990 gives 29 and no alert.
            val utilPct = ((outstanding.toDouble() / limit * 100)).toInt()
            val severity = when {
                utilPct >= 90 -> AlertSeverity.CRITICAL
                utilPct >= 75 -> AlertSeverity.WARNING
                utilPct >= 30 -> AlertSeverity.CAUTION
                else -> null
            }
            severity?.let { UtilizationAlert(card.card.name, utilPct, it) }
        }
        // Alerts are ordered with the highest utilization first.
        viewModel._state.value = viewModel._state.value.copy(
            creditUtilizationAlerts = alerts.sortedByDescending { it.utilizationPct },
        )
    }
}
