package app.ui.screens2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.pritalia.app.data.remote.ChangelogEntryDto

/**
 * One release in the release notes: "v" and the version beside its day, the summary when there is
 * one, then each highlight as "New: ...", "Fixed: ..." or "Improved: ..." (any other type is shown
 * as it is), and a divider.
 */
@Composable
fun ChangelogEntry(entry: ChangelogEntryDto) {
    Column {
        Row(Modifier.fillMaxWidth(), Arrangement.SpaceBetween, Alignment.CenterVertically) {
            Text("v${entry.version}", fontWeight = FontWeight.SemiBold)
            Text(
                entry.releaseDate.take(10),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall,
            )
        }
        entry.summary?.let { Text(it, Modifier.padding(top = 2.dp), style = MaterialTheme.typography.bodySmall) }
        Column(Modifier.padding(top = 6.dp), verticalArrangement = Arrangement.spacedBy(3.dp)) {
            for (highlight in entry.highlights) {
                val label = when (highlight.type) {
                    "FEATURE" -> "New"
                    "FIX" -> "Fixed"
                    "IMPROVEMENT" -> "Improved"
                    else -> highlight.type
                }
                Text("$label: ${highlight.text}", style = MaterialTheme.typography.bodySmall)
            }
        }
        HorizontalDivider(Modifier.padding(top = 12.dp))
    }
}
