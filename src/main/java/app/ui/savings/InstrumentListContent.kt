/*
 * Builds the contents of a lazy list in one of two modes fixed by the constructor: savings
 * instruments (mode 0) or lent money entries (mode 1). Both modes share the same five state
 * fields, but each mode reads them as different types, so the same field means different things
 * per mode. Mode 0 adds optional header items, then filters instruments by type and search text
 * before emitting rows. Mode 1 splits entries into outstanding, overdue and settled groups and
 * shows the sections the selected filter allows. The private helpers at the end convert the row
 * and key objects into the function types the lazy list expects.
 */
package app.ui.savings

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.lifecycle.ViewModel
import app.expense.ui.ReportItemsLambda
import app.lending.ui.LentFilter
import app.lending.ui.LentMoneyRowContent
import app.lending.ui.LentMoneyViewModel
import app.lending.ui.LoanListContent
import app.lending.ui.OverdueSectionContent
import app.dashboard2.LendingScreens
import app.belretor.LeakKeyExtractor
import app.loan.ui.DashboardSectionRenderer
import app.loan.ui.DispatchLambda
import app.loan.ui.IndexedItemFunction
import app.networth.FinanceSectionContent
import app.ui.finance.LentSummaryContent
import app.recurring.ui.ResultMapper
import app.onboarding.OnboardingPagerContent
import app.wallet.ActionDispatcher
import com.pritalia.app.data.local.LentMoneyEntity
import com.pritalia.app.data.local.SavingsInstrumentEntity
import app.compiled.composableAs

/** LazyColumn content for the savings instruments list (mode 0) and the lent money list (mode 1). */
class InstrumentListContent private constructor(
    val mode: Int,
    val formState: MutableState<Any?>,
    val instrumentsState: MutableState<Any?>,
    val searchState: MutableState<Any?>,
    val typeState: MutableState<Any?>,
    val statusState: MutableState<Any?>,
    val source: Any,
    val actions: ViewModel,
) : (LazyListScope) -> Unit {
    /**
     * Mode 0 constructor. Its parameter order differs from the primary constructor: actions comes
     * before statusState, and source is a state that is later passed on to the row content.
     */
    constructor(
        formState: MutableState<Any?>,
        instrumentsState: MutableState<Any?>,
        searchState: MutableState<Any?>,
        typeState: MutableState<Any?>,
        actions: SavingsViewModel,
        statusState: MutableState<Any?>,
        source: MutableState<Any?>,
    ) : this(0, formState, instrumentsState, searchState, typeState, statusState, source, actions)

    /**
     * Mode 1 constructor. The entries arrive as a list rather than through a state, and actions
     * must be a LentMoneyViewModel for the casts in the else branch.
     */
    constructor(
        source: ArrayList<LentMoneyEntity>,
        formState: MutableState<Any?>,
        instrumentsState: MutableState<Any?>,
        searchState: MutableState<Any?>,
        typeState: MutableState<Any?>,
        statusState: MutableState<Any?>,
        actions: LentMoneyViewModel,
    ) : this(1, formState, instrumentsState, searchState, typeState, statusState, source, actions)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(lazyListScope: LazyListScope) {
        when (mode) {
            0 -> {
                lazyListScope.item(content = DashboardSectionRenderer(22, formState))
                // Reading the value as a List throws if it is null or not a list. The three header
                // items appear only when at least one instrument exists.
                if ((instrumentsState.value as List<*>).isNotEmpty()) {
                    lazyListScope.item(content = DashboardSectionRenderer(23, instrumentsState))
                    lazyListScope.item(content = DashboardSectionRenderer(24, searchState))
                    lazyListScope.item { FinanceSectionContent(typeState, instrumentsState, 7).invoke(this) }
                }
                // This item is added in every case, after the optional headers and before the
                // rows. It casts formState to a Boolean state, so in mode 0 formState must hold a
                // Boolean.
                lazyListScope.item(content = InstrumentSwitchContent(formState as MutableState<Boolean>, actions as SavingsViewModel))
                // A null type selection keeps every instrument. Otherwise only instruments whose
                // type equals the selected value are kept.
                val filteredByType = (instrumentsState.value as List<SavingsInstrumentEntity>)
                    .filter { typeState.value == null || it.type == typeState.value }
                // Search runs after the type filter. A blank query keeps everything; otherwise the
                // query is matched case-insensitively as a substring of the name or institution,
                // and a null institution never matches. For example, the query "city" keeps an
                // instrument whose institution is "City Bank".
                val filteredInstruments = filteredByType.filter { instrument ->
                    val query = searchState.value as String
                    query.isBlank() ||
                        instrument.name.contains(query, ignoreCase = true) ||
                        (instrument.institution?.contains(query, ignoreCase = true) == true)
                }
                // When the filters leave nothing, a single placeholder item replaces the rows,
                // even if instruments exist.
                if (filteredInstruments.isEmpty()) {
                    lazyListScope.item { FinanceSectionContent(instrumentsState, formState, 8).invoke(this) }
                } else {
                    // The key, content type and row content all index into filteredInstruments, so
                    // they must share that list for the indices to line up.
                    lazyListScope.items(
                        filteredInstruments.size,
                        key = DispatchLambda(21, ResultMapper(19), filteredInstruments),
                        contentType = IndexedItemFunction(5, filteredInstruments),
                        itemContent = OnboardingPagerContent(filteredInstruments, actions, statusState, source as MutableState<Any?>, 2),
                    )
                }
            }
            else -> {
                // These three items are emitted before anything depends on the entries.
                lazyListScope.item { FinanceSectionContent(formState, instrumentsState, 17).invoke(this) }
                lazyListScope.item(content = ReportItemsLambda(5, formState))
                lazyListScope.item(content = ReportItemsLambda(6, searchState))
                // In this mode typeState holds a list, and the statusState item appears only when
                // that list is non-empty.
                if ((typeState.value as List<*>).isNotEmpty()) {
                    lazyListScope.item(content = ReportItemsLambda(7, statusState))
                }
                lazyListScope.item(content = LoanListContent(instrumentsState, actions as LentMoneyViewModel, formState))
                // Status must match "OUTSTANDING" exactly. Any other value, including
                // "outstanding" in lower case, counts as settled, so every entry falls into
                // exactly one group.
                val allItems = source as ArrayList<LentMoneyEntity>
                val outstandingItems = allItems.filter { it.status == "OUTSTANDING" }
                val settledItems = allItems.filter { it.status != "OUTSTANDING" }
                // Overdue entries are a subset of the outstanding ones, as decided by
                // LendingScreens.isOverdue.
                val overdueItems = outstandingItems.filter { LendingScreens.isOverdue(it) }
                // The summary item appears only when there is at least one entry.
                if (allItems.isNotEmpty()) {
                    lazyListScope.item(
                        content = LentSummaryContent(allItems, outstandingItems, overdueItems, settledItems, formState),
                    )
                }
                if (overdueItems.isNotEmpty()) {
                    lazyListScope.item(content = OverdueSectionContent(overdueItems, formState, 1))
                }
                // In this mode the third state holds the selected lent money filter.
                val showOutstanding = searchState.value as LentFilter? != LentFilter.SETTLED
                // Trace: SETTLED hides the outstanding section and shows settled. OVERDUE shows
                // the outstanding section limited to the overdue entries and hides settled. Null
                // or any other value shows both sections, with every outstanding entry.
                val showSettled = searchState.value as LentFilter? != LentFilter.OVERDUE
                val outstandingToShow = if (searchState.value as LentFilter? == LentFilter.OVERDUE) overdueItems else outstandingItems
                if (showOutstanding) {
                    lazyListScope.item(content = ReportItemsLambda(8, searchState))
                    // The placeholder is given the full outstanding list, not outstandingToShow.
                    // Under OVERDUE with no overdue entries, it still receives any outstanding
                    // entries.
                    if (outstandingToShow.isEmpty()) {
                        lazyListScope.item(content = OverdueSectionContent(outstandingItems, formState, 2))
                    } else {
                        lazyListScope.items(
                            outstandingToShow.size,
                            key = ActionDispatcher(26, LeakKeyExtractor(1), outstandingToShow),
                            contentType = IndexedItemFunction(11, outstandingToShow),
                            itemContent = LentMoneyRowContent(outstandingToShow, actions, 0),
                        )
                    }
                }
                // The settled header and rows appear only when the filter allows them and at least
                // one settled entry exists.
                if (showSettled && settledItems.isNotEmpty()) {
                    lazyListScope.item(content = ReportItemsLambda(4, formState))
                    lazyListScope.items(
                        settledItems.size,
                        key = ActionDispatcher(27, LeakKeyExtractor(2), settledItems),
                        contentType = IndexedItemFunction(12, settledItems),
                        itemContent = LentMoneyRowContent(settledItems, actions, 1),
                    )
                }
            }
        }
    }
}

/**
 * The row and item bodies here are compiled-form content classes; the list takes them as composable content,
 * uncast: a cast to a function type checks the arity, and a ComposableLambda reports 2.
 */
@Suppress("UNCHECKED_CAST")
private fun LazyListScope.item(content: Any) = item(content = content.composableAs())

/**
 * Works like the single-item helper above but for per-index content. The key and contentType are
 * passed through unchanged.
 */
@Suppress("UNCHECKED_CAST")
private fun LazyListScope.items(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, itemContent: Any) =
    items(count, key, contentType, itemContent.composableAs())

/** The index lambdas (DispatchLambda, ActionDispatcher) are untyped Function1s; the list takes them as keys. */
@Suppress("UNCHECKED_CAST")
@JvmName("itemsKeyedByIndexLambda")
private fun LazyListScope.items(count: Int, key: Function1<*, *>, contentType: (Int) -> Any?, itemContent: Any) =
    items(count, key as (Int) -> Any, contentType, itemContent.composableAs())
