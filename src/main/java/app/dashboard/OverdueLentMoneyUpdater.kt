/*
 * Replaces the dashboard's overdue lending list with the overdue entries from the given list.
 */
package app.dashboard

import com.pritalia.app.data.local.LentMoneyEntity

internal class OverdueLentMoneyUpdater(
    private val viewModel: DashboardViewModel,
) {
    suspend fun update(entries: List<LentMoneyEntity>) {
        val overdue = entries.filter { loan ->
            val expectedReturnDate = loan.expectedReturnDate
            // Overdue means status exactly OUTSTANDING and a return date strictly before now;
            // entries with no return date never count.
            loan.status == "OUTSTANDING" &&
                expectedReturnDate != null &&
                expectedReturnDate < System.currentTimeMillis()
        }
        viewModel.state.value = viewModel.state.value.copy(overdueLending = overdue)
    }
}
