/*
 * Renders the data-driven segments of the Spending Habits chart column from a single Habits value.
 * Six companion factories pair a fixed kind number with the Habits, and Content() switches on that
 * kind. Kind 0 (the average-size summary with sparkline and trend sentence) and kind 5 (the
 * weekday/weekend split, reached through the else branch) are laid out here. Kinds 1 to 4 hand the
 * Habits to shared panel composables. Instances are immutable, so a caller builds the items for
 * the current Habits and calls Content() on each one in its own order.
 */
package app.expense2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.charts.Sparkline
import app.insights.Habits
import app.ui.screens2.AmountCard
import app.ui.screens2.ChartPanel
import app.ui.screens2.ContentPanel
import app.ui.screens2.SliceChart
import app.ui.screens2.TrendChart
import app.wallet.formatRupees
import java.time.format.TextStyle
import java.util.Locale
import kotlin.math.abs

/** Ordered segments of the screen's chart column:
 *  0 average transaction size card content, 1 chart panel, 2 trend panel,
 *  3 slice chart panel, 4 content panel, 5 weekday/weekend card content. */
class SpendingStatsItems private constructor(
    private val kind: Int,
    private val habits: Habits,
) {
    /**
     * These factories fix the kind codes that Content() switches on. Kind 5 has no explicit branch
     * and is drawn by the else branch.
     */
    companion object {
        fun monthlyAvgSummary(habits: Habits) = SpendingStatsItems(0, habits)
        fun chartPanel(habits: Habits) = SpendingStatsItems(1, habits)
        fun trendPanel(habits: Habits) = SpendingStatsItems(2, habits)
        fun slicePanel(habits: Habits) = SpendingStatsItems(3, habits)
        fun contentPanel(habits: Habits) = SpendingStatsItems(4, habits)
        fun weekdayWeekend(habits: Habits) = SpendingStatsItems(5, habits)
    }

    @Composable
    fun Content() {
        when (kind) {
            // Requires monthlyAverages to be non-empty, because first() and last() below throw
            // NoSuchElementException on an empty list.
            0 -> Column(
                modifier = Modifier.padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(6.dp),
            ) {
                Text(
                    "Overall average: ${formatRupees(habits.overallAverageTxnInr)} per transaction",
                    style = MaterialTheme.typography.bodyMedium,
                )
                // Builds one sparkline point per month, in list order, converted to Float.
                val values = habits.monthlyAverages.map { it.averageTxnInr.toFloat() }
                Sparkline(
                    values, MaterialTheme.colorScheme.primary,
                    modifier = Modifier.fillMaxWidth().height(56.dp).padding(top = 4.dp),
                )
                // Only the first and last months are compared here. Months in between shape the
                // sparkline but not the sentence.
                val first = habits.monthlyAverages.first().averageTxnInr
                val last = habits.monthlyAverages.last().averageTxnInr
                // Change of the average transaction from the first to the last month.
                val change = last - first
                // A change under 1 rupee in either direction counts as steady. For example, first
                // 400.0 and last 450.0 give a change of 50.0 and the "grown by" text naming the
                // first month, while 450.6 against 450.0 reads as steady.
                val trendText = when {
                    abs(change) < 1.0 ->
                        "Your typical transaction size has held steady."
                    change > 0.0 ->
                        "Your typical transaction has grown by ${formatRupees(change)} since ${habits.monthlyAverages.first().month}."
                    else ->
                        "Your typical transaction has shrunk by ${formatRupees(-change)} since ${habits.monthlyAverages.first().month}."
                }
                Text(trendText, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
            }

            // Kinds 1 to 4 pass the whole Habits object to panel composables from app.ui.screens2
            // and add no padding here.
            1 -> ChartPanel(habits = habits)

            2 -> TrendChart(habits = habits)

            3 -> SliceChart(habits = habits)

            4 -> ContentPanel(habits = habits)

            else -> Column(
                modifier = Modifier.padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // Falls back to 1.0 so an empty total doesn't divide by zero.
                val total = (habits.weekdaySpendInr + habits.weekendSpendInr).takeIf { it > 0.0 } ?: 1.0
                // Each share is a fraction of the combined total. For example, 3000 weekday and
                // 1000 weekend give 0.75 and 0.25. When both are 0, the 1.0 fallback yields 0 and
                // 0.
                val weekdayPct = (habits.weekdaySpendInr / total).toFloat()
                val weekendPct = (habits.weekendSpendInr / total).toFloat()
                // Weekdays use the primary color and weekends the tertiary color, so the two cards
                // differ visually.
                AmountCard("Weekdays", habits.weekdaySpendInr, weekdayPct, MaterialTheme.colorScheme.primary)
                AmountCard("Weekends", habits.weekendSpendInr, weekendPct, MaterialTheme.colorScheme.tertiary)
                // Both daily averages come precomputed from Habits, and the sentence states the
                // weekend figure before the weekday one.
                val weekendAvgStr = formatRupees(habits.weekendDailyAvgInr)
                val weekdayAvgStr = formatRupees(habits.weekdayDailyAvgInr)
                // When busiestDay is null, the suffix is empty and the sentence ends after the
                // weekday average. Otherwise, the full day name is taken in the device's default
                // locale.
                val busiestSuffix = habits.busiestDay?.let { d ->
                    " Your most expensive day is ${d.getDisplayName(TextStyle.FULL, Locale.getDefault())} (${formatRupees(habits.busiestDaySpendInr)} total)."
                } ?: ""
                Text(
                    "You spend about $weekendAvgStr on an average weekend day vs $weekdayAvgStr " +
                            "on a weekday.$busiestSuffix",
                    color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall,
                )
            }
        }
    }
}
