/*
 * Draws one ranked card result as a full-width pressable card, emitted through ComposeBridge with
 * the composer it is given. It shows the card's name and its bank's name, and a muted line listing
 * the matched categories only when there are any.
 */
package app.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.charts.PressableCard
import app.compose.ComposeBridge
import com.pritalia.app.data.remote.RankedCard

/** A ranked card: its name and issuer, and the categories it matched (TaggedLambdaInvoker tag 4 restarts it). */
fun RankedCardItem(ranked: RankedCard, composer: Composer, changed: Int) =
    ComposeBridge.emit(composer) {
        PressableCard(Modifier.fillMaxWidth()) {
            Column(Modifier.padding(16.dp)) {
                Text(ranked.card.name, fontWeight = FontWeight.SemiBold)
                Text(ranked.card.bank.name, style = MaterialTheme.typography.bodySmall)
                // An empty match list hides the line. Otherwise joinToString separates names with
                // ", ", giving for example "Matches Fuel, Dining".
                if (ranked.matchedCategories.isNotEmpty()) {
                    Text(
                        "Matches " + ranked.matchedCategories.joinToString(),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
            }
        }
    }
