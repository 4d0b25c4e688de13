/*
 * Writes a loaded pair of upcoming bills and due loans into the dashboard state in a single copy.
 */
package app.dashboard

import com.pritalia.app.data.local.LoanEntity

internal class UpcomingDuesUpdater(
    private val viewModel: DashboardViewModel,
) {
    suspend fun update(pair: Pair<List<UpcomingBill>, List<LoanEntity>>) {
        val (upcoming, dueLoans) = pair
        viewModel.state.value = viewModel.state.value.copy(
            upcomingBills = upcoming,
            overdueLoans = dueLoans,
        )
    }
}
