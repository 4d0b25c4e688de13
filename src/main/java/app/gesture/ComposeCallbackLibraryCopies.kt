// Library lambdas R8 merged into ComposeCallback (compose foundation drag, scroll, offset/padding
// placement, lazy grid and interactions; runtime-saveable; compose ui semantics and drawing; material3
// indicator and sheet; Vico range updates): the libraries' own classes are used, so this file is not compiled.
package app.gesture

import actions.TxActionLog
import android.view.View
import androidx.lifecycle.LifecycleOwner
import animation.AnimatedValue
import app.chart.layers.SessionManager
import app.chart.ranges.ChartModel
import app.chart.ranges.NoRange
import app.chart.ranges.RangeDraft
import app.chart.ranges.RangeResult
import app.util.ValueHolder
import app.creditscore.LifecycleObserverAdapter
import app.creditscore.ProfileViewModel
import app.loan.ui.DispatchLambda
import app.loan.ui.ListIndexProbe
import app.loan.ui.ScreenComposable
import app.recurring.ui.ResultMapper
import app.settings.SettingsViewModel
import app.tax.viewmodel.TaxMedicalSectionLambda
import app.tax.viewmodel.TaxStatusSectionLambda
import app.tax.viewmodel.TaxUiState
import app.tax.viewmodel.TaxViewModel
import app.tax.viewmodel.ThemeTokens
import app.transactions.ui.TransactionRowContent
import app.wallet.WalletCardsViewModel
import composables.ComposableBlock
import composeruntime.FloatValue
import composeruntime.MutableValue
import confirm.CloseGuard
import controls.ColorFactory
import controls.DragCallback
import controls.DragState
import controls.IndicatorModel
import controls.IndicatorNode
import controls.LayerScaling
import controls.ViewCallback
import density.PixelOffset
import density.SizeConstraints
import drawing.ContentCanvas
import drawscope.CanvasDrawing
import effects.DisposeCallback
import focus.FocusNode
import geometry.AnimatorTickFrame
import graphics.ColorValue
import graphics.LayerScope
import graphics.PaintBrush
import graphics.Pivot
import graphics.ShapePath
import graphics.SolidFill
import graphics.packed
import grid.ItemMeasurer
import grid.LineMeasurer
import grid.SpanLayout
import interaction.InteractionEmitter
import layout.ChildPlacer
import layout.MeasuredChild
import layoutnodes.DisposeAction
import layoutnodes.InsetsTracker
import layoutnodes.PositionNode
import layoutnodes.ShiftByLambdaNode
import layoutnodes.ShiftNode
import lazy.HandleOwner
import lazy.IndexedEvent
import lazy.PendingRequest
import lazy.SaveableKeyHolder
import lazylist.LazyItems
import navigation.EventBuilder
import placing.PlaceAllLambda
import range.RangeDragState
import saveable.StateHolder
import saveable.StateRegistry
import selection.SelectionState
import semantics.LabeledAction
import semantics.SemanticsBuilder
import semantics.SemanticsKeys
import semantics.SemanticsProps
import sheets.SheetController
import snapshot.StateCell
import text.TextRequest
import kotlin.jvm.internal.Ref
import kotlin.text.MatchResult

    constructor(
        flag: Boolean,
        text: String?,
        secondText: String?,
        thirdText: String?,
        colors: ColorFactory,
        focus: FocusNode,
    ) : this(
        kind = 26,
        first = colors,
        second = focus,
    )


            /**
             * Emits the captured interaction through the emitter held in the captured slot's
             * content, returning as soon as the emit call does.
             */
            0 -> {
                val emitter = (this.first as ValueSlot).content as InteractionEmitter
                emitter.emitNow(this.second as GestureInteraction)
                return Unit
            }

            /**
             * Turns a packed two-component drag delta into one float along the scroll axis, then
             * hands it to the drag handler held in first.
             */
            1 -> {
                val offset = (value as GestureDelta).delta
                val req = this.second as FlingScrollState
                // With reverseDirection the whole delta is multiplied by -1 before the axis
                // component is picked, so both components flip sign together.
                val delta = if (req.reverseDirection) AnimatorTickFrame.scale(-1.0f, offset) else AnimatorTickFrame.scale(1.0f, offset)
                val axis = req.orientation
                DragDefaults.defaultValue
                // Picks the packed component that lies along the scroll axis.
                val pos =
                    Float.fromBits(
                        if (axis == ScrollAxis.Vertical) (delta and 0xFFFFFFFFL).toInt() else (delta shr 32).toInt(),
                    )
                // The packed delta keeps the horizontal component in the upper 32 bits and the
                // vertical one in the lower 32 bits, as float bits; a vertical axis with delta
                // (3f, -8f) gives pos = -8f.
                val handler = this.first as DragCallback
                // Handler kind 0 passes the raw pixel amount to onDelta; any other kind maps it
                // through toValue and writes the result straight into the thumb state cell.
                when (handler.kind) {
                    0 -> (handler.target as DragState).onDelta(pos)
                    else -> {
                        val rangeState = handler.target as RangeDragState
                        StateCell.set(rangeState.thumb as StateCell, rangeState.toValue(pos))
                    }
                }
                return Unit
            }

            /**
             * Builds an offset that keeps only the component chosen by the axis, with the other
             * passed as 0f, flips its sign when the start event is reversed, and dispatches it
             * with source 1.
             */
            2 -> {
                val start = value as GestureDelta
                val sign = if (start.reversed) -1.0f else 1.0f
                val req = this.second as ScrollTarget
                val v = start.delta
                val offset =
                    if (req.orientation == ScrollAxis.Horizontal) {
                        AnimatorTickFrame.scale(sign, AnimatorTickFrame.copy(v, 0.0f, 1))
                    } else {
                        AnimatorTickFrame.scale(sign, AnimatorTickFrame.copy(v, 0.0f, 2))
                    }
                (this.first as ScrollDispatcher).dispatch(1, offset)
                return Unit
            }

            /**
             * The pending delta is read and cleared before done runs, so each amount is handed
             * over once; anything added while done runs builds up again from zero.
             */
            3 -> {
                val req = this.first as PendingScroll
                val t = req.pendingDelta
                req.pendingDelta = 0.0f
                val done = this.second as Function1<Float, Any?>
                done(t)
                return Unit
            }

            /**
             * The draft is reset on every call, even for a null model, which returns NoRange and
             * leaves the draft empty with scale 1.0.
             */
            4 -> {
                val t = value as ChartModel?
                val req = this.first as RangeDraft
                req.start = null
                req.end = null
                req.entries = LinkedHashMap()
                req.scale = 1.0
                if (t != null) {
                    val holder = this.second as ValueHolder
                    val store = holder.value as SessionManager
                    // With a model the scale comes from the store's provider, the draft is put
                    // into the store's slot before update runs, and the returned result wraps that
                    // same draft object.
                    req.scale = (store.scaleProvider.invoke(t) as Number).toDouble()
                    val parent = store.slot
                    parent.content = req
                    store.update(t, parent)
                    return RangeResult(req)
                }
                return NoRange
            }

            /**
             * Converts the node's x and y to pixels on each placement; rtlAware picks the relative
             * placement call, otherwise the child is placed at those pixels with 0f as the last
             * argument.
             */
            5 -> {
                val dst = value as ChildPlacer
                val src = this.first as ShiftNode
                val child = this.second as MeasuredChild
                if (src.rtlAware) {
                    ChildPlacer.placeRelativeAt(dst, child, dst.toPixels(src.x), dst.toPixels(src.y))
                } else {
                    dst.placeAt(child, dst.toPixels(src.x), dst.toPixels(src.y), 0.0f)
                }
                return Unit
            }

            /**
             * The offset is asked for on every placement and unpacked as x from the upper 32 bits
             * and y from the lower 32 bits; the non-rtl path places with a null layer and flag
             * value 12.
             */
            6 -> {
                val dst = value as ChildPlacer
                val src = this.first as ShiftByLambdaNode
                val bounds = (src.offsetProvider.invoke(dst) as PixelOffset).packed
                val child = this.second as MeasuredChild
                if (src.rtlAware) {
                    ChildPlacer.placeRelativeAtOffset(dst, child, (bounds shr 32).toInt(), (bounds and 0xFFFFFFFFL).toInt())
                } else {
                    ChildPlacer.placeWithLayer(dst, child, (bounds shr 32).toInt(), (bounds and 0xFFFFFFFFL).toInt(), null, 12)
                }
                return Unit
            }

            /**
             * Same placement rule as the ShiftNode branch, reading x, y and rtlAware from a
             * PositionNode instead.
             */
            7 -> {
                val dst = value as ChildPlacer
                val src = this.first as PositionNode
                val child = this.second as MeasuredChild
                if (src.rtlAware) {
                    ChildPlacer.placeRelativeAt(dst, child, dst.toPixels(src.x), dst.toPixels(src.y))
                } else {
                    dst.placeAt(child, dst.toPixels(src.x), dst.toPixels(src.y), 0.0f)
                }
                return Unit
            }

            /**
             * Attaches the tracker to the view at once and returns a kind-0 dispose action holding
             * the same tracker and view.
             */
            8 -> {
                val src = this.first as InsetsTracker
                val handle = this.second as View
                src.attach(handle)
                return DisposeAction(0, src, handle)
            }

            /**
             * For one grid line, pairs each item index with the constraints for the slots it
             * covers; with spans [2, 1] and firstIndex 5 it yields item 5 at start slot 0 with
             * span 2 and item 6 at start slot 2 with span 1.
             */
            9 -> {
                val index = value as Int
                val line = (this.first as SpanLayout).lineConfiguration(index)
                val spans = line.spans
                val result = ArrayList<Pair<Int, SizeConstraints>>(spans.size)
                var itemIndex = line.firstIndex
                var startSlot = 0
                for (position in 0 until spans.size) {
                    // Long.toInt keeps only the lower 32 bits of the packed span value.
                    val span = spans[position].packed.toInt()
                    val constraints = (this.second as LineMeasurer).constraintsFor(startSlot, span)
                    result.add(Pair(itemIndex, SizeConstraints(constraints)))
                    itemIndex++
                    startSlot += span
                }
                return result
            }

            /**
             * Measures one item by its own span, with constraints that always begin at slot 0,
             * passing the measurer's spacing along.
             */
            10 -> {
                val index = value as Int
                val snapshot = this.first as LineMeasurer
                val sizes = snapshot.spanLayout
                sizes.slotsPerLine
                val span = sizes.spanOf(index)
                val column = snapshot.constraintsFor(0, span)
                val constraints = this.second as ItemMeasurer
                return constraints.measure(index, column, 0, span, constraints.spacing)
            }

            /**
             * Releases the handle and completes the pending request with Unit, then nulls both
             * fields, so a second run finds null and does nothing.
             */
            11 -> {
                val left = this.first as HandleOwner
                left.handle?.release()
                left.handle = null
                val right = this.second as PendingRequest
                right.completion?.complete(Unit)
                right.completion = null
                return Unit
            }

            /**
             * Drops the key from composedKeys at once and returns a kind-1 dispose action holding
             * the holder and that key.
             */
            12 -> {
                val src = this.first as SaveableKeyHolder
                src.composedKeys.remove(this.second)
                return DisposeAction(1, src, this.second)
            }

            /**
             * Builds a new key holder from the registry, the map passed in and the captured owner.
             */
            13 -> {
                val src = value as Map<*, *>
                val target = this.first as StateRegistry
                val owner = this.second as StateHolder
                return SaveableKeyHolder(target, src, owner)
            }

            /**
             * Calls the handler with the event's index and the builder's current value, which may
             * be null.
             */
            14 -> {
                val id = (value as IndexedEvent).index
                val node = (this.second as EventBuilder).current().value
                val handler = this.first as Function2<Int?, Int?, Any?>
                handler.invoke(id, node)
                return Unit
            }

            /**
             * frameOfReferencePlacement is true only while the captured children are placed, so
             * just those placements run with it set, and it is turned off again afterwards.
             */
            15 -> {
                val scope = value as ChildPlacer
                val block = this.second as ArrayList<*>
                val kept = PlaceAllLambda(2, block)
                scope.frameOfReferencePlacement = true
                kept.invoke(scope)
                scope.frameOfReferencePlacement = false
                (this.first as MutableValue<*>).value
                return Unit
            }


            /**
             * update runs only when the new request is not equal to the captured one, so an equal
             * request triggers nothing.
             */
            17 -> {
                val hit = value as TextRequest
                val source = this.first as TextRequest
                if (source != hit) {
                    val update = this.second as Function1<TextRequest, Any?>
                    update(hit)
                }
                return Unit
            }

            /**
             * Draws the content first, then paints the brush rectangle over it, only while the
             * start or end handle is shown.
             */
            18 -> {
                val delta = value as ContentCanvas
                delta.drawContent()
                val selection = this.first as SelectionState
                if (selection.showStart.value || selection.showEnd.value) {
                    CanvasDrawing.fillRect(delta, this.second as PaintBrush, 0L, 0L, 0f, null, 126)
                }
                return Unit
            }

            /**
             * Returns a kind-3 dispose action that holds both captured values.
             */
            19 -> {
                return DisposeAction(3, this.first, this.second)
            }


            /**
             * The first callback always runs; the sheet closes when there is no guard, or when the
             * guard returns true.
             */
            24 -> {
                val scope = value as SheetController
                (this.first as Function0<*>).invoke()
                val guard = this.second as CloseGuard?
                if (if (guard != null) (guard.invoke() as Boolean) else true) {
                    scope.close()
                }
                return Unit
            }


            /**
             * Sets role 6, then sets the click action with a null label and a payload made from
             * the captured colors and focus node.
             */
            26 -> {
                val scope = value as SemanticsBuilder
                SemanticsProps.applyRole(scope, 6)
                val payload = TxActionLog(this.first as ColorFactory, this.second as FocusNode)
                scope.set(SemanticsKeys.onClickKey, LabeledAction(null, payload))
                return Unit
            }

            /**
             * Wraps the view and the publish callback in an observer and returns a dispose
             * callback built from it with the value 14.
             */
            27 -> {
                val handle = this.first as View
                val publish = this.second as Function0<*>
                val observer = ViewCallback(handle, publish)
                return DisposeCallback(observer, 14)
            }

            /**
             * Draws the content, then fills the shape path with the animation's current color; the
             * !! throws NullPointerException when colorAnimation is unset.
             */
            28 -> {
                val ctx = value as ContentCanvas
                ctx.drawContent()
                val animation = (this.second as IndicatorNode).colorAnimation!!
                val shader = (animation.currentValue() as ColorValue).packed
                val sized = SolidFill(shader)
                CanvasDrawing.fillPath(ctx, this.first as ShapePath, sized, 0f, null, 60)
                return Unit
            }

            else -> {
                // Scales the layer by the animated amount and puts the vertical pivot at (offset +
                // height) / height, with height taken from the lower 32 bits of the size; offset
                // -50 and height 200 give a pivot y of 0.75.
                val ctx = value as LayerScope
                val frame = this.first as IndicatorModel
                val color = (frame.layout.offset as FloatValue).current()
                val shift = Float.fromBits((ctx.size and 0xFFFFFFFFL).toInt())
                // A NaN offset, a NaN height or a zero height leaves the layer as it is, so the
                // pivot never divides by zero.
                if (!color.isNaN() && !shift.isNaN() && shift != 0f) {
                    val total = ((this.second as AnimatedValue).currentValue() as Number).toFloat()
                    ctx.setScaleX(LayerScaling.horizontalScale(ctx, total))
                    ctx.setScaleY(LayerScaling.verticalScale(ctx, total))
                    ctx.setPivot(Pivot.of(0.5f, (color + shift) / shift))
                }
                return Unit
            }
