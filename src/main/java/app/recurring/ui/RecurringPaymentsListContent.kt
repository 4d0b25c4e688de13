/*
 * Adds the rows of the recurring payments screen to a lazy list in a fixed order: summary header,
 * an optional upcoming-dues card, actions row, totals card, recurring section, section title, then
 * the manual section. Which items appear is decided from the current values of the states while
 * the list content is built. Manual entries are filtered by detection mode and then by a
 * case-insensitive name search before their rows are added.
 */
package app.recurring.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.insights.Projection2
import app.mall.ListItemContent
import app.mall.ScreenSection
import app.savings.model.NavHelper
import com.pritalia.app.data.local.RecurringPaymentEntity

/**
 * As a LazyListScope extension, this must be called inside a lazy list's content block. The sort
 * states are only passed through to each manual row.
 */
fun LazyListScope.RecurringPaymentsListContent(
    viewModel: RecurringViewModel,
    overdueCountState: State<Int>, upcomingCountState: State<Int>,
    totalIncomeState: State<Double>, totalOutgoingsState: State<Double>,
    summaryState: State<Projection2>, monthlyTotalState: State<Double>,
    recurringListState: State<List<RecurringPaymentEntity>>, manualListState: State<List<RecurringPaymentEntity>>,
    filterState: State<DetectionMode>, allTabState: State<Int>,
    sortModeState: MutableState<SortMode>, sortAscState: MutableState<Boolean>,
    searchQueryState: MutableState<String>, navHelper: NavHelper
) {
    item { RecurringSummaryHeader(overdueCountState, upcomingCountState) }

    // Upcoming / overdue urgency cards
    if (summaryState.value.thisMonth.isNotEmpty() || summaryState.value.nextMonth.isNotEmpty() || summaryState.value.undated.isNotEmpty()) {
        // The dues card is added when any of the this-month, next-month or undated lists in the
        // projection has entries.
        item { UpcomingDuesCard(summaryState) }
    }

    item { RecurringActionsRow(overdueCountState, viewModel) }

    item {
        RecurringTotalsCard(upcomingCountState, viewModel, totalIncomeState, totalOutgoingsState, monthlyTotalState)
    }

    // Active recurring section
    if (recurringListState.value.isNotEmpty()) {
        // The header and rows appear only when the recurring list has entries. Rows are keyed by
        // id, and a lazy list rejects duplicate keys, so ids must be unique.
        item { ScreenSection(viewModel, recurringListState, allTabState) }
        items(
            items = recurringListState.value,
            key = { it.id },
        ) { payment ->
            ListItemContent(payment, viewModel)
        }
    }

    item { RecurringSectionTitle() }

    // Manual entries section
    when {
        // The empty-state card appears only when both lists are empty. If only the manual list is
        // empty, the else branch ends with an empty filtered list and shows NoMatchingPayments
        // instead.
        manualListState.value.isEmpty() && recurringListState.value.isEmpty() -> {
            item { EmptyStateCard() }
        }
        else -> {
            // The search field and mode chips are hidden when there are no manual entries to
            // filter.
            if (manualListState.value.isNotEmpty()) {
                item { RecurringSearchField(searchQueryState) }
                item { DetectionModeChips(filterState) }
            }
            // With AUTO_DETECTED and the query "net", only auto-detected entries whose name
            // contains "net" in any case are kept. A blank query, even one made only of spaces,
            // keeps every entry.
            val filtered = when (filterState.value) {
                DetectionMode.ALL -> manualListState.value
                DetectionMode.AUTO_DETECTED -> manualListState.value.filter { it.autoDetected }
                DetectionMode.MANUAL -> manualListState.value.filter { !it.autoDetected }
            }.filter { searchQueryState.value.isBlank() || it.name.contains(searchQueryState.value, ignoreCase = true) }
            if (filtered.isEmpty()) {
                item { NoMatchingPayments(filterState) }
            } else {
                // Each filtered row is keyed by id, so the ids in the manual list must also be
                // unique.
                items(
                    items = filtered,
                    key = { it.id },
                ) { payment ->
                    RecurringPaymentItem(payment, viewModel, navHelper, sortModeState, sortAscState)
                }
            }
        }
    }
}
