/*
 * Draws one of three service layouts for a list of feature entries, chosen by sectionType. Every
 * layout gets the same list state, the current feature flags read from uiState, and an onClose
 * callback that stores the closed entry in coroutineScope.
 */
package app.dashboard

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.features.ServiceChips
import app.features.ServiceRows
import app.features.ServiceTileGrid

internal class AlertsListSections(
    private val items: List<FeatureEntry>,
    private val lazyState: Q2.F_2,
    private val uiState: MutableState<DashboardUiState>,
    private val coroutineScope: MutableState<FeatureEntry?>,
    private val sectionType: Int
) {
    @Composable
    operator fun invoke(scope: Any) {
        when (sectionType) {
            0 -> {
                ServiceChips(
                    services = items,
                    lazyListState = lazyState,
                    modules = uiState.value.featureFlags,
                    onClose = { coroutineScope.value = it }
                )
            }
            1 -> {
                // Only the first ten entries reach the rows layout. For example, 25 entries show
                // entries 0 to 9, and a list of 4 shows all 4.
                ServiceRows(
                    rows = items.take(10),
                    lazyListState = lazyState,
                    modules = uiState.value.featureFlags,
                    onClose = { coroutineScope.value = it }
                )
            }
            else -> {
                // Any sectionType other than 0 or 1 lands here, including negative values.
                ServiceTileGrid(
                    services = items,
                    lazyListState = lazyState,
                    modules = uiState.value.featureFlags,
                    onClose = { coroutineScope.value = it }
                )
            }
        }
    }
}
