/*
 * Draws one budget category as a card: the name and an editable limit field, a line showing the
 * amount spent, and a progress bar. The caller supplies the progress fraction and bar colour.
 * Typed text is kept in the shared pendingByCategory map, keyed by category, so an edit in
 * progress survives recomposition. Each keystroke that parses as a number is passed to the view
 * model at once.
 */
package app.budget

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.ui.screens2.BudgetProgressBar

/**
 * This extension on ColumnScope can only be called inside a Column's content. In the top row, the
 * field is measured first at 42% of the row's width, and the weighted name fills the rest. The
 * field shows the pending text when there is any. Otherwise it shows a positive limit with no
 * decimals (2500.4 shows as "2500") or an empty box. The spent line groups thousands. With a
 * positive limit it adds a truncated percentage: progress 0.625 with 12345 spent gives "₹12,345
 * spent · 62%". With no limit it reads "spent this month".
 */
@Composable
fun ColumnScope.BudgetRow(
    row: BudgetRow,
    progress: Float,
    barColor: Color,
    pendingByCategory: SnapshotStateMap<String, String>,
    viewModel: BudgetsViewModel
) {
    // The Layout Structure
    Column(modifier = Modifier.padding(12.dp)) {

        // Row 1: Category and Input
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // 1. Category Name
            Text(
                text = row.category.replaceFirstChar { it.titlecase() },
                modifier = Modifier.weight(1f),
                fontWeight = FontWeight.SemiBold
            )

            // 2. Input Field
            OutlinedTextField(
                value = pendingByCategory[row.category] ?: if (row.limitInr > 0) "%.0f".format(row.limitInr) else "",
                onValueChange = { newValue ->
                    // 1. Update the text in the map
                    pendingByCategory[row.category] = newValue

                    // 2. ONLY save if the text is a valid number
                    val doubleValue = newValue.toDoubleOrNull()
                    if (doubleValue != null) {
                        viewModel.updateLimit(row.category, doubleValue)
                    }
                },
                modifier = Modifier
                    .padding(start = 8.dp)
                    .fillMaxWidth(0.42f),
                label = { Text("Limit") },
                placeholder = { Text("0") },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                singleLine = true
            )
        }

        // Row 2: Spent Amount and Percentage
        Text(
            text = if (row.limitInr > 0) "₹${"%,.0f".format(row.spentInr)} spent · ${(progress * 100).toInt()}%"
            else "₹${"%,.0f".format(row.spentInr)} spent this month",
            modifier = Modifier.padding(top = 4.dp),
            color = MaterialTheme.colorScheme.tertiary,
            style = MaterialTheme.typography.bodySmall
        )

        // Row 3: Progress Bar
        BudgetProgressBar(
            progress = progress,
            barColor = barColor,
            modifier = Modifier.fillMaxWidth().padding(top = 4.dp)
        )
    }
}
