// Library lambdas R8 merged into ComposeLambda (animation-core frame clock and transitions, foundation
// scroll animation, pager page sizes, compose ui effect-node registration, material3 progress painter):
// the libraries' own classes are used, so this file is not compiled.
package app.gesture

import android.content.Context
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import animation.AnchoredAnimatable
import animation.AnimationScope
import animation.AnimationTarget
import animation.FrameTransition
import animation.MotionSpec
import animation.TransitionAnimation
import animation.durationScale
import animation.syncState
import com.pritalia.app.data.local.SmsTransactionEntity
import common.CornerShape
import common.KeyFactory
import components.ComponentItems
import components.ComponentsSection
import components.ComponentsUiState
import components.ComponentsViewModel
import composable.ComposableBlock
import drawing.ProgressPainter
import effects.DisposeResult
import effects.EffectNode
import graphics.Palette
import graphics.StrokeStyle
import home.ConnectPrompt
import home.HomeItems
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import lazylist.LazyListScope
import listing.RowKeys
import navigation.Navigator
import pager.MeasureNode
import paging.PageLayout
import payoff.DebtComparator
import payoff.DebtRow
import payoff.PayoffItems
import payoff.PayoffSection
import payoff.PayoffUiState
import payoff.PayoffViewModel
import planning.Strategy
import registry.Registrar
import registry.Registration
import registry.RegistryKey
import registry.RegistryOptions
import rows.ContextRow
import rows.ListRow
import runtime.SnapshotState
import runtime.ValueState
import transactions.CategoryCallback
import transactions.CategoryUpdate
import transactions.TransactionsViewModel
import widgets.ComponentRow
import widgets.DatedSection
import widgets.ItemContentType
import widgets.ItemKey
import widgets.StateSection
import java.text.SimpleDateFormat
import kotlin.jvm.internal.Ref
import kotlin.math.abs

    /**
     * Builds the frame-clock kind 11, which the else branch handles: scale becomes captured1, the
     * state captured2, the transition captured3 and the scope captured4.
     */
    constructor(
        transitionState: SnapshotState<*>,
        transition: FrameTransition,
        scale: Ref.FloatRef,
        scope: CoroutineScope
    ) : this(scale, transitionState, transition, scope, 11)

    /**
     * Builds kind 4 with sizes, counter, pages and layout as captures one to four; extra is not
     * stored.
     */
    constructor(
        sizes: ArrayList<*>?,
        counter: Ref.IntRef,
        pages: List<*>,
        extra: Int,
        layout: PageLayout
    ) : this(sizes, counter, pages, layout, 4)

    /**
     * Builds kind 0 and reorders the arguments so the velocity ref becomes captured2 and the
     * handler captured3, as that branch reads them.
     */
    constructor(
        previous: Ref.FloatRef,
        handler: ScrollHandler,
        velocity: Ref.FloatRef,
        observer: ScrollObserver
    ) : this(previous, velocity, handler, observer, 0)


            /**
             * On each frame scrolls by how far the animated value moved since the last frame; at
             * position 120 with previous 100 the delta is 20, and if only 12 is consumed the
             * leftover 8 is over 0.5, so the animation stops.
             */
            0 -> {
                val state = p1 as AnimationScope
                val currentPosition = (state.valueState.value as Number).toFloat()
                val previous = captured1 as Ref.FloatRef
                val delta = currentPosition - previous.element

                val consumed = (captured3 as ScrollHandler).scrollBy(delta)
                // previous is set from the animation value, not from previous plus consumed, so
                // the next delta is measured from where the animation actually is.
                previous.element = (state.valueState.value as Number).toFloat()
                (captured2 as Ref.FloatRef).element =
                    (state.converter.fromVector.invoke(state.velocityVector) as Number).toFloat()
                if (abs(delta - consumed) > 0.5f) {
                    state.cancelAnimation()
                }
                Unit
            }
            /**
             * Small deltas are skipped; a delta the dispatcher does not fully use stops the
             * animation and returns before previous moves, so the leftover is never recorded.
             */
            1 -> {
                val state = p1 as AnimationScope
                val currentPosition = (state.valueState.value as Number).toFloat()
                val previous = captured1 as Ref.FloatRef
                val delta = currentPosition - previous.element
                if (!isNegligible(delta)) {
                    val scope = captured3 as ScrollScope
                    val consumed = (captured2 as ScrollDispatcher).dispatch(scope, delta)
                    if (!isNegligible(delta - consumed)) {
                        state.cancelAnimation()
                        return Unit
                    }
                    // previous moves by the full delta, since what was left over was negligible.
                    previous.element += delta
                }
                // The captured predicate checks the accumulated position on every frame, including
                // frames with a skipped delta, and can stop the animation.
                if ((captured4 as (Float) -> Boolean).invoke(previous.element)) {
                    state.cancelAnimation()
                }
                Unit
            }
            /**
             * Unpacks the pair into the progress value and the flag, then builds the painter from
             * the captured palette, stroke, shape and motion spec.
             */
            2 -> {
                val (initial, enabled) = p1 as Pair<*, *>
                val value = (initial as Number).toFloat()
                val flag = enabled as Boolean
                ProgressPainter(
                    captured1 as Palette,
                    captured2 as StrokeStyle,
                    captured3 as CornerShape,
                    captured4 as MotionSpec,
                    value,
                    flag
                )
            }

            /**
             * Adds up the page sizes along the layout axis, taking the lower 32 bits when vertical
             * and the upper 32 bits otherwise; two vertical pages 300 high give 600, and no
             * measured pages still add 0.
             */
            4 -> {
                val state = p1 as MeasureNode
                val pageCount = state.measured?.count() ?: 0
                var total = 0
                for (i in 0 until pageCount) {
                    val size = if ((captured4 as PageLayout).orientation == Orientation.Vertical) {
                        (state.measured?.sizeAt(i) ?: 0L) and 0xFFFFFFFFL
                    } else {
                        (state.measured?.sizeAt(i) ?: 0L) shr 32
                    }
                    total += size.toInt()
                }
                (captured1 as ArrayList<Int>?)?.add(total)
                val counter = captured2 as Ref.IntRef
                // The counter goes up by one per call until it equals the page count, and then
                // stays there.
                if (counter.element != (captured3 as List<*>).size) {
                    counter.element++
                }
                Unit
            }
            /**
             * Registers only when the node is attached; either way an empty dispose result comes
             * back.
             */
            5 -> {
                val node = captured1 as EffectNode
                if (node.isAttached()) {
                    val cached = Ref.ObjectRef<Any?>()
                    // The callback gets the empty ref before the registration exists; the ref is
                    // filled after the register call, so the callback can reach the registration
                    // later.
                    val callback = RegistrationCallback(node.owner, node.listener, cached, 6)
                    val registrar = captured2 as Registrar
                    val target = registrar.target
                    target.register(captured3 as RegistryKey, captured4 as RegistryOptions, callback, node.tag)
                    val registration = Registration(registrar, target)
                    // The same registration is stored in the registrar, the ref and the node.
                    registrar.current.set(registration)
                    cached.element = registration
                    node.registration = registration
                }
                DisposeResult()
            }

            /**
             * Syncs the animation scope with the anchored state and coerces the current value; a
             * value that changes is written to both states before onUpdate runs and the animation
             * is cancelled.
             */
            10 -> {
                val pagerState = p1 as AnimationScope
                val page = captured1 as AnchoredAnimatable
                syncState(pagerState, page.state)
                val currentPosition = pagerState.valueState
                val targetPosition = page.coerceValue(currentPosition.value)
                val onUpdate = captured3 as Function1<Any?, Any?>?
                if (targetPosition != currentPosition.value) {
                    page.state.valueState.value = targetPosition
                    (captured2 as AnimationTarget).valueState.value = targetPosition
                    onUpdate?.invoke(page)
                    pagerState.cancelAnimation()
                    (captured4 as Ref.BooleanRef).element = true
                } else {
                    onUpdate?.invoke(page)
                }
                Unit
            }
            else -> {
                // Per-frame driver for a transition: the target time comes from the play-time
                // state when one exists, otherwise from the frame time.
                val currentFrameNanos = p1 as Long
                val playTimeState = (captured2 as SnapshotState<*>).value as ValueState<*>?
                val targetFrameNanos =
                    if (playTimeState != null) (playTimeState.value as Number).toLong() else currentFrameNanos
                val transition = captured3 as FrameTransition
                val startTime = transition.startTimeNanos
                val animations = transition.animations
                val scaleRef = captured1 as Ref.FloatRef
                val scope = captured4 as CoroutineScope
                // Restarts the clock when startTime still holds the Long.MIN_VALUE marker or the
                // duration scale has changed, and marks every animation to re-base its offset.
                if (startTime == Long.MIN_VALUE || scaleRef.element != durationScale(scope.coroutineContext)) {
                    transition.startTimeNanos = currentFrameNanos
                    val animated = animations.content
                    for (j in 0 until animations.size) {
                        (animated[j] as TransitionAnimation).resetPending = true
                    }
                    scaleRef.element = durationScale(scope.coroutineContext)
                }
                val factor = scaleRef.element
                if (factor == 0f) {
                    // Without animation every value jumps straight to its target.
                    val animated = animations.content
                    for (i in 0 until animations.size) {
                        val f = animated[i] as TransitionAnimation
                        val value = f.animation.targetValue
                        f.valueState.value = value
                        f.resetPending = true
                    }
                } else {
                    // Elapsed time is divided by the scale factor; 400 ms elapsed at scale 2 gives
                    // a play time of 200 ms.
                    val playTime = ((targetFrameNanos - transition.startTimeNanos) / factor).toLong()
                    var allFinished = true
                    val animated = animations.content
                    for (i in 0 until animations.size) {
                        val f = animated[i] as TransitionAnimation
                        if (!f.finished) {
                            f.transition.dirty.value = false
                            // A pending reset makes this frame the animation's zero point, so its
                            // play time starts from 0 here.
                            if (f.resetPending) {
                                f.resetPending = false
                                f.offsetNanos = playTime
                            }
                            val newPlaytime = playTime - f.offsetNanos
                            val value = f.animation.valueAt(newPlaytime)
                            f.valueState.value = value
                            f.finished = f.animation.isFinishedAt(newPlaytime)
                        }
                        if (!f.finished) allFinished = false
                    }
                    // running stays true while any animation is unfinished.
                    transition.running.value = !allFinished
                }
                Unit
            }
