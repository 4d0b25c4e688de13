package sections

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import app.compose.LazyItemContentD

/**
 * A list's title row whose add button opens the form: kind 2 is the parking and tolls list, whose
 * button clears [selected] and sets [open].
 */
@Suppress("UNCHECKED_CAST")
class ToggleSectionContent(@JvmField val open: State<*>, @JvmField val selected: State<*>, @JvmField val kind: Int) : LazyItemContentD() {
    @Composable
    override fun LazyItemScope.Content() {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text("Parking & Tolls", fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.headlineSmall)
                Text(
                    "What you spend on parking and tolls. Add a cash payment here — automatic FASTag toll detection from SMS is coming.",
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            IconButton(onClick = {
                (selected as MutableState<Any?>).value = null
                (open as MutableState<Any?>).value = true
            }) { Icon(Icons.Filled.Add, contentDescription = null) }
        }
    }
}
