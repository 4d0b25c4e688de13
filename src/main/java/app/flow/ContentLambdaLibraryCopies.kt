// Library copies taken out of ContentLambda.kt: kind 0 is Vico's zoom-gesture handler (with its constructor), kind 4
// an overlay layout's restart lambda (with its constructor), kind 6 MaterialTheme's and the last kind Image's
// restart lambdas. The libraries' own code does this, so this file is not compiled.
package app.flow

import android.graphics.RectF
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.painter.BitmapPainter
import app.actions.StateAction
import app.callbacks.StateCallback
import app.chart.scroll.ScrollDelta
import app.components.InfoRow
import app.components.InvestmentCard
import app.components.ParkingTicketCard
import app.components.SelectorField
import app.dialogs.TextInputDialog
import app.todo.TodoItemRow
import app.transactions.EditTransactionDialog
import app.lambdas.X2_2
import app.lambdas.k0_2
import app.lambdas.l1_2
import app.lambdas.q4_2
import app.lambdas.*
import com.pritalia.app.data.local.InvestmentEntity
import com.pritalia.app.data.local.ParkingTicketEntity
import com.pritalia.app.data.local.TodoItemEntity
import composeruntime.L_2
import composeruntime.Q
import composeruntime.S
import composeruntime.T
import composeruntime.W
import composeruntime.f0
import composeruntime.l
import composeruntime.m
import composeruntime.m0
import composeruntime.p0
import composeruntime.q
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import y0.*
import E0.*
import androidx.compose.ui.layout.ContentScale
    // from class ContentLambda
    constructor(zoomState: ZoomState, scrollState: AutoScrollState, bounds: MutableState<RectF>, scope: CoroutineScope) :
        this(zoomState, scrollState, bounds, scope, 0, 0)

    /**
     * Builds kind 4. content and state change places here because kind 4 later reads second as the
     * content to invoke and third as the state that its callbacks capture.
     */
    constructor(modifier: y0.q_2, state: MutableState<*>, content: s0.e_2, overlay: U.d_2) :
        this(modifier, content, state, overlay, 0, 4)

    // from ContentLambda.invoke, when (kind)
            0 -> {
                // Kind 0 multiplies the zoom by the gesture's factor, then launches a scroll meant
                // to keep the content point under the centroid fixed on screen.
                val zoomFactor = input as Float
                val centroidX = E0.b_2.e((flags as E0.b_2).a)
                val scrollState = second as AutoScrollState
                val scrollValue = scrollState.maxOffset.floatValue
                val bounds = (third as MutableState<*>).value as RectF
                val zoomState = first as ZoomState
                // settled is set before setZoom runs, so the flag is already true when the zoom
                // changes.
                zoomState.settled = true
                val zoom = zoomState.zoom
                val oldZoom = zoom.floatValue
                zoomState.setZoom(zoom.floatValue * zoomFactor)
                // Keep the point under the gesture centroid in place after zooming.
                val delta = if (zoom.floatValue == oldZoom) {
                    // If setZoom left the value as it was, the ratio is 1 and the delta is zero; a
                    // scroll is still launched, but with no distance.
                    ScrollDelta(0f)
                } else {
                    // focusX is the centroid's position along the content: maxOffset plus the
                    // centroid x minus the bounds' left edge. Example: 100 + 250 - 50 = 300.
                    // Doubling the zoom gives 2 * 300 - 300 = 300, so the view scrolls by 300.
                    val focusX = scrollValue + centroidX - bounds.left
                    ScrollDelta(zoom.floatValue / oldZoom * focusX - focusX)
                }
                (fourth as CoroutineScope).launch(
                    block = ScrollByTask(scrollState, delta, null) as suspend CoroutineScope.() -> Unit
                )
                return Unit
            }
            /**
             * Kind 4 is a restart lambda. It passes changed and 1, and whether the two low bits of
             * changed differ from 2, to composer.T. The result chooses between building the
             * content and calling composer.W. Example: changed = 2 makes the second argument
             * false.
             */
            4 -> {
                val composer = input as L_2
                val changed = flags as Int
                if (composer.T(changed and 1, (changed and 3) != 2)) {
                    // A new StateCallback over state is built and handed to m0 only when Q()
                    // returns the very object i0.m_2.a. Otherwise the earlier object is reused, so
                    // the modifier keeps the same callback instance across passes.
                    var onPositioned = composer.Q()
                    val empty = i0.m_2.a
                    val state = third as MutableState<*>
                    if (onPositioned === empty) {
                        onPositioned = StateCallback(10, state)
                        composer.m0(onPositioned)
                    }
                    val modifier = W0.B_2.l(first as y0.q_2, onPositioned as Function1<*, *>)
                    val measurePolicy = E.r_2.d(y0.b_2.a, true)
                    val compositeKeyHash = composer.T.hashCode()
                    val locals = composer.m()
                    val materialized = y0.a_2.c(composer, modifier)
                    val factory = Y0.h_2.b
                    // Emit the layout node and set its policy, locals, key hash and modifier.
                    composer.f0()
                    // Whichever of l(factory) or p0() composer.S selects, the five property calls
                    // below run every time.
                    if (composer.S) {
                        composer.l(factory)
                    } else {
                        composer.p0()
                    }
                    i0.h_2.y(composer, measurePolicy, Y0.h_2.f)
                    i0.h_2.y(composer, locals, Y0.h_2.e)
                    i0.h_2.y(composer, compositeKeyHash, Y0.h_2.g)
                    i0.h_2.v(composer, Y0.h_2.h)
                    i0.h_2.y(composer, materialized, Y0.h_2.d)
                    (second as s0.e_2).invoke(composer, 0)
                    // The dismiss action is kept in the same way as onPositioned: it is created
                    // once per state and then reused.
                    var onDismiss = composer.Q()
                    if (onDismiss === empty) {
                        onDismiss = StateAction(1, state)
                        composer.m0(onDismiss)
                    }
                    (fourth as U.d_2).b(onDismiss as Function0<*>, composer, 6)
                    composer.q(true)
                } else {
                    composer.W()
                }
                return Unit
            }
            /**
             * Kind 6 forwards its four slots and the flags from i0.h_2.z(433) to l1_2.b. Each slot
             * must hold its cast type.
             */
            6 -> {
                val composer = input as L_2
                val changedFlags = i0.h_2.z(433)
                l1_2.b(
                    first as k0_2,
                    second as X2_2,
                    third as q4_2,
                    fourth as s0.e_2,
                    composer,
                    changedFlags,
                )
                return Unit
            }
            else -> {
                // Any kind not matched above ends here: the four slots are cast, to BitmapPainter,
                // y0.q_2, y0.d_2 and ContentScale, and passed to y.z_2.c with the flags from
                // i0.h_2.z(24633).
                val composer = input as L_2
                val changedFlags = i0.h_2.z(24633)
                y.z_2.c(
                    first as BitmapPainter,
                    second as y0.q_2,
                    third as y0.d_2,
                    fourth as ContentScale,
                    composer,
                    changedFlags,
                )
                return Unit
            }
