/*
 * Draws the budgets list's month-total card from a BudgetsUiState held in [state]: a caption, the
 * spent and budgeted totals in rupees, and a progress bar for the share spent. The state is read
 * inside Content, so each change to the holder redraws the card with the new totals.
 */
package app.cards

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.budget.BudgetsUiState
import app.charts.GlassCard
import app.compose.LazyItemContentD
import app.ui.screens2.BudgetProgressBar
import app.wallet.formatRupees

/** A card over a list's state; kind 14 is the budgets' month total: spent against what is budgeted, with its bar. */
class CardContentLambda(@JvmField val kind: Int, @JvmField val state: State<*>) : LazyItemContentD() {
    @Composable
    override fun LazyItemScope.Content() {
        // The holder must carry a BudgetsUiState; any other value makes this cast throw.
        val value = state.value as BudgetsUiState
        GlassCard(Modifier.fillMaxWidth(), accentColor = MaterialTheme.colorScheme.primary) {
            Column(Modifier.padding(16.dp)) {
                Text("This month", color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.labelSmall)
                Text(
                    "${formatRupees(value.totalSpent)} of ${formatRupees(value.totalBudget)} budgeted",
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.titleMedium,
                )
                // The fraction is spent over budgeted, so ₹4,500 spent of ₹6,000 gives 0.75; it is
                // passed on without clamping.
                BudgetProgressBar(
                    (value.totalSpent / value.totalBudget).toFloat(),
                    MaterialTheme.colorScheme.primary,
                    Modifier.fillMaxWidth().padding(top = 6.dp),
                )
            }
        }
    }
}
