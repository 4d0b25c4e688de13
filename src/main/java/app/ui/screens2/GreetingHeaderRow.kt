/*
 * Draws the greeting header as one row: a round initial avatar, the greeting with an optional
 * streak button, then the expenses and alerts icon buttons. Every label, count and tap callback
 * comes from the single GreetingHeaderArgs passed in, and the row holds no state of its own.
 */
package app.ui.screens2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ReceiptLong
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/** What AdviceTips.GreetingHeader draws, in one value. */
internal class GreetingHeaderArgs(
    val name: String,
    val photoUrl: String?,
    val onProfile: () -> Unit,
    val onAlerts: () -> Unit,
    val onExpenses: () -> Unit,
    val dailyStreak: Int,
    val onRewards: () -> Unit,
    val alertCount: Int,
)

@Composable
internal fun GreetingHeaderRow(args: GreetingHeaderArgs) {
    /**
     * The row centres its parts vertically, so the avatar and icons line up with the middle of the
     * text column, whether or not the streak button is shown.
     */
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        // A 40dp primary-container circle that calls onProfile when tapped.
        Box(
            Modifier.size(40.dp).background(MaterialTheme.colorScheme.primaryContainer, CircleShape).clickable(onClick = args.onProfile),
            contentAlignment = Alignment.Center,
        ) {
            // Shows the name's first character uppercased, so "abc" shows "A" and an empty name
            // leaves the circle blank.
            Text(args.name.take(1).uppercase(), color = MaterialTheme.colorScheme.onPrimaryContainer, fontWeight = FontWeight.Bold)
        }
        // The weight gives this column all the width the avatar and the two icon buttons leave,
        // which pushes the icons to the row's end.
        Column(Modifier.weight(1f).padding(start = 12.dp)) {
            Text("Hi, ${args.name}", style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.SemiBold)
            // A streak of zero or below hides the button entirely; a streak of 3 reads as the
            // emoji prefix followed by "3-day streak" and calls onRewards.
            if (args.dailyStreak > 0) {
                TextButton(onClick = args.onRewards) {
                    Text("\uD83D\uDD25 ${args.dailyStreak}-day streak", style = MaterialTheme.typography.labelMedium)
                }
            }
        }
        IconButton(onClick = args.onExpenses) { Icon(Icons.AutoMirrored.Filled.ReceiptLong, contentDescription = "Expenses") }
        IconButton(onClick = args.onAlerts) {
            // The badge appears only when alertCount is above zero and shows the raw number with
            // no cap, so 12 reads "12".
            BadgedBox(badge = { if (args.alertCount > 0) Badge { Text("${args.alertCount}") } }) {
                Icon(Icons.Filled.Notifications, contentDescription = "Alerts")
            }
        }
    }
}
