/*
 * Renders one credit card entity in one of two layouts, chosen by showMint. When it is set, a row
 * shows a small card image, the bank and card name, a one-line headline and an annual fee line,
 * ending in a chevron. Otherwise a column shows a full-width card image, the card name and a
 * joining and annual fee summary. The headline prefers the first welcome benefit parsed from the
 * stored string, then the reward spend text, then a generic label based on the cashback flag.
 */
package app.wallet

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.charts.BankCard
import com.pritalia.app.data.local.CreditCardEntity

@Composable
fun CreditCardCardContent(showMint: Boolean, card: CreditCardEntity) {
    if (showMint) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The fixed 72 dp width keeps the card image small so the weighted text column gets
            // most of the row.
            Box(modifier = Modifier.width(72.dp)) {
                BankCard(
                    bankName = card.bankName,
                    cardName = card.name,
                    network = card.network,
                    modifier = Modifier.fillMaxWidth(),
                )
            }
            // weight(1f) gives this column all the width left after the image box and the icon, so
            // long names ellipsize instead of pushing the chevron off the row.
            Column(modifier = Modifier.weight(1f).padding(horizontal = 12.dp)) {
                Text(
                    text = "${card.bankName} ${card.name}",
                    fontWeight = FontWeight.SemiBold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                )
                // The benefits are stored as a bracketed list of quoted strings; the first non-blank one is shown.
                val benefit =
                    card.welcomeBenefitsJson
                        .removeSurrounding("[", "]")
                        .split("\",\"", "\", \"", "|")
                        .map { it.trim().trim('"').trim() }
                        .firstOrNull { it.isNotBlank() }
                // For example, ["Lounge access","Fuel waiver"] loses its brackets, splits into
                // "Lounge access and Fuel waiver", and has its quotes trimmed, giving the headline
                // Lounge access. A string without the brackets is left unchanged before splitting,
                // and an empty or all-blank list gives null here.
                val title =
                    if (benefit != null && benefit.isNotBlank()) {
                        // The headline is capped at 60 characters, and the Text below also
                        // ellipsizes it to one line.
                        benefit.take(60)
                    } else {
                        // A null or blank reward spend text falls through to the generic label.
                        card.rewardSpendPerPoint?.takeIf { it.isNotBlank() }?.take(60)
                            ?: if (card.isCashbackCard) "Cashback card" else "Rewards card"
                    }
                Text(
                    text = title,
                    color = MaterialTheme.colorScheme.primary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.labelSmall,
                )
                // A zero fee gets its own wording; any other amount is shown through formatRupees.
                Text(
                    text =
                        if (card.annualFeeInr == 0) {
                            "No annual fee"
                        } else {
                            "Annual fee ${formatRupees(card.annualFeeInr)}"
                        },
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    maxLines = 1,
                    style = MaterialTheme.typography.labelSmall,
                )
            }
            Icon(
                imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
                contentDescription = null,
                tint = MaterialTheme.colorScheme.onSurfaceVariant,
            )
        }
    } else {
        Column(modifier = Modifier.padding(10.dp)) {
            BankCard(
                bankName = card.bankName,
                cardName = card.name,
                network = card.network,
                modifier = Modifier.fillMaxWidth(),
            )
            Text(
                card.name,
                modifier = Modifier.padding(top = 8.dp),
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.titleSmall,
            )
            // Fees are inserted as raw numbers: joining 500, annual 0 and a cashback card give
            // "Joining ₹500 · Annual ₹0 · Cashback".
            Text(
                "Joining ₹${card.joiningFeeInr} · Annual ₹${card.annualFeeInr}" +
                    if (card.isCashbackCard) " · Cashback" else "",
                style = MaterialTheme.typography.labelSmall,
            )
        }
    }
}
