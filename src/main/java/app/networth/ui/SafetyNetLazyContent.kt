/*
 * Builds the content of the safety net list and of an entry grid. The list builder always adds the
 * heading first. For a non-Pro state it then adds a Pro feature item; for Pro it adds three detail
 * cards when data exists, or a not-enough-data notice otherwise.
 */
package app.networth.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import app.ui.pro.ProFeatureItem
import androidx.navigation.NavHostController as ContextHolder
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import app.grid.GridEntry
import app.grid.GridEntryCell

internal fun safetyNetLazyContent(
    state: State<SafetyNetUiState>,
    actions: ContextHolder,
): LazyListScope.() -> Unit = {
    item(content = safetyNetItems())
    val current = state.value
    if (!current.isPro) {
        item(content = ProFeatureItem(actions, 3) as @Composable LazyItemScope.() -> Unit)
    } else {
        // Pro with null data and Pro with data whose hasData is false both end at the notice.
        val data = current.data
        if (data != null && data.hasData) {
            item {
                // The indexes 0, 1 and 2 select the top, middle and bottom cards in that order.
                safetyNetDetailItem(data, 0)
            }
            item {
                safetyNetDetailItem(data, 1)
            }
            item {
                safetyNetDetailItem(data, 2)
            }
        } else {
            item(content = notEnoughDataItems())
        }
    }
}

internal fun gridLazyContent(
    state: State<List<GridEntry>>,
    actions: ContextHolder,
): LazyGridScope.() -> Unit = {
    val entries = state.value
    items(entries, key = { it.id }) { entry ->
        GridEntryCell(entry, actions)
    }
}
