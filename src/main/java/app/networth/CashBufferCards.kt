/*
 * Two small Compose cards that only lay out and format amounts passed in by the caller; neither
 * one computes anything beyond a sum. CashBuffer shows its two amounts through the shared
 * formatAmount helper, inside fixed explanatory text. Summary formats its own figures with a rupee
 * sign and String.format. In each card, the printed text around the two Doubles is what gives them
 * their meaning.
 */
package app.networth

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.text.font.FontWeight
import app.ui.screens2.AdviceTips.formatAmount

@Composable
internal fun CashBuffer(primaryAmount: Double, secondaryAmount: Double) {
    // primaryAmount is printed as the cash beyond the buffer, and secondaryAmount as the size of
    // the 6-month buffer itself.
    Column(Modifier.padding(12.dp)) {
        Text("Idle cash beyond your buffer", fontWeight = FontWeight.SemiBold)
        Text(
            text = "${formatAmount(primaryAmount)} of your liquid balance is sitting beyond a 6-month emergency buffer (${formatAmount(secondaryAmount)}).",
            style = MaterialTheme.typography.bodySmall,
            modifier = Modifier.padding(top = 4.dp)
        )
        Text(
            text = "General options worth learning about for money you won't need soon: liquid mutual funds (same-day/next-day access, typically tracked to short-term debt yields) or a sweep-in FD linked to your savings account. This isn't a recommendation of any specific fund or product — talk to a licensed advisor before acting.",
            style = MaterialTheme.typography.labelSmall,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            modifier = Modifier.padding(top = 8.dp)
        )
    }
}

@Composable
internal fun Summary(primaryAmount: Double, secondaryAmount: Double) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Text(
            text = "This month",
            style = MaterialTheme.typography.labelSmall,
            color = MaterialTheme.colorScheme.onSurfaceVariant
        )
        // The headline is the sum of both amounts, rounded to whole rupees and grouped by the
        // default locale. For example, 1200.0 + 350.0 gives ₹1,550 in an English locale.
        Text(
            text = "${"₹" + String.format("%,.0f", primaryAmount + secondaryAmount)}",
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.headlineSmall
        )
        // This line splits the total back into its two parts, showing primaryAmount as parking and
        // secondaryAmount as tolls.
        Text(
            text = "Parking " + "₹" + String.format("%,.0f", primaryAmount) + "  ·  Tolls ₹" + String.format(
                "%,.0f", secondaryAmount
            ),
            style = MaterialTheme.typography.bodySmall,
            color = MaterialTheme.colorScheme.onSurfaceVariant
        )
    }
}
