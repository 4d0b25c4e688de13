/*
 * Draws a loan summary as a column with 16dp padding and 12dp between its two rows. Each row
 * splits its width between two amount labels. The top row shows the caller's two labelled amounts,
 * and the bottom row shows fixed Pending and Overdue figures.
 */
package app.lending.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dashboard2.LendingScreens.AmountLabel

class LoanSummaryCard(
    private val firstLabel: String,
    private val firstAmount: Double,
    private val secondLabel: String,
    private val secondAmount: Double,
    private val pendingAmount: Double,
    private val overdueAmount: Double,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                // Both labels take weight 1f, so each gets half the row whatever the length of its
                // text. The first label is coloured onBackground and the second primary.
                AmountLabel(firstLabel, firstAmount, MaterialTheme.colorScheme.onBackground, Modifier.weight(1f))
                AmountLabel(secondLabel, secondAmount, MaterialTheme.colorScheme.primary, Modifier.weight(1f))
            }
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                // Only the amounts in this row come from the constructor. The labels are fixed
                // text, coloured tertiary for pending and error for overdue.
                AmountLabel("Pending", pendingAmount, MaterialTheme.colorScheme.tertiary, Modifier.weight(1f))
                AmountLabel("Overdue", overdueAmount, MaterialTheme.colorScheme.error, Modifier.weight(1f))
            }
        }
    }
}
