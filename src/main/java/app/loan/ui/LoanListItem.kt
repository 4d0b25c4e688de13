/*
 * Chooses the section for a list of loans: mode 0 draws the running-loans section, and any other
 * mode draws the overview section.
 */
package app.loan.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class LoanListItem(
    private val items: List<Any>,
    private val todayEpoch: Long,
    private val mode: Int
) {
    @Composable
    fun Content(scope: LazyItemScope) {
        when (mode) {
            0 -> RunningLoansSection(items, todayEpoch)
            else -> LoansOverviewSection(items, todayEpoch)
        }
    }
}
