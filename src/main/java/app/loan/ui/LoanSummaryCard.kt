/*
 * Draws the total-outstanding card: a caption, the amount in rupees, and a row with the count of
 * active liabilities plus, when given, the average interest rate as a tinted pill. All values come
 * in through the constructor. The color tints only the count text and the pill background.
 */
package app.loan.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text

class LoanSummaryCard(
    private val outstanding: Double,
    private val activeCount: Int,
    private val color: Color,
    private val avgRate: Double?
) {
    @Composable
    fun Content() {
        Column(
            modifier = Modifier.padding(20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            Text(
                "TOTAL LOAN OUTSTANDING",
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.labelSmall,
            )
            // %,.0f rounds to whole rupees and adds grouping separators from the default locale,
            // so 1234567.6 shows as ₹1,234,568 under an English locale. Ellipsis with one line
            // keeps very large totals from wrapping.
            Text(
                "₹${"%,.0f".format(outstanding)}",
                style = MaterialTheme.typography.headlineMedium,
                fontWeight = FontWeight.Bold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                modifier = Modifier.padding(top = 4.dp)
            )
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 10.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Only a count of exactly one takes the singular, so 0 reads "Across 0 active
                // liabilities".
                Text(
                    text = "Across $activeCount active ${if (activeCount == 1) "liability" else "liabilities"}",
                    style = MaterialTheme.typography.bodySmall,
                    color = color.copy(alpha = 0.85f)
                )
                // The rate pill is left out when avgRate is null. Otherwise it prints one decimal,
                // so 8.46 shows as 8.5%, and SpaceBetween pushes the pill to the right edge.
                if (avgRate != null) {
                    Text(
                        text = "Avg Rate: ${"%.1f".format(avgRate)}%",
                        style = MaterialTheme.typography.labelSmall,
                        fontWeight = FontWeight.SemiBold,
                        modifier = Modifier
                            .clip(CircleShape)
                            .background(color.copy(alpha = 0.12f))
                            .padding(horizontal = 10.dp, vertical = 4.dp),
                    )
                }
            }
        }
    }
}
