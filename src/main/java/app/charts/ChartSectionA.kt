/*
 * Builds the net-worth and dashboard chart cards: a projection card with a return-rate slider, a
 * list of bars scaled to the largest amount, and the month switcher's back icon. ProjectionCard
 * exists twice. The overload taking a Composer and flags casts a stored lambda around the
 * composable one and invokes it, so callers outside Compose source draw the same card. The card
 * keeps no state: the slider reports each new rate through onReturnPctChange, and the caller must
 * pass the new returnPct back in.
 */
package app.charts

import app.compiled.composableAs
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.insights.Horizon
import app.insights.Projection
import app.wallet.formatRupees
import ui.humanizeSnakeCase

/** The chart cards of the net-worth and dashboard sections. */
object ChartSection {
    /** The expense month switcher's "Previous month" icon. */
    @JvmStatic
    fun previousIcon(): androidx.compose.ui.graphics.vector.ImageVector =
        androidx.compose.material.icons.Icons.AutoMirrored.Filled.KeyboardArrowLeft

    /**
     * Where net worth is heading: the value at each horizon (1, 3, 5 and 10 years) at the current
     * monthly contribution, and a slider for the assumed annual return (0 to 20 %).
     */
    @Composable
    fun ProjectionCard(projection: Projection, returnPct: Double, onReturnPctChange: (Double) -> Unit) {
        GlassCard(Modifier.fillMaxWidth()) {
            Column(Modifier.padding(16.dp)) {
                Text("Net worth projection", style = MaterialTheme.typography.titleMedium)
                // One decimal in the default locale, rounded half-up, e.g. 7.25 shows as 7.3.
                Text(
                    "Saving ${formatRupees(projection.monthlyContributionInr)} a month at ${String.format("%.1f", returnPct)}% a year",
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                )
                // filterIsInstance skips any entry that is not a Horizon instead of failing on it.
                for (horizon in projection.horizons.filterIsInstance<Horizon>()) {
                    Row(Modifier.fillMaxWidth().padding(top = 6.dp), horizontalArrangement = Arrangement.SpaceBetween) {
                        // The plural is used for any count but 1: 1 gives "In 1 year", 3 gives "In
                        // 3 years".
                        Text("In ${horizon.years} year" + if (horizon.years == 1) "" else "s", style = MaterialTheme.typography.bodyMedium)
                        Text(formatRupees(horizon.valueInr), style = MaterialTheme.typography.bodyMedium, fontWeight = FontWeight.SemiBold)
                    }
                }
                // The slider emits values only within 0 to 20. Each move is widened from Float to
                // Double, so the caller may get 7.300000190734863 rather than 7.3.
                Slider(
                    value = returnPct.toFloat(),
                    onValueChange = { onReturnPctChange(it.toDouble()) },
                    valueRange = 0f..20f,
                    modifier = Modifier.padding(top = 8.dp),
                )
            }
        }
    }

    /**
     * Held as a lambda so the explicit-composer overload below can cast it to the function type
     * that takes the composer and flags.
     */
    private val projectionCard: @Composable (Projection, Double, (Double) -> Unit) -> Unit = { projection, pct, onChange ->
        ProjectionCard(projection, pct, onChange)
    }

    /** ProjectionCard in compiled form (its own JVM name: the composable overload takes the same parameters once transformed). */
    @JvmStatic
    @JvmName("ProjectionCardCompiled")
    fun ProjectionCard(projection: Projection, returnPct: Double, onReturnPctChange: (Double) -> Unit, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        projectionCard.composableAs<Function5<Projection, Double, (Double) -> Unit, Composer, Int, Unit>>()
            .invoke(projection, returnPct, onReturnPctChange, composer, changed)
    }

    /** One bar per entry of [breakdown] (a label and an amount), the largest first, scaled to it. */
    @Composable
    fun BreakdownChart(breakdown: Map<*, *>) {
        // Keys become text through toString. Values that are not numbers count as 0.0 and, like
        // zero or negative amounts, are dropped. E.g. {food=300, rent=1200, misc=0} gives rent
        // 1200, then food 300.
        val rows = breakdown.entries.map { it.key.toString() to ((it.value as? Number)?.toDouble() ?: 0.0) }
            .filter { it.second > 0.0 }.sortedByDescending { it.second }
        // Rows are sorted largest first, so bars scale to the first: food 300 against rent 1200
        // fills 0.25 of the width. The 1.0 fallback applies only when there are no rows to draw.
        val max = rows.firstOrNull()?.second ?: 1.0
        Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            for ((label, amount) in rows) {
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                    Text(humanizeSnakeCase(label), style = MaterialTheme.typography.bodySmall)
                    Text(formatRupees(amount), style = MaterialTheme.typography.bodySmall)
                }
                Box(Modifier.fillMaxWidth().height(6.dp).background(MaterialTheme.colorScheme.surfaceVariant, RoundedCornerShape(3.dp))) {
                    Box(
                        Modifier.fillMaxWidth((amount / max).toFloat()).height(6.dp)
                            .background(MaterialTheme.colorScheme.primary, RoundedCornerShape(3.dp)),
                    )
                }
            }
        }
    }
}
