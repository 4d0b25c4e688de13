/*
 * Builds the body of one loan card: a header with the loan's position and interest rate, a line
 * with remaining balance, monthly EMI and an optional clearance month, and a colored bar showing
 * the balance against a caller-supplied scale. The caller supplies the loan, its list position,
 * the bar color and the scale. The function returns a ColumnScope lambda and leaves the
 * surrounding card to the caller.
 */
package alsafen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

object DebtCard {

    fun content(
        debt: Debt,
        clearedMonth: Pair<Int, Int>?,
        color: Color,
        scale: Double,
        index: Int,
    ): @Composable ColumnScope.() -> Unit = {
        Column(Modifier.padding(14.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Row(
                Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // index is zero-based, so the first loan reads "1. name".
                Text(
                    text = "${index + 1}. ${debt.name}",
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.titleSmall
                )
                // The rate is printed to one decimal place, so 10.75 becomes "10.8% p.a.".
                Text(
                    text = "${String.format(
                        "%.1f",
                        debt.rate
                    )}% p.a.",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.labelMedium
                )
            }
            val i = clearedMonth
            // Amounts use a grouping separator and no decimals, so 125000.4 prints as "125,000".
            // The cleared-month suffix appears only when clearedMonth is non-null, and it shows
            // only the pair's second value.
            Text(
                text = "₹${String.format("%,.0f", debt.balance)} left  ·  ₹${
                    String.format(
                        "%,.0f",
                        debt.emi
                    )
                }/month${i?.let { "  ·  cleared month ${it.second}" } ?: ""}",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall
            )
            // The fill is balance divided by scale, so a balance of 30,000 against a scale of
            // 60,000 draws half the bar. The track uses the same color at 15% opacity.
            LinearProgressIndicator(
                progress = { (debt.balance / scale).toFloat() },
                modifier = Modifier.fillMaxWidth().padding(top = 2.dp),
                color = color,
                trackColor = color.copy(alpha = 0.15f),
            )
        }
    }
}
