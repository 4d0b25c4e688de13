package app.networth

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/** Label of the details toggle in the "How this is calculated" card. */
@Composable
internal fun DetailsToggleLabel(showDetailsState: MutableState<Boolean>) {
    Text(if (showDetailsState.value) "Hide" else "Show")
}

/** Every asset and liability line of the latest snapshot, then the totals they add up to. */
@Composable
internal fun NetWorthBreakdownDetails(breakdown: NetWorthBreakdown) {
    Column(Modifier.padding(top = 8.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        breakdown.assetLines.forEach { BreakdownLine(it.label, it.amount) }
        BreakdownLine("Total assets", breakdown.totalAssets, bold = true)
        HorizontalDivider(Modifier.padding(vertical = 4.dp))
        breakdown.liabilityLines.forEach { BreakdownLine(it.label, it.amount) }
        BreakdownLine("Total liabilities", breakdown.totalLiabilities, bold = true)
        HorizontalDivider(Modifier.padding(vertical = 4.dp))
        BreakdownLine("Net worth", breakdown.netWorth, bold = true)
    }
}

@Composable
private fun BreakdownLine(label: String, amount: Double, bold: Boolean = false) {
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
        Text(label, style = MaterialTheme.typography.bodySmall, fontWeight = if (bold) FontWeight.SemiBold else null)
        Text("₹" + String.format("%,.0f", amount), style = MaterialTheme.typography.bodySmall, fontWeight = if (bold) FontWeight.SemiBold else null)
    }
}
