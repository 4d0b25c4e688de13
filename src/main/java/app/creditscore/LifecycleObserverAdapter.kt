/*
 * Reacts only to ON_RESUME, and kind chooses which view model the target is cast to and refreshed.
 * Kinds 0, 2, 4, 5 and 6 map to profile, settings, wallet cards, bank link and dashboard. Any
 * other kind, including 1 and 3, treats the target as a BudgetViewModel. Each branch casts without
 * checking, so the caller must pair kind with a target of the matching type.
 */
package app.creditscore

import android.content.SharedPreferences
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import app.bank.BankLinkViewModel
import app.dashboard.DashboardViewModel
import app.expense.ui.BudgetViewModel
import app.savings.model.BackStackEntry
import app.savings.model.NavHelper
import app.settings.SettingsViewModel
import app.wallet.WalletCardsViewModel
import kotlinx.coroutines.launch

/**
 * Lifecycle observer shared by several owners; [kind] selects how [target] reacts.
 */
class LifecycleObserverAdapter(
    val target: Any,
    val kind: Int,
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (kind) {
            0 -> if (event == Lifecycle.Event.ON_RESUME) {
                (target as ProfileViewModel).refresh()
            }
            2 -> if (event == Lifecycle.Event.ON_RESUME) {
                val settings = target as SettingsViewModel
                val optInStore = settings.optInStore
                val prefs: SharedPreferences = optInStore.prefs
                // Drop a stored opt-in that is no longer backed by the store.
                if (prefs.getBoolean("opted_in", false) && !optInStore.isAvailable()) {
                    prefs.edit().putBoolean("opted_in", false).apply()
                }
                // Computed after the reset above, so optedIn is true only when the preference is
                // set and the store still reports available. For example, a stored true with an
                // unavailable store gives false.
                settings.optedIn.value = prefs.getBoolean("opted_in", false) && optInStore.isAvailable()
            }
            4 -> if (event == Lifecycle.Event.ON_RESUME) {
                (target as WalletCardsViewModel).reloadCards()
            }
            5 -> if (event == Lifecycle.Event.ON_RESUME) {
                (target as BankLinkViewModel).refresh()
            }
            6 -> if (event == Lifecycle.Event.ON_RESUME) {
                val dashboard = target as DashboardViewModel
                // reload runs synchronously, and then the budget totals refresh in the dashboard's
                // scope.
                dashboard.reload()
                dashboard.viewModelScope.launch {
                    dashboard.refreshBudgetTotals()
                }
            }
            else -> if (event == Lifecycle.Event.ON_RESUME) {
                val budgets = target as BudgetViewModel
                // Launched in the budget view model's own scope, so the refresh ends with that
                // view model.
                budgets.viewModelScope.launch {
                    budgets.refreshBudgets()
                }
            }
        }
    }
}
