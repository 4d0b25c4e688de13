/*
 * Renders a selectable list whose selection lives in a MutableState owned by the caller. A tap
 * writes the tapped entry into that state, which recomposes the list so the matching row turns
 * bold. Rows are matched with ==, so equal entries are all bold, and while the selection is null a
 * null entry is bold.
 */
package app.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/** The entries as rows, the one held in [selected] in bold; a tap selects an entry. */
@Composable
fun EntryRows(entries: List<Any?>, selected: MutableState<Any?>) {
    // On an empty list, only the empty, vertically padded column is drawn.
    Column(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        // The rows have no keys and appear in list order.
        for (entry in entries) {
            // The clickable sits before the padding, so the padded area also takes taps.
            Text(
                entry.toString(),
                modifier = Modifier.fillMaxWidth().clickable { selected.value = entry }.padding(horizontal = 16.dp, vertical = 8.dp),
                fontWeight = if (entry == selected.value) FontWeight.SemiBold else null,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    }
}
