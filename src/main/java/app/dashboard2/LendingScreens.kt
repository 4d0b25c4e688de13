package app.dashboard2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.navigation.FinancialReviewContent

/** Screens that the route table and other pieces call through this holder. */
object LendingScreens {

    /**
     * Insights (route insights): this month's spend per category, then the savings tracker card
     * when anything was saved.
     */
    @JvmStatic
    @Composable
    fun InsightsScreen(navController: NavHostController, vm: DashboardViewModel = hiltViewModel()) {
        val categorySpend = vm.categoryTotals.collectAsState().value
        val savings = vm.savingsSummary.collectAsState().value
        val savingsState = remember { mutableStateOf(savings) }
        savingsState.value = savings
        // As in the dashboard column: a missing category reads "other", a missing spend 0.
        val rows = categorySpend
            .map { (it["category"] as? String ?: "other") to ((it["spent"] as? Number)?.toDouble() ?: 0.0) }
            .filter { it.second > 0.0 }
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            @Suppress("UNCHECKED_CAST")
            item(content = InsightsSection.insightsHeader as @Composable LazyItemScope.() -> Unit)
            items(rows) { (category, spent) ->
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                    Text(category, style = MaterialTheme.typography.bodyMedium)
                    Text("\u20b9" + String.format("%,.0f", spent), style = MaterialTheme.typography.bodyMedium)
                }
            }
            if (savings.byInstrumentName.isNotEmpty() || savings.thisMonthTotal > 0.0) {
                item { FinancialReviewContent(8, navController, savingsState).invoke(this, currentComposer, 0) }
            }
        }
    }
}
