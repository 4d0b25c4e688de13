/*
 * Two composables for detected recurring payments. One is a section heading that counts them. The
 * other is a card for each payment, showing its name and a line with amount and frequency.
 */
package app.mall

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.recurring.ui.RecurringViewModel
import app.ui.GlassCard
import app.wallet.formatRupees
import com.pritalia.app.data.local.RecurringPaymentEntity

/** The heading over the detected recurring payments, with how many there are. */
@Composable
fun ScreenSection(viewModel: RecurringViewModel, payments: State<List<RecurringPaymentEntity>>, tab: State<Int>) {
    // Reading payments.value here makes the heading recompose when the list changes; three
    // payments give "Recurring (3)".
    Text(
        "Recurring (${payments.value.size})",
        Modifier.padding(top = 8.dp),
        fontWeight = FontWeight.SemiBold,
        style = MaterialTheme.typography.titleMedium,
    )
}

/** A detected recurring payment: name, amount and frequency. */
@Composable
fun ListItemContent(payment: RecurringPaymentEntity, viewModel: RecurringViewModel) {
    // The card spans the full width, and its column pads the two lines by 16dp.
    GlassCard(Modifier.fillMaxWidth()) {
        Column(Modifier.padding(16.dp)) {
            Text(payment.name, fontWeight = FontWeight.SemiBold)
            // The formatted amount, a middle dot, then the frequency in lower case, so MONTHLY
            // shows as "monthly".
            Text(
                formatRupees(payment.amount) + " \u00b7 " + payment.frequency.lowercase(),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}
