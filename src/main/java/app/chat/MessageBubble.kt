/*
 * Lays out one chat message as a rounded text bubble with a capped width. The side and colour pair
 * depend only on whether the role is exactly "user".
 */
package app.chat

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** One chat message: the user's on the right in the primary colour, the assistant's on the left. */
@Composable
fun MessageBubble(message: ChatMessage) {
    // Any role other than "user", including an unknown one, is drawn as the assistant's bubble.
    val mine = message.role == "user"
    Box(
        Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 4.dp),
        contentAlignment = if (mine) Alignment.CenterEnd else Alignment.CenterStart,
    ) {
        // The background is applied before the padding, so the 12dp inner padding falls inside the
        // coloured rounded shape. widthIn caps long messages at 300dp so they wrap instead of
        // spanning the row.
        Text(
            message.content,
            modifier = Modifier
                .widthIn(max = 300.dp)
                .background(
                    if (mine) MaterialTheme.colorScheme.primaryContainer else MaterialTheme.colorScheme.surfaceVariant,
                    RoundedCornerShape(16.dp),
                )
                .padding(12.dp),
            color = if (mine) MaterialTheme.colorScheme.onPrimaryContainer else MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}
