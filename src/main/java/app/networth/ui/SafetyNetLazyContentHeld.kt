package app.networth.ui

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import app.grid.GridEntry
import app.grid.GridEntryCell
import androidx.compose.runtime.State
import androidx.navigation.NavHostController as ContextHolder

/**
 * Stable ids as keys let the grid keep each cell's state when entries move.
 */
internal fun gridLazyContent(
    state: State<List<GridEntry>>,
    actions: ContextHolder,
): LazyGridScope.() -> Unit = {
    val entries = state.value
    items(entries, key = { it.id }) { entry ->
        GridEntryCell(entry, actions)
    }
}
