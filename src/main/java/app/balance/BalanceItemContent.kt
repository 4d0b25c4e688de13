/*
 * Renders one row of a lazy balance list, chosen by index. Index 0 draws a centered bold title
 * over a muted caption explaining the figures, and any other index draws an empty-state card. The
 * companion holds the two ready-made rows, so callers pick one rather than construct their own.
 * Content is an extension on LazyItemScope, so it can only be called from inside a lazy list's
 * item block.
 */
package app.balance

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountBalanceWallet
import androidx.compose.material3.MaterialTheme
import app.ui.screens2.EmptyStateCard
import androidx.compose.ui.text.font.FontWeight

class BalanceItemContent(
    val index: Int,
) {
    @Composable
    fun LazyItemScope.Content() {
        // Only 0 is special: 1, and any other value including a negative one, falls through to the
        // empty-state branch.
        when (index) {
            0 -> {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(
                        text = "Bank Balances",
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.headlineSmall,
                    )
                    Text(
                        text = "The latest \"Available Balance\" figure your bank's own SMS reported, per account.",
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
            }

            else -> {
                // Arguments are positional, giving the icon, the title and the body text, followed
                // by three nulls for the remaining parameters.
                EmptyStateCard(
                    Icons.Filled.AccountBalanceWallet,
                    "No balances yet",
                    "Sync your SMS to see each bank's latest balance here — not every bank includes a balance figure in its transaction alerts.",
                    null,
                    null,
                    null,
                )
            }
        }
    }

    /**
     * Each list draws its rows from these two shared instances.
     */
    companion object {
        val BALANCES_ITEM: BalanceItemContent = BalanceItemContent(0)

        val EMPTY_ITEM: BalanceItemContent = BalanceItemContent(1)
    }
}
