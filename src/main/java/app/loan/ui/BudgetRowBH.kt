package app.loan.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.budget.BudgetRow
import app.budget.BudgetsViewModel

/**
 * One budget's row inside its card: the category, what was spent against the limit and a bar in
 * [color] filled to [progress]. [owner] and [budget] are the list's holders.
 */
@Composable
fun BudgetRowComposable(row: BudgetRow, progress: Float, color: Color, owner: Any?, budget: BudgetsViewModel) {
    Column(Modifier.fillMaxWidth().padding(12.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            Text(row.category, fontWeight = FontWeight.SemiBold)
            Text(
                "₹" + String.format("%,.0f", row.spentInr) + " of ₹" + String.format("%,.0f", row.limitInr),
                style = MaterialTheme.typography.bodySmall,
            )
        }
        LinearProgressIndicator(progress = { progress.coerceIn(0f, 1f) }, modifier = Modifier.fillMaxWidth(), color = color)
    }
}
