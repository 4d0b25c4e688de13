// Subscription list names the held-out mall sections use.
package subscriptions

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.pritalia.app.data.remote.SubscriptionDto

/**
 * SubscriptionItem is SubscriptionDto itself, so a value under either name can be passed to
 * SubscriptionRow.
 */
typealias SubscriptionItem = SubscriptionDto

/** The usage answers a subscription can be tagged with. */
val USAGE_OPTIONS: List<String> get() = app.wallet.frequencyOptions

/** A subscription with Keep and Cancel; a tap on the row opens it. */
@Composable
fun SubscriptionRow(item: SubscriptionDto, onOpen: () -> Unit, onKeep: () -> Unit, onCancel: () -> Unit) {
    // Padding comes after clickable, so the 12 dp inset lies inside the area that opens the
    // subscription.
    Row(
        Modifier.fillMaxWidth().clickable(onClick = onOpen).padding(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the text column all the width the two buttons leave over.
        Column(Modifier.weight(1f)) {
            Text(item.name, fontWeight = FontWeight.SemiBold)
            // Format "%,.0f" groups and rounds to whole units: an amount of 1499.5 with frequency
            // monthly shows as ₹1,500/monthly under a locale that groups with commas.
            Text(
                "\u20b9${"%,.0f".format(item.amount)}/${item.frequency}",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall,
            )
        }
        // Keep and Cancel sit 4 dp apart at the row's end.
        Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
            TextButton(onClick = onKeep) { Text("Keep") }
            TextButton(onClick = onCancel) { Text("Cancel") }
        }
    }
}
