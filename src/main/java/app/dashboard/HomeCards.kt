package app.dashboard

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CreditCard
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.wallet.formatRupees
import com.pritalia.app.data.remote.CreditCardDto
import com.pritalia.app.data.remote.MoneyMondayResponse

/** The weekly Money Monday digest: last week's spend, the card note, bills due this week and the tip. */
@Composable
fun MoneyMondayCard(digest: MoneyMondayResponse) {
    val color = MaterialTheme.colorScheme.onTertiaryContainer
    val type = MaterialTheme.typography
    Card(
        Modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.tertiaryContainer),
    ) {
        Column(Modifier.padding(16.dp)) {
            Text("Money Monday", color = color, style = type.titleSmall)
            Text(
                formatRupees(digest.totalSpend) + " last week",
                color = color,
                fontWeight = FontWeight.Bold,
                style = type.titleLarge,
            )
            Text(digest.bestCardNote, Modifier.padding(top = 4.dp), color = color, style = type.bodySmall)
            if (digest.upcomingBills.isNotEmpty()) {
                Text("${digest.upcomingBills.size} bill(s) due this week", color = color, style = type.bodySmall)
            }
            Text(digest.tip, Modifier.padding(top = 4.dp), color = color, fontWeight = FontWeight.Medium, style = type.bodySmall)
        }
    }
}

/** The wallet card with the highest reward-point value, named with its bank. */
@Composable
fun BestCardCard(card: CreditCardDto) {
    val color = MaterialTheme.colorScheme.onSecondaryContainer
    Card(
        Modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.secondaryContainer),
    ) {
        Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Icon(Icons.Filled.CreditCard, null, tint = color)
            Column(Modifier.padding(start = 12.dp)) {
                Text("Best card for everyday spend", color = color, style = MaterialTheme.typography.labelMedium)
                Text(card.bank.name + " " + card.name, color = color, fontWeight = FontWeight.SemiBold)
            }
        }
    }
}
