package app.ui.screens2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.pritalia.app.data.remote.CardChangeLogDto

/** One change to a card's details: the field, "old → new" (a missing old value is a dash) and the day. */
@Composable
fun CardChangeLogItem(log: CardChangeLogDto) {
    Column(Modifier.padding(vertical = 4.dp)) {
        Text(log.field, fontWeight = FontWeight.Medium, style = MaterialTheme.typography.labelMedium)
        Text("${log.previousValue ?: "\u2014"} \u2192 ${log.newValue}", style = MaterialTheme.typography.bodySmall)
        Text(
            log.changedAt.take(10),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.labelSmall,
        )
    }
}
