package reports

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.charts.GlassCard
import app.insights.Projection3
import app.wallet.formatRupees
import app.compiled.composableAs

/**
 * Lazy-item content of the insights column (kind 4): the month-end outlook of [month], spent so far
 * against the projection and the budget, and the error text of [error] when the last load failed.
 * The other states are the column's and are not read here.
 */
class ItemsLambda(
    private val index: MutableState<Any>,
    private val month: Projection3,
    private val primary: List<Any>,
    private val block: MutableState<Any>,
    private val categorySpend: MutableState<List<Map<String, Any?>>>,
    private val context: MutableState<Any>,
    private val isEnabled: MutableState<Any>,
    private val error: MutableState<String?>,
    private val kind: Int,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        outlook.composableAs<Function4<Projection3, String?, Composer, Int, Unit>>().invoke(month, error.value, composer, 0)
    }
}

private val outlook: @Composable (Projection3, String?) -> Unit = { month, error ->
    GlassCard(Modifier.fillMaxWidth()) {
        Column(Modifier.padding(16.dp)) {
            Text("Spent so far: ${formatRupees(month.spentSoFar)} in ${month.daysElapsed} of ${month.daysInMonth} days",
                style = MaterialTheme.typography.bodyMedium)
            Text("Projected by month end: ${formatRupees(month.projectedMonthEnd)}",
                style = MaterialTheme.typography.titleSmall, modifier = Modifier.padding(top = 4.dp))
            month.budget?.let { Text("Budget: ${formatRupees(it)}", style = MaterialTheme.typography.bodySmall) }
            month.overBudgetBy?.let {
                Text("Over budget by ${formatRupees(it)}", style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.error)
            }
            if (error != null) {
                Text(error, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.error,
                    modifier = Modifier.padding(top = 4.dp))
            }
        }
    }
}
