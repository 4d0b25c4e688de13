/*
 * Builds the net-worth screen's lazy list by adding items to a LazyListScope when invoked. It
 * takes Compose State holders rather than plain values, so each item's composable reads the
 * current values itself. Only history, breakdown and balances are read here, to decide which
 * optional cards to add. Items keep a fixed order: header, history chart, breakdown card, balances
 * card, lines section, actions section, footer.
 */
package app.networth

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import app.navigation.Navigator

internal class NetWorthContent(
    private val history: State<List<NetWorthPoint>>,
    private val breakdown: State<NetWorthBreakdown?>,
    private val previous: State<NetWorthBreakdown?>,
    private val balances: State<Map<Long, Double>>,
    private val accounts: NetWorthViewModel,
    private val formatter: State<DecimalFormatter>,
    private val sourceAccounts: State<List<Pair<Long, String>>>,
    private val categories: State<List<app.loan.ui.IdNameRow>>,
    private val loading: State<Boolean>,
    private val errorMessage: State<String?>,
    private val ctx: State<*>,
    private val selectedMonth: State<*>,
    private val assetDraft: State<*>,
    private val liabilityDraft: State<*>,
    private val editingKey: State<*>,
    private val editingLabel: State<*>,
    private val editingAmount: State<*>,
    private val showEditor: State<*>,
    private val showDeleteConfirm: State<*>,
    private val navigator: Navigator,
    private val pendingAction: State<*>,
    private val showMonthPicker: State<*>,
    private val showCurrencyPicker: State<*>,
    private val targetNetWorth: State<*>,
    private val targetDate: State<*>,
    private val showResetConfirm: State<*>,
    private val resetInProgress: State<*>,
) : (LazyListScope) -> Unit {

    /**
     * Four items are always added: header, lines section, actions section and footer. The chart,
     * breakdown card and balances card depend on state read at the moment this runs.
     */
    override fun invoke(scope: LazyListScope) {
        with(scope) {
            item { NetWorthHeader() }

            // While history is empty no chart item is added, so the chart composable is not placed
            // for an empty history.
            if (history.value.isNotEmpty()) {
                item { NetWorthHistoryChart(history, breakdown) }
            }

            // Breakdown card only once a breakdown has been loaded
            val value = breakdown.value
            // The value is copied into a local so the smart cast to non-null holds, since a
            // State's value property cannot be smart cast. The card gets this copy, while previous
            // is still passed as State.
            if (value != null) {
                item { NetWorthBreakdownCard(previous, value) }
            }

            // Balances card only when at least one balance is positive
            if (balances.value.values.any { it > 0.0 }) {
                item { AccountBalancesCard(balances) }
            }

            item {
                NetWorthLinesSection(
                    accounts,
                    formatter,
                    sourceAccounts,
                    categories,
                    loading,
                    errorMessage,
                    ctx,
                    selectedMonth,
                    assetDraft,
                    liabilityDraft,
                    editingKey,
                    editingLabel,
                    editingAmount,
                    showEditor,
                    showDeleteConfirm,
                )
            }

            item {
                NetWorthActionsSection(
                    navigator,
                    pendingAction,
                    accounts,
                    selectedMonth,
                    showMonthPicker,
                    showCurrencyPicker,
                    targetNetWorth,
                    targetDate,
                )
            }

            item {
                NetWorthFooter(
                    navigator,
                    accounts,
                    pendingAction,
                    showResetConfirm,
                    resetInProgress,
                )
            }
        }
    }
}
