/*
 * Builds the loans screen as a lazy list: a dashboard header, overview and savings cards, then
 * either an empty-state block or the searchable active loans with an upcoming-EMI area, and
 * finally the foreclosed loans. Loans are split by foreclosedAt on each call. The same text from
 * searchState filters both the active and foreclosed lists by bank name or type label, ignoring
 * case. Items appear on screen in the order these item calls run.
 */
package app.loan.ui

import androidx.compose.runtime.MutableState
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.insights.LoanMath
import app.insights.OptimizerPick as LoanOptimization
import com.pritalia.app.data.local.LoanEntity

class LoanListContent(
    private val todayEpoch: Long,
    private val viewModel: LoanViewModel,
    private val detailLoan: LoanOptimization?,
    private val expandedState: MutableState<Boolean>,
    private val loansState: MutableState<List<LoanEntity>>,
    private val searchState: MutableState<String>,
    private val extraItems: List<Any?>,
    private val onAddLoan: (() -> Unit)?
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyListScope: LazyListScope) {
        lazyListScope.item {
            DashboardSectionRenderer(2, expandedState as MutableState<Any?>)(this)
        }
        val loans = loansState.value
        val activeLoans = loans.filter { it.foreclosedAt == null }
        val foreclosedLoans = loans.filter { it.foreclosedAt != null }
        // A loan is due only if it is still open, has positive principal, tenure and EMI, and its
        // payoff snapshot as of todayEpoch is not closed. Because && short-circuits, loans with
        // zero tenure or EMI never reach buildPayoffSnapshot.
        val dueLoans = activeLoans.filter {
            it.foreclosedAt == null && it.principal > 0 && it.tenureMonths > 0 && it.emiAmount > 0 && !LoanMath.buildPayoffSnapshot(it.principal, it.roiAnnualPct, it.startDate, it.tenureMonths, it.emiAmount, todayEpoch).isClosed
        }

        if (activeLoans.isNotEmpty()) {
            lazyListScope.item {
                LoanListItem(activeLoans, todayEpoch, 1).Content(this)
            }
        }
        lazyListScope.item {
            SavingsSheetContent(expandedState, viewModel)()
        }
        // The empty-state block appears only when there are no loans at all and the expanded flag
        // is off. Otherwise the list part below is built, even when every loan is foreclosed.
        if (loansState.value.isEmpty() && !expandedState.value) {
            lazyListScope.item {
                DashboardSectionRenderer(3, expandedState as MutableState<Any?>)(this)
            }
        } else {
            // The search field appears only with at least two loans, foreclosed ones included.
            if (loansState.value.size > 1) {
                lazyListScope.item {
                    DashboardSectionRenderer(4, searchState as MutableState<Any?>)(this)
                }
            }
            val filtered = activeLoans.filter { loan ->
                if (!searchState.value.isBlank()) {
                    loan.bankName.contains(searchState.value, ignoreCase = true) ||
                    loanTypeLabel(loan.type).contains(searchState.value, ignoreCase = true)
                } else true
            }
            if (filtered.isNotEmpty()) {
                lazyListScope.item {
                    LoanUiLambdas.ActiveLoansHeader(this)
                }
            }
            // Rows are keyed by loan id, so each row keeps its state when filtering changes
            // positions. Two loans with the same id would make the lazy list throw.
            lazyListScope.items(filtered.size, key = { filtered[it].id }, itemContent = LoanActionsContent(ArrayList(filtered), viewModel, 0) as @Composable LazyItemScope.(Int) -> Unit)
            // The upcoming area is hidden while search text is present, and it needs at least one
            // due loan.
            if (searchState.value.isBlank() && dueLoans.isNotEmpty()) {
                if (extraItems.isNotEmpty()) {
                    lazyListScope.item {
                        LoanUiLambdas.UpcomingEmiHeader(this)
                    }
                    lazyListScope.item {
                        ExtraItemsContent(extraItems, 0).Content(this)
                    }
                }
                if (detailLoan != null && onAddLoan != null) {
                    lazyListScope.item {
                        (OptimizerContent(detailLoan, onAddLoan, 1) as @Composable LazyItemScope.() -> Unit)(this)
                    }
                }
                lazyListScope.item {
                    LoanListItem(dueLoans, todayEpoch, 0).Content(this)
                }
            }
        }
        val foreclosedFiltered = foreclosedLoans.filter { loan ->
            if (!searchState.value.isBlank()) {
                loan.bankName.contains(searchState.value, ignoreCase = true) ||
                loanTypeLabel(loan.type).contains(searchState.value, ignoreCase = true)
            } else true
        }
        if (foreclosedFiltered.isNotEmpty()) {
            lazyListScope.item {
                LoanUiLambdas.ForeclosedHeader(this)
            }
            lazyListScope.items(foreclosedFiltered.size, key = { foreclosedFiltered[it].id }, itemContent = LoanActionsContent(ArrayList(foreclosedFiltered), viewModel, 1) as @Composable LazyItemScope.(Int) -> Unit)
        }
    }
}
