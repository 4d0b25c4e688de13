/*
 * Shows an OverviewState as a full-width glass card: the title in semibold titleSmall, then one
 * bullet-prefixed bodySmall line per highlight. Lines sit 4 dp apart inside 16 dp of padding. With
 * an empty highlight list, only the title is shown.
 */
package overview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.charts.GlassCard

/** An overview's title and its highlight lines. */
data class OverviewState(val title: String, val highlights: List<String>)

@Composable
fun OverviewCard(state: OverviewState) {
    GlassCard(Modifier.fillMaxWidth()) {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            // The explicit fontWeight overrides whatever weight titleSmall carries.
            Text(state.title, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleSmall)
            for (line in state.highlights) {
                Text("\u2022 $line", style = MaterialTheme.typography.bodySmall)
            }
        }
    }
}
