/*
 * Renders the wallet summary as one lazy-list item: it reads the wallet UI state, totals the
 * outstanding amounts of the health entries, and passes that total with the redemptions to
 * SummaryRow, whose click opens the rewards route.
 */
package walletcards

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import app.compose.LazyItemContentE
import app.wallet.SummaryRow
import app.wallet.WalletUiState

/** The wallet's earnings summary: the total outstanding and the redemption options, opening rewards. [kind] is the list. */
class WalletSummaryContent(val kind: Int, val navController: NavHostController, val walletState: MutableState<Any?>) : LazyItemContentE() {
    @Composable
    override fun Content(scope: LazyItemScope) {
        val state = walletState.value as WalletUiState
        // Entries without an amount are skipped, so the sum of [1000.0, null, 500.0] is 1500.0. If
        // no entry has an amount, the total passed is null, not 0.
        val outstanding = state.health.mapNotNull { it.currentOutstandingInr }
        SummaryRow(
            outstandingTotal = if (outstanding.isEmpty()) null else outstanding.sum(),
            items = state.redemptions,
            onClick = { navController.navigate("rewards") },
        )
    }
}
