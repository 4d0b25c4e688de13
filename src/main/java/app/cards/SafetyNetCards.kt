/*
 * Each of the three functions reads one block of the SafetyNetDto and follows the same steps. It
 * picks the primary colour when the figure meets its threshold and the error colour otherwise,
 * uses that colour for both the card's accent and the metric, and passes a bar fraction clamped to
 * 0..1. A null figure fails the threshold test in every card, so a missing figure always shows in
 * the error colour.
 */
package app.cards

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.charts.GlassCard
import app.networth.ui.safetyMetricCard
import com.pritalia.app.data.remote.SafetyNetDto

/*
 * The three safety-net cards, each a GlassCard drawing safetyMetricCard: the savings rate against
 * its benchmark, the emergency fund against its target months, and debt-to-income against its
 * ceiling. A figure the server could not work out (null) shows as a dash with an empty bar.
 */

@Composable
fun SafetyNetTopCard(data: SafetyNetDto) {
    val savings = data.savings
    val rate = savings.ratePct
    // The benchmark is a floor: a rate of 18 against a benchmark of 20 shows in the error colour
    // with the bar at 0.18, and a rate above 100 still fills the bar only to 1.
    val color = if (rate != null && rate >= savings.benchmarkPct) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.error
    GlassCard(
        Modifier.fillMaxWidth(),
        accentColor = color,
        content = safetyMetricCard(
            title = "Savings rate",
            value = if (rate != null) "$rate%" else "—",
            color = color,
            progress = ((rate ?: 0) / 100f).coerceIn(0f, 1f),
            subtitle = "Benchmark ${savings.benchmarkPct}%",
            footnote = "₹${"%,.0f".format(savings.avgMonthlySavings)} saved a month from ₹${"%,.0f".format(savings.avgMonthlyIncome)} income",
        ),
    )
}

@Composable
fun SafetyNetMiddleCard(data: SafetyNetDto) {
    val fund = data.emergencyFund
    val months = fund.months
    // The target is a floor in months: 4.5 months against a target of 6 shows in the error colour
    // with the bar at 0.75. A target of zero or less leaves the bar empty instead of dividing by
    // it.
    val color = if (months != null && months >= fund.targetMonths) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.error
    GlassCard(
        Modifier.fillMaxWidth(),
        accentColor = color,
        content = safetyMetricCard(
            title = "Emergency fund",
            value = if (months != null) "${"%.1f".format(months)} months" else "—",
            color = color,
            progress = if (fund.targetMonths > 0) ((months ?: 0.0) / fund.targetMonths).toFloat().coerceIn(0f, 1f) else 0f,
            subtitle = "Target ${fund.targetMonths} months · ₹${"%,.0f".format(fund.targetInr)}",
            footnote = fund.monthsToFullFund?.let { "$it months to a full fund at your current pace" }
                ?: "₹${"%,.0f".format(fund.liquidNetWorth)} liquid",
        ),
    )
}

@Composable
fun SafetyNetBottomCard(data: SafetyNetDto) {
    val dti = data.debtToIncome
    val pct = dti.pct
    // Here the threshold is a ceiling: 35 against a ceiling of 40 shows in the primary colour,
    // while 45 shows in the error colour with the bar at 0.45.
    val color = if (pct != null && pct <= dti.ceilingPct) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.error
    GlassCard(
        Modifier.fillMaxWidth(),
        accentColor = color,
        content = safetyMetricCard(
            title = "Debt-to-income",
            value = if (pct != null) "$pct%" else "—",
            color = color,
            progress = ((pct ?: 0) / 100f).coerceIn(0f, 1f),
            subtitle = "Ceiling ${dti.ceilingPct}%",
            footnote = "₹${"%,.0f".format(dti.monthlyDebtInr)} a month in EMIs",
        ),
    )
}
