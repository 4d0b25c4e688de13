/*
 * Maps an integer kind to one refresh or reset action on a view model passed as an untyped
 * receiver, so one () -> Any? object can stand in for many bound calls. Suspend work is launched
 * in that view model's viewModelScope, and invoke returns Unit without waiting for it to finish.
 */
package app.loan.ui

import android.os.Build
import android.view.View
import android.view.contentcapture.ContentCaptureSession
import androidx.lifecycle.viewModelScope
import app.expense.ui.BudgetViewModel
import app.budget.BudgetsViewModel
import app.budget.loadBudgets
import app.goals.GoalsViewModel as GoalViewModel
import app.networth.ui.NetWorthViewModel
import app.recurring.ui.RecurringViewModel
import app.healthscore.HealthScoreDetailViewModel as ReloadViewModel
import app.rewards.RewardsViewModel
import app.finance.TransactionSummaryViewModel
import app.wallet.WalletCardsViewModel
import kotlinx.coroutines.launch
import y0.*

/** Runs the bound method reference selected by [kind] on [receiver]. */
class FunctionRefDispatcher(
    private val kind: Int,
    private val receiver: Any?,
) : () -> Any? {
    // Each branch casts receiver itself, so a receiver of the wrong type for its kind throws
    // ClassCastException here, not when the dispatcher is built.
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                (receiver as LoanViewModel).viewModelScope.launch {
                    (receiver as LoanViewModel).runWithLoading()
                }
                Unit
            }
            2 -> {
                (receiver as RecurringViewModel).viewModelScope.launch {
                    (receiver as RecurringViewModel).refresh()
                }
                Unit
            }
            // Kind 3 sets the refreshing flag synchronously, so the UI sees it at once. Loading
            // and observing run in two separate coroutines, so neither waits for the other.
            // shiftMonth(0) is then called directly.
            3 -> {
                val vm = receiver as TransactionSummaryViewModel
                vm.filterState.value = vm.filterState.value.copy(refreshing = true)
                vm.viewModelScope.launch { vm.loadTransactions() }
                vm.viewModelScope.launch { vm.startObserving() }
                vm.shiftMonth(0)
                Unit
            }
            // Kinds 4 and 5 behave the same: they clear only the message field of the rewards
            // state through copy and leave every other field unchanged.
            4 -> {
                val vm = receiver as RewardsViewModel
                vm.state.value = vm.state.value.copy(message = null)
                Unit
            }
            5 -> {
                val vm = receiver as RewardsViewModel
                vm.state.value = vm.state.value.copy(message = null)
                Unit
            }
            6 -> {
                (receiver as NetWorthViewModel).viewModelScope.launch {
                    (receiver as NetWorthViewModel).load(forceRefresh = true)
                }
                Unit
            }
            9 -> {
                (receiver as WalletCardsViewModel).viewModelScope.launch {
                    (receiver as WalletCardsViewModel).refresh(forceRefresh = true)
                }
                Unit
            }
            12 -> {
                val vm = receiver as BudgetsViewModel
                vm.viewModelScope.launch { vm.loadBudgets(refresh = true) }
                Unit
            }
            13 -> {
                (receiver as BudgetViewModel).viewModelScope.launch {
                    (receiver as BudgetViewModel).runWithLoading()
                }
                Unit
            }
            14 -> {
                (receiver as GoalViewModel).viewModelScope.launch {
                    (receiver as GoalViewModel).runWithLoading()
                }
                Unit
            }
            else -> {
                // Every kind without its own branch, such as 1, 7 or 10, lands here and expects
                // the health-score detail view model, whose load is forced to refresh.
                val vm = receiver as ReloadViewModel
                vm.viewModelScope.launch { vm.load(forceRefresh = true) }
                Unit
            }
        }
    }
}
