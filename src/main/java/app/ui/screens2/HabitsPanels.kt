package app.ui.screens2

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
import androidx.compose.ui.unit.dp
import app.charts.GlassCard
import app.expense2.SpendingStatsItems
import app.expense2.WeekdayHeatmapItems
import app.insights.Habits
import app.insights.HeatBucket
import app.wallet.formatRupees
import java.time.DayOfWeek

// The Spending Habits cards, one per section, each a GlassCard around its section's content.

/** A labelled amount over a bar filled to [fraction] of the width. */
@Composable
fun AmountCard(label: String, amount: Double, fraction: Float, color: Color) {
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            Text(label, style = MaterialTheme.typography.bodyMedium)
            Text(formatRupees(amount), style = MaterialTheme.typography.bodyMedium)
        }
        LinearProgressIndicator(progress = { fraction }, modifier = Modifier.fillMaxWidth(), color = color)
    }
}

/** Weekday vs weekend. */
@Composable
fun ChartPanel(habits: Habits) {
    GlassCard(Modifier.fillMaxWidth()) { SpendingStatsItems.weekdayWeekend(habits).Content() }
}

/** When you spend: the day × time-of-day heat map, shaded against the busiest cell. */
@Composable
fun TrendChart(habits: Habits) {
    val maxSpend = habits.heat.maxOfOrNull { it.amountInr }?.takeIf { it > 0.0 } ?: 1.0
    GlassCard(Modifier.fillMaxWidth()) {
        WeekdayHeatmapItems(HeatBucket.entries, DayOfWeek.entries, habits, maxSpend, MaterialTheme.colorScheme.primary).Content()
    }
}

/** How you pay: one bar per payment method, as its share of the methods' total. */
@Composable
fun SliceChart(habits: Habits) {
    val total = habits.methods.sumOf { it.amountInr }.takeIf { it > 0.0 } ?: 1.0
    GlassCard(Modifier.fillMaxWidth()) {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            habits.methods.forEach {
                AmountCard(it.label, it.amountInr, (it.amountInr / total).toFloat(), MaterialTheme.colorScheme.primary)
            }
        }
    }
}

/** Average transaction size. */
@Composable
fun ContentPanel(habits: Habits) {
    GlassCard(Modifier.fillMaxWidth()) { SpendingStatsItems.monthlyAvgSummary(habits).Content() }
}
