/*
 * Wraps a SpendingSummary as one lazy-list item that draws its category totals as a chart in the
 * primary color, inside a full-width GlassCard.
 */
package app.finance

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.charts.CategoryChart
import app.charts.GlassCard
import app.insights.SpendingSummary

internal class SpendChartContent(
    private val summary: SpendingSummary,
) {

    val item: @Composable LazyItemScope.() -> Unit = {
        GlassCard(Modifier.fillMaxWidth()) {
            // Keeps the order of summary.categories and pairs each name with its amount as a
            // Float. An empty list passes an empty list to the chart.
            val points = summary.categories.map { Pair(it.name, it.amount.toFloat()) }
            CategoryChart(points, MaterialTheme.colorScheme.primary, Modifier.padding(12.dp))
        }
    }
}
