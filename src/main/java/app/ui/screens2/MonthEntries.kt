package app.ui.screens2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.expense2.ExpenseViewModel
import app.expense2.SpendingHabitsUiState
import app.wallet.formatRupees
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * MonthNavigator's rows: one card per month with its transaction count and average transaction, the
 * month named through [formatter]; a spinner while loading and a note when there is nothing yet.
 */
fun LazyListScope.monthEntries(
    state: SpendingHabitsUiState,
    navController: NavHostController,
    formatter: SimpleDateFormat,
    viewModel: ExpenseViewModel,
) {
    val months = state.habits?.monthlyAverages.orEmpty()
    if (state.loading && months.isEmpty()) {
        item {
            Box(Modifier.fillMaxWidth().padding(24.dp), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
        }
        return
    }
    if (months.isEmpty()) {
        item { Text("No transactions yet.", style = MaterialTheme.typography.bodyMedium) }
        return
    }
    val parse = SimpleDateFormat("yyyy-MM", Locale.US)
    items(months) { month ->
        // A month key that does not parse is shown as stored.
        val label = runCatching { formatter.format(parse.parse(month.month)!!) }.getOrDefault(month.month)
        Card(Modifier.fillMaxWidth()) {
            Row(Modifier.fillMaxWidth().padding(16.dp), horizontalArrangement = Arrangement.SpaceBetween) {
                Column {
                    Text(label, fontWeight = FontWeight.SemiBold)
                    Text("${month.count} transactions", color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
                }
                Text("avg " + formatRupees(month.averageTxnInr), style = MaterialTheme.typography.bodyMedium)
            }
        }
    }
}
