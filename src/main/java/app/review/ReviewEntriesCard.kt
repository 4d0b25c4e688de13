/*
 * Renders a plain list of values inside a glass card, under a small "ENTRIES" label. Every entry
 * is composed at once, in list order and 6dp apart, with no lazy loading.
 */
package app.review

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui.GlassCard

/** The review's entries in one card, each on its own line under an accent-coloured heading (the theme's primary when unspecified). */
@Composable
fun ReviewEntriesCard(accent: Color, entries: List<Any?>) {
    GlassCard(Modifier.fillMaxWidth()) {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
            Text("ENTRIES", color = accent.takeOrElse { MaterialTheme.colorScheme.primary }, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.labelSmall)
            // An empty list leaves only the label in the card.
            for (entry in entries) {
                // Each value is shown through toString, so a null entry prints as "null".
                Text(entry.toString(), style = MaterialTheme.typography.bodyMedium)
            }
        }
    }
}
