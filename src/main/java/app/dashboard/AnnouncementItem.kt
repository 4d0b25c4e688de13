/*
 * Renders one announcement in one of two forms. Kind 0 is a bare row holding the message and a
 * close button. Any other kind is a card tinted by the announcement's severity, which holds a
 * second AnnouncementItem of kind 0 so the row layout is written once. Dismissal only writes the
 * announcement's id into onDismiss.
 */
package app.dashboard

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.pritalia.app.data.remote.AnnouncementDto

internal class AnnouncementItem(
    val announcement: AnnouncementDto,
    val onDismiss: MutableState<String?>,
    val kind: Int
) {
    @Composable
    operator fun invoke(scope: Any) {
        when (kind) {
            0 -> {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // weight(1f) gives the message all the width the button leaves, so the close
                    // button stays at the row's end.
                    Text(
                        text = announcement.message,
                        modifier = Modifier.weight(1f),
                        style = MaterialTheme.typography.bodySmall
                    )
                    // Clicking stores this announcement's id in onDismiss. Dismissing another
                    // announcement replaces the stored id rather than adding to it.
                    IconButton(
                        onClick = { onDismiss.value = announcement.id }
                    ) {
                        Icon(imageVector = Icons.Default.Close, contentDescription = "Dismiss")
                    }
                }
            }
            else -> {
                // Severity is matched exactly and is case-sensitive. "WARNING" uses the tertiary
                // container colour and "MAINTENANCE" uses the error container. Any other string,
                // including lowercase "warning", falls back to secondary.
                val severityColor = when (announcement.severity) {
                    "WARNING" -> MaterialTheme.colorScheme.tertiaryContainer
                    "MAINTENANCE" -> MaterialTheme.colorScheme.errorContainer
                    else -> MaterialTheme.colorScheme.secondaryContainer
                }
                Card(
                    modifier = Modifier.fillMaxWidth(),
                    colors = CardDefaults.cardColors(containerColor = severityColor)
                ) {
                    // Kind 0 is fixed here, so the nesting stops after one level. The card's
                    // content scope is passed through as scope.
                    AnnouncementItem(announcement, onDismiss, 0)(this)
                }
            }
        }
    }
}
