// Rows the held-out mall lists call by these names: challenge catalogue row, joined challenge,
// assistant chat bubble, bank balance row.
package app.ui.screens2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.balance.BankBalance
import app.charts.GlassCard
import app.challenges.ChallengeCardContent
import app.chat.ChatMessage
import com.pritalia.app.data.remote.ChallengeDto
import com.pritalia.app.data.remote.UserChallengeDto

/** A challenge not joined yet, with its Join button. */
@Composable
fun ChallengeRow(challenge: ChallengeDto, onJoin: () -> Unit, modifier: Modifier) {
    // The card is stretched to full width after whatever the caller's modifier sets.
    GlassCard(modifier.fillMaxWidth()) {
        Column(Modifier.padding(12.dp)) {
            Text(challenge.title, fontWeight = FontWeight.Medium)
            Text(challenge.description, style = MaterialTheme.typography.bodySmall)
            // The button's content is the shared joinLabel lambda rather than a new lambda per
            // row.
            TextButton(onClick = onJoin, content = joinLabel)
        }
    }
}

/**
 * A top-level private value, so one "Join" label lambda is created once and reused by every row.
 */
private val joinLabel: @Composable RowScope.() -> Unit = { Text("Join") }

/** A joined challenge with its progress, coloured by its status. */
@Composable
fun ChallengeProgress(challenge: UserChallengeDto, modifier: Modifier) {
    // The status is matched exactly: "COMPLETED" uses primary and "FAILED" uses error. Any other
    // string, including lowercase "completed", falls to tertiary.
    val color = when (challenge.status) {
        "COMPLETED" -> MaterialTheme.colorScheme.primary
        "FAILED" -> MaterialTheme.colorScheme.error
        else -> MaterialTheme.colorScheme.tertiary
    }
    // The progress value comes from challengeProgress and is drawn by ChallengeCardContent in the
    // colour chosen above.
    GlassCard(modifier.fillMaxWidth()) { ChallengeCardContent(challenge, challengeProgress(challenge), color) }
}

/** One assistant message: the user's on the right, the assistant's on the left. */
@Composable
fun ChatBubble(message: ChatMessage) {
    // Only the exact role "user" counts as the user's own message. Every other role is placed on
    // the left.
    val mine = message.role == "user"
    Box(Modifier.fillMaxWidth(), contentAlignment = if (mine) Alignment.CenterEnd else Alignment.CenterStart) {
        // The bubble's width is capped at 320dp, so long messages wrap while short ones stay
        // narrow.
        Surface(
            shape = RoundedCornerShape(14.dp),
            color = if (mine) MaterialTheme.colorScheme.primaryContainer else MaterialTheme.colorScheme.surfaceVariant,
            modifier = Modifier.widthIn(max = 320.dp),
        ) {
            Text(message.content, Modifier.padding(horizontal = 12.dp, vertical = 8.dp))
        }
    }
}

/**
 * Forwards to BankBalance's own DisplayFormattedDate with the given modifier.
 */
@Composable
fun DisplayFormattedDate(balance: BankBalance, modifier: Modifier) = balance.DisplayFormattedDate(modifier)
