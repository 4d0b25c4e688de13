/*
 * Draws one calendar cell from the day and the selected flag alone; the caller owns the selection
 * and redraws the cell with a new flag after onClick.
 */
package app.cashflow

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import com.pritalia.app.data.remote.CashflowDay

/** One day of the cash-flow calendar: its date (bold when selected) and projected balance (red below zero); tapping selects it. */
@Composable
fun CashflowCell(day: CashflowDay, selected: Boolean, onClick: () -> Unit) {
    // fillMaxSize lets the cell take the whole slot its row gives it, so the entire slot is the
    // tap target.
    Column(Modifier.fillMaxSize().clickable(onClick = onClick), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(day.day.toString(), fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal, style = MaterialTheme.typography.labelSmall)
        // The balance is grouped and rounded in the default locale: 15230.4 shows "15,230", -2000
        // shows "-2,000" in the error colour, and exactly zero keeps the muted colour.
        Text(
            String.format("%,.0f", day.projectedBalance),
            color = if (day.projectedBalance < 0) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.labelSmall,
        )
    }
}
