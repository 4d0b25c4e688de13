package reports

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.LazyRowContentD

// Pieces of the compiled report list (LazyListContentBuilder's report branch). No screen builds it, so
// a row shows its value plainly and expands to show it in full.

interface ReportsUiState {
    val rows: List<*>
}

/** What a report row does when it is tapped. */
fun interface ReportsActions {
    fun open(row: Any?)
}

@Suppress("UNCHECKED_CAST")
class ReportRowContent(
    @JvmField val rows: List<*>,
    @JvmField val actions: ReportsActions,
    @JvmField val listState: Any?,
    @JvmField val reportState: State<*>,
    @JvmField val expanded: State<*>,
    @JvmField val token: Any?,
) : LazyRowContentD() {
    @Composable
    override fun LazyItemScope.Row(index: Int) {
        val row = rows[index]
        val open = expanded.value == row
        Column(
            Modifier.fillMaxWidth().clickable {
                (expanded as MutableState<Any?>).value = if (open) null else row
                actions.open(row)
            }.padding(vertical = 8.dp),
        ) {
            Text(row.toString(), maxLines = if (open) Int.MAX_VALUE else 1, style = MaterialTheme.typography.bodyMedium)
        }
    }
}
