// Library lambdas R8 merged into LazyListContentBuilder (compose foundation scroll tracking, text field
// cursor drawing and state update): the libraries' own classes are used, so this file is not compiled.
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
         * The case index picks which body runs, and p1 is cast with as to the type that body
         * expects, so an argument of another type throws ClassCastException.
         */
        0 -> trackScroll(p1 as Float)

        3 -> drawCursor(p1 as NodeDrawScope)

        5 -> updateFieldState(p1 as FieldDrawState)

    /**
     * Takes at most one delta from the queue per call. It feeds the x and y parts to their
     * velocity trackers at the delta's time, adds the delta to the running total in ref, converts
     * that total to a float along the controller's axis and stores it in floatRef. It then sets
     * filter to whether that float differs from f by a non-negligible amount.
     */
    private fun trackScroll(f: Float): Boolean {
        val obj = this.ctx as ScrollEventReceiver
        val trackResult = ScrollEventReceiver.pollDelta(obj.deltaQueue)
        if (trackResult != null) {
            val parent = obj.velocityTracker
            // x is packed in the high 32 bits, y in the low 32 bits
            val offset = trackResult.offset
            // For example, an offset of 0x3F800000_40000000 gives x = 1.0f and y = 2.0f.
            val x = Float.fromBits((offset shr 32).toInt())
            val xDensity = parent.xTracker as AxisVelocityTracker
            xDensity.addDataPoint(x, trackResult.timeMillis)
            val y = Float.fromBits((offset and 0xffffffffL).toInt())
            val yDensity = parent.yTracker as AxisVelocityTracker
            yDensity.addDataPoint(y, trackResult.timeMillis)
            @Suppress("UNCHECKED_CAST")
            val objectRef = this.ref as Ref.ObjectRef<ScrollDelta>
            // The result is a running sum. floatRef ends up holding the total of all deltas added
            // to ref so far, not just this one.
            val trackedTouch = objectRef.element.plus(trackResult)
            objectRef.element = trackedTouch
            val currentLayoutInfo = this.state as ScrollingController
            val trackTouch = currentLayoutInfo.offsetToFloat(currentLayoutInfo.reverseOffsetIfNeeded(trackedTouch.offset))
            val result = this.floatRef as Ref.FloatRef
            result.element = trackTouch
            val booleans = f
            val booleanResult = this.filter as Ref.BooleanRef
            // f is the caller's value. The flag is true only when the accumulated float moved away
            // from it by more than DeltaThreshold.isNegligible allows.
            booleanResult.element = !DeltaThreshold.isNegligible(trackTouch - booleans)
        }
        // False means the queue had nothing to give, and in that case no tracker or ref was
        // touched.
        return trackResult != null
    }


    /**
     * Copies the captured values into the draw state on every call. The three service fields come
     * from hostNode and all become null when hostNode is null.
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


    /**
     * The content is drawn first so the cursor lies on top of it. The cursor itself is skipped
     * only when the blink alpha is exactly 0.
     */
    private fun drawCursor(k: NodeDrawScope) {
        k.drawContent()
        val alpha = (this.ctx as CursorBlinker).animatable.currentValue()
        if (alpha != 0.0f) {
            val size = (this.floatRef as TextValue).selection
            val factor = RangeBits.flags
            // The high 32 bits of the packed selection hold its start. That index is mapped into
            // the transformed text before the layout is asked for cursor bounds.
            val offset = (this.ref as OffsetMapper).toTransformed((size shr 32).toInt())
            val layoutResult = (this.state as FieldLayoutState).layoutResult()
            val rect: Bounds = if (layoutResult != null) {
                layoutResult.layout.cursorBounds(offset)
            } else {
                // Without a layout the cursor collapses to a zero-length line at the top-left
                // corner.
                Bounds(0.0f, 0.0f, 0.0f, 0.0f)
            }
            val stepPx = Math.floor(k.toPx(CursorMetrics.width).toDouble()).toFloat()
            // The width is floored to whole pixels with a floor of 1. For example, 2.6px becomes 2
            // and 0.4px becomes 1.
            val discRadius = if (stepPx < 1.0f) 1.0f else stepPx
            val halfStroke = discRadius / 2
            val checksSize = rect.left + halfStroke
            val drawScope = k.canvasScope
            val checkWidth = Float.fromBits((drawScope.size() shr 32).toInt()) - halfStroke
            // Keep the cursor line inside the drawing area
            val checkHeight = if (checksSize > checkWidth) checkWidth else checksSize
            // The x position is clamped into the range from halfStroke to width minus halfStroke.
            // For example, with a 2px stroke, left = 0 and width = 100, x becomes 1. With left =
            // 120 it becomes 99.
            val drawGridSize2 = if (checkHeight < halfStroke) halfStroke else checkHeight
            // Odd stroke widths are centred on a half pixel to stay crisp
            val stepCount = if (discRadius.toInt() % 2 == 1) {
                // For a 1px stroke, x = 10.3 becomes 10.5. For a 2px stroke, x = 10.6 rounds to
                // 11.0.
                Math.floor(drawGridSize2.toDouble()).toFloat() + 0.5f
            } else {
                Math.rint(drawGridSize2.toDouble()).toFloat()
            }
            // Both points share the same x in their high bits, with top or bottom in the low bits.
            // This is the same packing used for offsets in trackScroll.
            val start = (stepCount.toRawBits().toLong() shl 32) or (rect.top.toRawBits().toLong() and 0xffffffffL)
            val end = (stepCount.toRawBits().toLong() shl 32) or (rect.bottom.toRawBits().toLong() and 0xffffffffL)
            val nativeCanvas = drawScope.drawParams.canvas
            var paint2 = drawScope.strokePaint
            // The stroke paint is created once and cached on drawScope. Each property below is
            // written only when it differs from what an earlier draw left on the shared paint.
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
            // Draws a vertical segment at the snapped x from the cursor's top to its bottom.
            nativeCanvas.drawLine(start, end, paint2)
        }
    }


