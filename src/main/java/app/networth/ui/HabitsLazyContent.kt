/*
 * Builds the spending-habits lazy list from a State of SpendingHabitsUiState. The returned builder
 * reads state.value once per run and adds a header. It then adds exactly one branch of items: the
 * Pro feature item for non-Pro accounts, a loading item, the titled habit sections, or a no-data
 * item. The Pro check comes first, so a non-Pro state shows the upsell even while loading.
 */
package app.networth.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import app.ui.pro.ProFeatureItem
import androidx.navigation.NavHostController as ContextHolder
import app.expense2.SpendingHabitsUiState
import app.habits.ui.habitsDetailItem
import app.habits.ui.habitsHeader
import app.habits.ui.habitsLoading
import app.habits.ui.habitsNoData
import app.habits.ui.habitsSectionTitle

// The spending-habits list content, which R8 had merged into SafetyNetLazyContent.kt.

internal fun habitsLazyContent(
    state: State<SpendingHabitsUiState>,
    actions: ContextHolder,
): LazyListScope.() -> Unit = {
    item {
        habitsHeader()
    }
    val current = state.value
    if (!current.isPro) {
        item(content = ProFeatureItem(actions, 8) as @Composable LazyItemScope.() -> Unit)
    } else if (current.loading) {
        item {
            habitsLoading()
        }
    } else {
        val habits = current.habits
        // A null habits value and a habits value whose hasData is false both end in the no-data
        // item.
        if (habits != null && habits.hasData) {
            item {
                habitsSectionTitle(1)
            }
            item {
                habitsDetailItem(habits, 1)
            }
            item {
                habitsSectionTitle(2)
            }
            item {
                habitsDetailItem(habits, 2)
            }
            item {
                habitsSectionTitle(3)
            }
            item {
                habitsDetailItem(habits, 3)
            }
            // The last section needs at least two months of data.
            if (habits.monthlyAverages.size >= 2) {
                // With one monthly average the list holds the header and six section items; with
                // two or more it holds eight.
                item {
                    habitsSectionTitle(4)
                }
                item {
                    habitsDetailItem(habits, 4)
                }
            }
        } else {
            item {
                habitsNoData()
            }
        }
    }
}
