package app.gesture

import app.ui.todo.TodoFilter
import app.ui.todo.TodoHeaderContent
import app.ui.todo.TodoKeyFactory
import app.ui.todo.TodoListActions
import app.ui.todo.TodoRowContent
import app.ui.todo.TodoSingletons
import com.pritalia.app.data.local.ParkingTicketEntity
import com.pritalia.app.data.local.TodoItemEntity
import composition.ComposableBlock
import dashboard.OverviewEntryContent
import dashboard.OverviewFooterContent
import dashboard.OverviewItemContent
import dashboard.OverviewRowContent
import dashboard.OverviewSingletons
import dashboard.OverviewState
import dashboard.RowKeyFactory
import keys.RowKeyFunction
import lazylist.LazyItemsBuilder
import lazylist.LazyScrollState
import panels.StatePanelContent
import parking.ParkingActions
import parking.ParkingSingletons
import parking.ParkingSummaryContent
import reports.ReportRowContent
import reports.ReportsActions
import reports.ReportsUiState
import routing.RouteHandler
import sections.ToggleSectionContent
import shared.ContentTypeLookup
import shared.ContentTypeProvider
import shared.KeyLookup
import shared.SectionContent
import shared.StateSectionContent
import state.ObservableState
import state.StateToken
import support.ItemKeyFactory
import text.StringChecks
import textfield.IndexedContentType
import tickets.TicketRowContent
import lazylist.items

/**
 * The fields mean different things per branch; for example ctx is an OverviewState for branch 1
 * but an ObservableState elsewhere. A value of the wrong type for the chosen branch throws
 * ClassCastException at its cast.
 */
class LazyListContentBuilder(
    val ctx: Any?,
    val ref: Any?,
    val floatRef: Any?,
    val state: Any?,
    val filter: Any?,
    val branch: Int,
) : Function1<Any?, Any?> {
    /** Lets LazyItemsBuilder.item(...) below reach the lazy-list item call (lazylist/LazyListDBridge.kt). */
    private val LazyItemsBuilder get() = lazylist.LazyItemCallsD

    override fun invoke(p1: Any?): Any? = when (branch) {
        1 -> buildOverview(p1 as LazyItemsBuilder)
        2 -> buildParkingList(p1 as LazyItemsBuilder)
        4 -> buildReportList(p1 as LazyItemsBuilder)
        else -> buildTodoList(p1 as LazyItemsBuilder)
    }

    /**
     * Header, optional highlights, optional list header and rows, footer, then entries header and
     * entry rows; neither items call passes a key, so rows are tracked by position.
     */
    private fun buildOverview(g: LazyItemsBuilder) {
        val lazyListState = this.state as Function0<*>
        val density = this.filter as RouteHandler
        val objectRef = this.ctx as OverviewState
        val header = OverviewItemContent(lazyListState, density, objectRef, 3)
        LazyItemsBuilder.item(g, null, ComposableBlock(true, 384891420, header), 3)
        // The highlights section is left out entirely when there are none.
        if (!objectRef.highlights.isEmpty()) {
            val size = SectionContent(objectRef, 1)
            LazyItemsBuilder.item(g, null, ComposableBlock(true, 2090242593, size), 3)
        }
        val list = this.ref as ArrayList<*>
        val entries = this.floatRef as List<*>
        if (!list.isEmpty()) {
            LazyItemsBuilder.item(g, null, OverviewSingletons.listHeader, 3)
            val i = list.size
            val k = ContentTypeLookup(2, list)
            val function2 = OverviewRowContent(list, entries, 0)
            g.items(i, null, k, ComposableBlock(true, 2039820996, function2))
        }
        // The footer is always emitted and gets the list even when it is empty.
        val item2 = OverviewFooterContent(0, list)
        LazyItemsBuilder.item(g, null, ComposableBlock(true, -32186427, item2), 3)
        // The entries header and rows are emitted even for an empty entries list, which yields a
        // header with zero rows.
        LazyItemsBuilder.item(g, null, OverviewSingletons.entriesHeader, 3)
        val i2 = entries.size
        val item3 = ContentTypeProvider(entries, 2)
        val listItem = OverviewEntryContent(entries, 0)
        g.items(i2, null, item3, ComposableBlock(true, 2039820996, listItem))
    }

    /**
     * The toggle and summary items always appear; the two state sections need a non-empty
     * unfiltered ticket list; the filtered tickets follow as keyed rows.
     */
    private fun buildParkingList(g: LazyItemsBuilder) {
        val ctxState = this.ctx as ObservableState<*>
        val refState = this.ref as ObservableState<*>
        val item = ToggleSectionContent(ctxState, refState, 2)
        LazyItemsBuilder.item(g, null, ComposableBlock(true, -1056986092, item), 3)
        val actions = this.floatRef as ParkingActions
        val investmentAnalytics = ParkingSummaryContent(refState, ctxState, actions)
        LazyItemsBuilder.item(g, null, ComposableBlock(true, -444502325, investmentAnalytics), 3)
        val list = this.state as ObservableState<*>
        val empty = (list.value as List<*>).isEmpty()
        val queryState = this.filter as ObservableState<*>
        if (!empty) {
            val clustersSection = StateSectionContent(9, list)
            LazyItemsBuilder.item(g, null, ComposableBlock(true, -1509066001, clustersSection), 3)
            val item2 = StateSectionContent(10, queryState)
            LazyItemsBuilder.item(g, null, ComposableBlock(true, -1673493274, item2), 3)
        }
        // Tickets whose location or notes contain the search query; a blank query keeps all
        val item3 = (list.value as List<*>).filter {
            val entity = it as ParkingTicketEntity
            // Example: with query "garage", location "Lot 4" and notes "Garage B", the location
            // check fails but the notes match ignoring case, so the ticket stays; with null notes
            // it would be dropped.
            if (!StringChecks.isBlank(queryState.value as String) &&
                !StringChecks.contains(entity.location, queryState.value as String, true)
            ) {
                val notes = entity.notes
                notes != null && StringChecks.contains(notes, queryState.value as String, true)
            } else {
                true
            }
        }
        // This checks the unfiltered list, so the empty state shows only when there are no tickets
        // at all; a query that matches nothing emits zero rows and no empty state.
        if ((list.value as List<*>).isEmpty()) {
            LazyItemsBuilder.item(g, null, ParkingSingletons.emptyState, 3)
        }
        // The key and content-type lookups index into the filtered list, so they match the row
        // positions given to items.
        val keyFactory = ItemKeyFactory(21)
        val i = item3.size
        val size = KeyLookup(6, keyFactory, item3)
        val k = ContentTypeLookup(3, item3)
        val rows = TicketRowContent(item3, actions, ctxState, refState, 1)
        g.items(i, size, k, ComposableBlock(true, 802480018, rows))
    }

    /**
     * Rows are read once from the current ReportsUiState, and the count, key lookup, content type
     * and row content all use that same list, so they agree within one build.
     */
    private fun buildReportList(g: LazyItemsBuilder) {
        val reportState = this.ctx as ObservableState<*>
        val rows = (reportState.value as ReportsUiState).rows
        val keyFactory = RowKeyFactory(12)
        val size = rows.size
        val key = KeyLookup(23, keyFactory, rows)
        val contentType = ContentTypeProvider(rows, 13)
        val actions = this.ref as ReportsActions
        val expandedState = this.state as ObservableState<*>
        val stateToken = this.filter as StateToken
        val listState = this.floatRef as LazyScrollState
        val row = ReportRowContent(rows, actions, listState, reportState, expandedState, stateToken)
        g.items(size, key, contentType, ComposableBlock(true, 2039820996, row))
    }

    private fun buildTodoList(g: LazyItemsBuilder) {
        val ctxState = this.ctx as ObservableState<*>
        val item = StatePanelContent(2, ctxState)
        LazyItemsBuilder.item(g, null, ComposableBlock(true, -497574132, item), 3)
        val actions = this.ref as TodoListActions
        val agentPerformance = TodoHeaderContent(ctxState, actions)
        LazyItemsBuilder.item(g, null, ComposableBlock(true, -652837821, agentPerformance), 3)
        val list = this.floatRef as ObservableState<*>
        val empty = (list.value as List<*>).isEmpty()
        val queryState = this.state as ObservableState<*>
        val filterState = this.filter as ObservableState<*>
        if (!empty) {
            val i = StatePanelContent(3, queryState)
            LazyItemsBuilder.item(g, null, ComposableBlock(true, -78078361, i), 3)
            val item2 = StatePanelContent(4, filterState)
            LazyItemsBuilder.item(g, null, ComposableBlock(true, -2012634402, item2), 3)
        }
        // Todos whose title or description contain the search query; a blank query keeps all
        val item3 = (list.value as List<*>).filter {
            val entity = it as TodoItemEntity
            // Example: query "milk", title "Shopping", description "buy MILK": the title misses,
            // the description matches ignoring case, so it is kept.
            if (!StringChecks.isBlank(queryState.value as String) &&
                !StringChecks.contains(entity.title, queryState.value as String, true)
            ) {
                val description = entity.description
                description != null && StringChecks.contains(description, queryState.value as String, true)
            } else {
                true
            }
        }
        // The suggested filter only keeps generated todos
        val item4 = item3.filter {
            val entity = it as TodoItemEntity
            (filterState.value as TodoFilter) != TodoFilter.SUGGESTED || entity.autoGenerated
        }
        val item6: List<Any?> = if (filterState.value as TodoFilter == TodoFilter.DONE) {
            emptyList()
        } else {
            item4.filter { (it as TodoItemEntity).status == "OPEN" }
        }
        val item5: List<Any?> = if (filterState.value as TodoFilter == TodoFilter.PENDING) {
            emptyList()
        } else {
            item4.filter { (it as TodoItemEntity).status != "OPEN" }
        }
        if (!item6.isEmpty()) {
            val filteredTodos = SectionContent(item6, 13)
            LazyItemsBuilder.item(g, null, ComposableBlock(true, -1244327714, filteredTodos), 3)
        }
        // Under DONE the whole open block is skipped, including its empty state.
        if (filterState.value as TodoFilter != TodoFilter.DONE) {
            val pinnedTodos = item6.filter { (it as TodoItemEntity).autoGenerated }
            val listOfNotNull = item6.filter { !(it as TodoItemEntity).autoGenerated }
            if (item6.isEmpty()) {
                LazyItemsBuilder.item(g, null, TodoSingletons.emptyState, 3)
                val emptyState = StatePanelContent(5, filterState)
                LazyItemsBuilder.item(g, null, ComposableBlock(true, -912345167, emptyState), 3)
            } else {
                if (!pinnedTodos.isEmpty()) {
                    LazyItemsBuilder.item(g, null, TodoSingletons.suggestedHeader, 3)
                    val keyFunction = RowKeyFunction(29)
                    val size = pinnedTodos.size
                    val item7 = KeyLookup(27, keyFunction, pinnedTodos)
                    val listItems = ContentTypeLookup(6, pinnedTodos)
                    val item8 = TodoRowContent(pinnedTodos, actions, 0)
                    g.items(size, item7, listItems, ComposableBlock(true, 802480018, item8))
                }
                if (!pinnedTodos.isEmpty() && !listOfNotNull.isEmpty()) {
                    LazyItemsBuilder.item(g, null, TodoSingletons.sectionDivider, 3)
                }
                if (!listOfNotNull.isEmpty()) {
                    LazyItemsBuilder.item(g, null, TodoSingletons.manualHeader, 3)
                    val keyFactory = TodoKeyFactory(0)
                    val size = listOfNotNull.size
                    val regularKeys = KeyLookup(28, keyFactory, listOfNotNull)
                    val regularItems = ContentTypeLookup(7, listOfNotNull)
                    val regularTodo = TodoRowContent(listOfNotNull, actions, 1)
                    g.items(size, regularKeys, regularItems, ComposableBlock(true, 802480018, regularTodo))
                }
            }
        }
        // Done rows come last and show under every filter except PENDING, keyed through KeyLookup
        // over item5.
        if (!item5.isEmpty()) {
            LazyItemsBuilder.item(g, null, TodoSingletons.doneHeader, 3)
            val keyFactory = TodoKeyFactory(1)
            val size = item5.size
            val item9 = KeyLookup(26, keyFactory, item5)
            val item10 = IndexedContentType(item5, 2)
            val item11 = OverviewRowContent(item5, actions, 4)
            g.items(size, item9, item10, ComposableBlock(true, 802480018, item11))
        }
    }
}
