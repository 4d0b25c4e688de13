/*
 * Builds the inside of a quick-action card as a ColumnScope lambda that captures the action, its
 * selection, the view model and the lock flag. It lays out one row: drag handle, accent circle
 * holding the action's icon, label, then a labelled checkbox. The checkbox shows the passed-in
 * selected value and only reports changes to viewModel.setQuickAction, so the card updates only
 * when the caller supplies a new selected value. A locked card shows its checkbox disabled.
 */
package app.rewards

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DragIndicator
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import app.quickactions.QuickAction
import app.quickactions.QuickActionsViewModel
import app.quickactions.quickActionAccent

import app.ui.tiles.tileAccent

/** Body of a quick-action card: drag handle, tinted icon, label and the quick-action toggle. */
internal fun quickActionCardContent(
    action: QuickAction,
    selected: Boolean,
    viewModel: QuickActionsViewModel,
    locked: Boolean,
): @Composable ColumnScope.() -> Unit = {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With a null contentDescription, accessibility services skip this handle; the label text
        // carries the meaning.
        Icon(
            Icons.Filled.DragIndicator,
            contentDescription = null,
            modifier = Modifier.padding(end = 8.dp),
            tint = MaterialTheme.colorScheme.onSurfaceVariant,
        )
        // The accent is chosen from the action's id, giving a background for the circle and a
        // matching foreground for the icon inside it.
        val accent = tileAccent(quickActionAccent(action.id))
        Box(
            modifier = Modifier
                .padding(end = 12.dp)
                .size(34.dp)
                .clip(CircleShape)
                .background(accent.background),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                action.icon,
                contentDescription = null,
                modifier = Modifier.size(18.dp),
                tint = accent.foreground,
            )
        }
        // weight(1f) gives the label all leftover width, pushing the checkbox column to the row's
        // end.
        Text(action.label, modifier = Modifier.weight(1f), style = MaterialTheme.typography.bodyLarge)
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            // Has no state of its own. A tap calls setQuickAction with the new value, and the box
            // changes only when selected changes.
            Checkbox(
                checked = selected,
                onCheckedChange = { viewModel.setQuickAction(action, it) },
                enabled = !locked,
            )
            Text("Quick action", style = MaterialTheme.typography.labelSmall)
        }
    }
}
