/*
 * Draws a card body with a row holding the fiscal-year interest total and, for tax-deductible
 * loans, a chart. The three constructor values are fixed when the object is built. Each call to
 * invoke reads them again, so a changed total means building a new instance. The timestamp only
 * chooses the fiscal-year label, and the interest total is the only amount shown.
 */
package app.loan.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui.screens2.TrendChart
import java.time.Instant
import java.time.ZoneOffset

internal class InterestSummaryContent(
    private val taxDeductible: Boolean,
    private val timestampMillis: Long,
    private val totalInterest: Double
) {
    // GlassCard content showing the interest paid in the fiscal year
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // Capture values
        val totalInterest = totalInterest
        val taxDeductible = taxDeductible
        val ts = timestampMillis

        Row(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight 1 gives this column the width left over once the chart has been measured, so
            // the label and amount shrink instead of pushing the chart off screen.
            Column(modifier = Modifier.weight(1f)) {
                // The fiscal year starts in April
                val __year = Instant.ofEpochMilli(ts).atZone(ZoneOffset.UTC).toLocalDate().let { ld ->
                    val fyStart = if (ld.monthValue >= 4) ld.year else ld.year - 1
                    // The year is taken in UTC. A March 2025 timestamp gives month 3, so fyStart
                    // is 2024 and endYear is 2025 % 100 = 25, giving "FY 2024–25".
                    val endYear = (fyStart + 1) % 100
                    "FY $fyStart–$endYear"
                }
                Text(
                    text = "TOTAL INTEREST PAID ($__year)",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.labelSmall
                )
                // "%,.0f" rounds to whole units and groups thousands using the default locale, so
                // 123456.7 shows as 123,457 under an English locale.
                Text(
                    text = "₹${String.format("%,.0f", totalInterest)}",
                    modifier = Modifier.padding(top = 2.dp),
                    fontWeight = FontWeight.SemiBold,
                    maxLines = 1,
                    style = MaterialTheme.typography.titleLarge
                )
            }
            // The chart is left out entirely when the loan is not deductible, so the column above
            // takes the full row width.
            if (taxDeductible) { TrendChart(title = "Tax Deductible") }
        }
    }
}
