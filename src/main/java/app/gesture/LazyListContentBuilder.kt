package app.gesture

import android.graphics.Paint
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
import geometry.Bounds
import graphics.BrushPainter
import graphics.PaintFactory
import input.InputConfig
import input.OffsetMapper
import input.TextValue
import keys.RowKeyFunction
import kotlin.jvm.internal.Ref
import lazylist.LazyItemsBuilder
import lazylist.LazyScrollState
import nodes.NodeDrawScope
import nodes.NodeLocals
import panels.StatePanelContent
import parking.ParkingActions
import parking.ParkingSingletons
import parking.ParkingSummaryContent
import platform.LocalProviders
import platform.PlatformService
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
import textfield.CursorMetrics
import textfield.FieldController
import textfield.FieldLayoutState
import textfield.IndexedContentType
import textrange.RangeBits
import tickets.TicketRowContent
import tracking.AxisVelocityTracker
import widget.CursorBlinker
import widget.FieldDrawState
import widget.FieldNode

/**
 * A single function object whose fields are read as different types depending on branch, so each
 * field's meaning is set by the branch it was built for.
 */
class LazyListContentBuilder(
    val ctx: Any?,
    val ref: Any?,
    val floatRef: Any?,
    val state: Any?,
    val filter: Any?,
    val branch: Int,
) : Function1<Any?, Any?> {
    /**
     * Branch picks both the handler and the type p1 must have; a mismatched argument fails with a
     * ClassCastException.
     */
    override fun invoke(p1: Any?): Any? = when (branch) {
        0 -> trackScroll(p1 as Float)
        1 -> buildOverview(p1 as LazyItemsBuilder)
        2 -> buildParkingList(p1 as LazyItemsBuilder)
        3 -> drawCursor(p1 as NodeDrawScope)
        4 -> buildReportList(p1 as LazyItemsBuilder)
        5 -> updateFieldState(p1 as FieldDrawState)
        else -> buildTodoList(p1 as LazyItemsBuilder)
    }

    /**
     * Returns true only when a queued delta was consumed; with nothing queued, none of the refs
     * are touched.
     */
    private fun trackScroll(f: Float): Boolean {
        val obj = this.ctx as ScrollEventReceiver
        val trackResult = ScrollEventReceiver.pollDelta(obj.deltaQueue)
        if (trackResult != null) {
            val parent = obj.velocityTracker
            // x is packed in the high 32 bits, y in the low 32 bits
            val offset = trackResult.offset
            // For example, offset 0x3F800000_40000000 unpacks to x = 1.0f and y = 2.0f.
            val x = Float.fromBits((offset shr 32).toInt())
            val xDensity = parent.xTracker as AxisVelocityTracker
            xDensity.addDataPoint(x, trackResult.timeMillis)
            val y = Float.fromBits((offset and 0xffffffffL).toInt())
            val yDensity = parent.yTracker as AxisVelocityTracker
            yDensity.addDataPoint(y, trackResult.timeMillis)
            @Suppress("UNCHECKED_CAST")
            val objectRef = this.ref as Ref.ObjectRef<ScrollDelta>
            // The ref keeps the running total of all deltas consumed so far, not just this one.
            val trackedTouch = objectRef.element.plus(trackResult)
            objectRef.element = trackedTouch
            val currentLayoutInfo = this.state as ScrollingController
            // The total is direction-corrected before being reduced to the single scroll-axis
            // float.
            val trackTouch = currentLayoutInfo.offsetToFloat(currentLayoutInfo.reverseOffsetIfNeeded(trackedTouch.offset))
            val result = this.floatRef as Ref.FloatRef
            result.element = trackTouch
            val booleans = f
            val booleanResult = this.filter as Ref.BooleanRef
            // The flag is set only when the running total differs from f by more than a negligible
            // amount.
            booleanResult.element = !DeltaThreshold.isNegligible(trackTouch - booleans)
        }
        return trackResult != null
    }

    /**
     * Item order is header, highlights if any, list rows if any, footer, then entries. Footer and
     * entries header are always added, even when their lists are empty.
     */
    private fun buildOverview(g: LazyItemsBuilder) {
        val lazyListState = this.state as Function0<*>
        val density = this.filter as RouteHandler
        val objectRef = this.ctx as OverviewState
        val header = OverviewItemContent(lazyListState, density, objectRef, 3)
        LazyItemsBuilder.item(g, null, ComposableBlock(true, 384891420, header), 3)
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
        val item2 = OverviewFooterContent(0, list)
        LazyItemsBuilder.item(g, null, ComposableBlock(true, -32186427, item2), 3)
        LazyItemsBuilder.item(g, null, OverviewSingletons.entriesHeader, 3)
        val i2 = entries.size
        val item3 = ContentTypeProvider(entries, 2)
        val listItem = OverviewEntryContent(entries, 0)
        g.items(i2, null, item3, ComposableBlock(true, 2039820996, listItem))
    }

    private fun buildParkingList(g: LazyItemsBuilder) {
        val ctxState = this.ctx as ObservableState<*>
        val refState = this.ref as ObservableState<*>
        val item = ToggleSectionContent(ctxState, refState, 2)
        LazyItemsBuilder.item(g, null, ComposableBlock(true, -1056986092, item), 3)
        val actions = this.floatRef as ParkingActions
        val investmentAnalytics = ParkingSummaryContent(refState, ctxState, actions)
        LazyItemsBuilder.item(g, null, ComposableBlock(true, -444502325, investmentAnalytics), 3)
        val list = this.state as ObservableState<*>
        // Emptiness is taken from the unfiltered tickets, so the section rows stay visible while a
        // query hides every ticket.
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
            // A ticket whose location matches falls to the else branch and is kept without
            // checking notes.
            if (!StringChecks.isBlank(queryState.value as String) &&
                !StringChecks.contains(entity.location, queryState.value as String, true)
            ) {
                // A ticket without notes is dropped once its location fails the query.
                val notes = entity.notes
                notes != null && StringChecks.contains(notes, queryState.value as String, true)
            } else {
                true
            }
        }
        // The placeholder depends on the unfiltered list, so a query matching nothing shows
        // neither rows nor placeholder.
        if ((list.value as List<*>).isEmpty()) {
            LazyItemsBuilder.item(g, null, ParkingSingletons.emptyState, 3)
        }
        val keyFactory = ItemKeyFactory(21)
        val i = item3.size
        val size = KeyLookup(6, keyFactory, item3)
        val k = ContentTypeLookup(3, item3)
        val rows = TicketRowContent(item3, actions, ctxState, refState, 1)
        g.items(i, size, k, ComposableBlock(true, 802480018, rows))
    }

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

    /**
     * With no host node, all three services are set to null rather than left at earlier values.
     */
    private fun updateFieldState(w: FieldDrawState) {
        val host = (this.ref as FieldNode).hostNode
        w.textValue = this.ctx as TextValue
        w.inputConfig = this.floatRef as InputConfig
        w.selectionHandler = this.state as SelectionHandler
        w.controller = this.filter as FieldController
        w.primaryService = host?.primaryService
        w.secondaryService = host?.secondaryService
        w.platformService = if (host != null) {
            NodeLocals.currentValueOf(host, LocalProviders.platformService) as PlatformService
        } else {
            null
        }
    }

    private fun drawCursor(k: NodeDrawScope) {
        // Content is drawn first so the cursor line lands on top of the text.
        k.drawContent()
        val alpha = (this.ctx as CursorBlinker).animatable.currentValue()
        // Zero alpha skips the line entirely, which is the hidden phase of the blink.
        if (alpha != 0.0f) {
            val size = (this.floatRef as TextValue).selection
            val factor = RangeBits.flags
            // The cursor sits at the selection value held in the high 32 bits, mapped into
            // transformed-text offsets before layout lookup.
            val offset = (this.ref as OffsetMapper).toTransformed((size shr 32).toInt())
            val layoutResult = (this.state as FieldLayoutState).layoutResult()
            val rect: Bounds = if (layoutResult != null) {
                layoutResult.layout.cursorBounds(offset)
            } else {
                // Without a layout the bounds are all zero, so the line has zero length.
                Bounds(0.0f, 0.0f, 0.0f, 0.0f)
            }
            // The stroke width is floored to whole pixels with a minimum of 1, e.g. 2.75px gives 2
            // and 0.6px gives 1.
            val stepPx = Math.floor(k.toPx(CursorMetrics.width).toDouble()).toFloat()
            val discRadius = if (stepPx < 1.0f) 1.0f else stepPx
            val halfStroke = discRadius / 2
            // Shifting by half the stroke puts the line's left edge at the cursor's left bound.
            val checksSize = rect.left + halfStroke
            val drawScope = k.canvasScope
            val checkWidth = Float.fromBits((drawScope.size() shr 32).toInt()) - halfStroke
            // Keep the cursor line inside the drawing area
            val checkHeight = if (checksSize > checkWidth) checkWidth else checksSize
            // The lower clamp runs after the upper one, so when the area is narrower than the
            // stroke the line sits at halfStroke.
            val drawGridSize2 = if (checkHeight < halfStroke) halfStroke else checkHeight
            // Odd stroke widths are centred on a half pixel to stay crisp
            val stepCount = if (discRadius.toInt() % 2 == 1) {
                // For example, width 1 at x 10.3 draws at 10.5, while width 2 at x 10.6 rounds to
                // 11.0.
                Math.floor(drawGridSize2.toDouble()).toFloat() + 0.5f
            } else {
                Math.rint(drawGridSize2.toDouble()).toFloat()
            }
            // Start and end pack x in the high bits and y in the low bits, the same layout as the
            // unpacked size.
            val start = (stepCount.toRawBits().toLong() shl 32) or (rect.top.toRawBits().toLong() and 0xffffffffL)
            val end = (stepCount.toRawBits().toLong() shl 32) or (rect.bottom.toRawBits().toLong() and 0xffffffffL)
            val nativeCanvas = drawScope.drawParams.canvas
            var paint2 = drawScope.strokePaint
            // The paint is created once and cached on the draw scope, so later frames reuse it.
            if (paint2 == null) {
                paint2 = PaintFactory.create()
                paint2.applyStyle(1)
                drawScope.strokePaint = paint2
            }
            val checkpointColor = this.filter as BrushPainter?
            if (checkpointColor != null) {
                checkpointColor.applyTo(alpha, drawScope.size(), paint2)
            } else if (paint2.paint.alpha / 255.0f != alpha) {
                paint2.applyAlpha(alpha)
            }
            // Each property is checked and reset because the cached paint may still hold values
            // from a different draw.
            if (paint2.colorFilter != null) {
                paint2.applyColorFilter(null)
            }
            if (paint2.blendMode != 3) {
                paint2.applyBlendMode(3)
            }
            val strokePaint: Paint = paint2.paint
            if (strokePaint.strokeWidth != discRadius) {
                paint2.applyStrokeWidth(discRadius)
            }
            if (strokePaint.strokeMiter != 4.0f) {
                paint2.paint.strokeMiter = 4.0f
            }
            if (paint2.strokeCap() != 0) {
                paint2.applyStrokeCap(0)
            }
            if (paint2.strokeJoin() != 0) {
                paint2.applyStrokeJoin(0)
            }
            if (!strokePaint.isFilterBitmap) {
                paint2.applyFilterQuality(1)
            }
            nativeCanvas.drawLine(start, end, paint2)
        }
    }

    private fun buildTodoList(g: LazyItemsBuilder) {
        val ctxState = this.ctx as ObservableState<*>
        val item = StatePanelContent(2, ctxState)
        LazyItemsBuilder.item(g, null, ComposableBlock(true, -497574132, item), 3)
        val actions = this.ref as TodoListActions
        val agentPerformance = TodoHeaderContent(ctxState, actions)
        LazyItemsBuilder.item(g, null, ComposableBlock(true, -652837821, agentPerformance), 3)
        val list = this.floatRef as ObservableState<*>
        // Emptiness is taken before filtering, so the query and filter panels stay visible when
        // filtering removes everything.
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
        // Any status other than exactly "OPEN" counts as done.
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
                // The divider appears only when both groups have rows.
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
        // Done rows are shown under every filter except PENDING, which empties this list.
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
