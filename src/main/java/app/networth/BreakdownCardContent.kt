/*
 * Builds the bodies of summary cards as composable lambdas with a ColumnScope receiver. Each
 * function captures its arguments and returns UI that the card invokes later. Asset allocation and
 * category breakdown draw a stacked bar, where each segment's weight is its share of the total
 * with a floor so tiny shares stay visible, followed by a legend in matching colors. Contribution
 * and pending show one headline figure and add a second only when a value is present or positive.
 * Payment methods and category spend turn each amount over the total into a fraction for a per-row
 * bar. The functions share no state and read only their arguments and the MaterialTheme.
 */
package app.networth

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.expense.ui.SpendSlice
import app.format.formatMoney
import app.insights.CategoryOverview
import app.insights.PaymentBreakdown
import app.text.prettyLabel
import app.ui.components.ProgressBar
import app.ui.components.SpendRow
import app.ui.components.formatAmount
import app.ui.components.titleCase
import app.ui.theme.chartColor
import app.ui.theme.chartPalette

/** Content blocks placed inside a GlassCard. */
internal object BreakdownCardContent {

    /**
     * The total comes from the caller rather than being summed here, so the percentages add up to
     * 100 only when it equals the sum of the entry values. The bar and the legend index the
     * palette in the same way, so a segment and its legend dot always match. With five palette
     * colors, the sixth entry (index 5) wraps back to the first color.
     */
    fun assetAllocation(
        total: Double,
        entries: List<Map.Entry<String, Double>>,
    ): @Composable ColumnScope.() -> Unit = {
        Column(Modifier.padding(16.dp)) {
            Text("Asset allocation", fontWeight = FontWeight.SemiBold)
            Text(
                "Total assets ${formatMoney(total)}",
                modifier = Modifier.padding(bottom = 10.dp),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall,
            )
            // The corner radius is half the 14dp height, which gives the bar rounded pill ends.
            Row(Modifier.fillMaxWidth().height(14.dp).clip(RoundedCornerShape(7.dp))) {
                // Row weights are relative, so raising a share to the floor shrinks every other
                // segment slightly. For example, 100 out of 10000 is 0.01 and is drawn as 0.02.
                // Segment widths are therefore only approximately proportional when small holdings
                // are present.
                entries.forEachIndexed { index, entry ->
                    var share = (entry.value.toDouble() / total).toFloat()
                    // keep very small holdings visible in the bar
                    if (share < 0.02f) {
                        share = 0.02f
                    }
                    Box(
                        Modifier.weight(share).height(14.dp)
                            .background(chartPalette[index % chartPalette.size])
                    )
                }
            }
            Column(Modifier.padding(top = 12.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
                entries.forEachIndexed { index, entry ->
                    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                        Box(
                            Modifier.size(10.dp).clip(CircleShape)
                                .background(chartPalette[index % chartPalette.size])
                        )
                        Text(
                            prettyLabel(entry.key),
                            modifier = Modifier.padding(start = 8.dp).weight(1f),
                            style = MaterialTheme.typography.bodySmall,
                        )
                        // The percentage uses the raw value over the total, not the floored bar
                        // share, and is rounded to a whole number. For example, 2500 of 10000
                        // shows "25%", and 40 of 10000 shows "0%" even though its bar segment is
                        // visible. String.format uses the default locale.
                        Text(
                            formatMoney(entry.value.toDouble()) + "  \u00b7  " +
                                String.format("%.0f", entry.value.toDouble() / total * 100) + "%",
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.bodySmall,
                        )
                    }
                }
            }
        }
    }

    /**
     * The right-hand column appears only when currentValue is non-null, so a null value leaves a
     * single centered figure. Both amounts use a rupee sign and grouped whole numbers rather than
     * formatMoney. For example, 125000.6 renders as "₹125,001" in a locale that groups with
     * commas.
     */
    fun contribution(
        totalContributed: Double,
        currentValue: Double?,
    ): @Composable ColumnScope.() -> Unit = {
        Row(Modifier.fillMaxWidth().padding(16.dp), horizontalArrangement = Arrangement.SpaceEvenly) {
            Column {
                Text(
                    "Total contributed",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.labelSmall,
                )
                Text(
                    "\u20b9" + String.format("%,.0f", totalContributed),
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.titleLarge,
                )
            }
            if (currentValue != null) {
                Column(horizontalAlignment = Alignment.End) {
                    Text(
                        "Current value",
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.labelSmall,
                    )
                    Text(
                        "\u20b9" + String.format("%,.0f", currentValue),
                        color = MaterialTheme.colorScheme.primary,
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.titleLarge,
                    )
                }
            }
        }
    }

    /**
     * Only the size of the pending list is used, so its element type is irrelevant here.
     */
    fun pending(
        pending: List<*>,
        totalValue: Double,
    ): @Composable ColumnScope.() -> Unit = {
        Row(Modifier.fillMaxWidth().padding(16.dp), horizontalArrangement = Arrangement.SpaceEvenly) {
            Column {
                Text(
                    "Pending",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.labelSmall,
                )
                Text(
                    pending.size.toString(),
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.titleLarge,
                )
            }
            // A zero or negative total hides the value column entirely rather than showing ₹0.
            if (totalValue > 0.0) {
                Column(horizontalAlignment = Alignment.End) {
                    Text(
                        "Total value",
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.labelSmall,
                    )
                    Text(
                        "\u20b9" + String.format("%,.0f", totalValue),
                        color = MaterialTheme.colorScheme.tertiary,
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.titleLarge,
                    )
                }
            }
        }
    }

    /**
     * The floor here is 0.001, far lower than asset allocation's 0.02, so very small categories
     * get only a sliver. The legend prints slice.percent as supplied by SpendSlice instead of
     * recomputing it from amount and total. That means the legend text and the bar widths come
     * from different sources.
     */
    fun categoryBreakdown(
        total: Double,
        slices: List<SpendSlice>,
    ): @Composable ColumnScope.() -> Unit = {
        Column(Modifier.padding(16.dp)) {
            Text(
                "CATEGORY BREAKDOWN",
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.labelMedium,
            )
            // Clipping to a circle shape rounds both ends fully at this height.
            Row(Modifier.fillMaxWidth().padding(top = 12.dp).height(14.dp).clip(CircleShape)) {
                slices.forEach { slice ->
                    var share = (slice.amount / total).toFloat()
                    // keep very small categories visible in the bar
                    if (share < 0.001f) {
                        share = 0.001f
                    }
                    Box(Modifier.weight(share).fillMaxHeight().background(slice.color))
                }
            }
            // The legend scrolls horizontally and its labels never wrap, so long lists stay on one
            // line instead of growing the card.
            Row(
                Modifier.fillMaxWidth().padding(top = 12.dp).horizontalScroll(rememberScrollState()),
                horizontalArrangement = Arrangement.spacedBy(14.dp),
            ) {
                slices.forEach { slice ->
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Box(Modifier.size(8.dp).clip(CircleShape).background(slice.color))
                        Text(
                            "  ${slice.name} ${slice.percent}%",
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            softWrap = false,
                            maxLines = 1,
                            style = MaterialTheme.typography.labelSmall,
                        )
                    }
                }
            }
        }
    }

    /**
     * The fraction falls back to 0 when the total is not positive, so a zero total draws empty
     * bars instead of dividing by zero.
     */
    fun paymentMethods(
        payments: PaymentBreakdown,
        total: Double,
    ): @Composable ColumnScope.() -> Unit = {
        Column(Modifier.padding(14.dp)) {
            Text(
                "How you paid",
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleSmall,
            )
            Spacer(Modifier.height(10.dp))
            payments.methods.forEachIndexed { index, method ->
                val fraction = if (total > 0.0) (method.amount / total).toFloat() else 0f
                // Colors are picked by index shifted by two, so the first method uses
                // chartColor(2).
                val color = chartColor(index + 2)
                // The icon lookup is case-insensitive on the method key, and any unrecognised
                // method gets the fallback symbol.
                Row(Modifier.padding(vertical = 5.dp), verticalAlignment = Alignment.CenterVertically) {
                    // emoji icon per payment method
                    val icon = when (method.method.lowercase()) {
                        "bank_transfer" -> "\ud83c\udfe6"
                        "wallet" -> "\ud83d\udc5b"
                        "upi" -> "\ud83d\udcf1"
                        "card" -> "\ud83d\udcb3"
                        else -> "\ud83d\udd18"
                    }
                    // Underscores become spaces before title-casing, so "bank_transfer" is passed
                    // as "bank transfer". The fixed 130dp width with ellipsis keeps every progress
                    // bar starting at the same x position.
                    Text(
                        icon + " " + titleCase(method.method.replace("_", " ")),
                        modifier = Modifier.width(130.dp),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                    // The bar takes all the width left between the fixed-width label and the
                    // amount text.
                    ProgressBar(fraction, color, Modifier.weight(1f), height = 8.dp)
                    Text(
                        formatAmount(method.amount),
                        modifier = Modifier.padding(start = 10.dp),
                        fontWeight = FontWeight.SemiBold,
                        style = MaterialTheme.typography.labelMedium,
                    )
                }
            }
        }
    }

    /**
     * Each row's fraction is amount over total. For example, 1500 of 6000 gives 0.25. Every row
     * uses the theme's secondary color.
     */
    fun categorySpend(
        overview: CategoryOverview,
        total: Double,
    ): @Composable ColumnScope.() -> Unit = {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            overview.categories.forEach { category ->
                val label = "${category.name}  \u00b7  ${category.count} txns"
                val amount = category.total
                SpendRow(label, amount, (amount / total).toFloat(), MaterialTheme.colorScheme.secondary)
            }
        }
    }
}
