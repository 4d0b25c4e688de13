/*
 * Packs many unrelated zero-argument callbacks into one class: the integer id picks a branch, and
 * the two stored objects are cast to whatever that branch needs. Branches launch an action,
 * forward events to hosts and managers, refresh a node coordinator's layer shape and clip, keep
 * accessibility bounds and pending scrolls in step after a scroll, post credential work to
 * executors, compute layout bounds, open a preferences file and unregister an observer. Callers
 * must pair each id with objects of matching types, or the casts throw ClassCastException.
 */
package app.coroutine

import android.content.Context
import android.util.Log
import android.view.KeyEvent
import android.view.MotionEvent
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.platform.AndroidComposeView
import app.accessibility.GestureState
import app.accessibility.ScreenReader
import app.charts.ChartSection
import app.client.ClientTask
import app.client.CredentialClient
import app.compose.ComposeEvent
import app.compose.ComposeHost
import app.credentials.CredentialRequest
import app.credentials.CredentialResponse
import app.dispatch.ClearCredentialTask
import app.dispatch.DispatchRunnable
import app.geometry.LayoutCoordinates
import app.graphics.GraphicsLayerScope
import app.input.InputDispatcher
import app.keyevents.KeyEventData
import app.observers.Observer
import app.observers.ObserverHolder
import app.requests.CredentialCallback
import app.savings.model.BackStackEntry
import app.savings.model.FocusManager
import app.semantics.SemanticsNode
import app.ui.screens2.preferencesFile
import density.SizeProvider
import java.util.concurrent.Executor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ui.state.WindowManager

/**
 * Every id outside 0 to 14, negative ones included, goes to the else branch, which expects an
 * ObserverHolder and an Observer.
 */
internal class DispatchLambda(
    private val `$id`: Int,
    private val `$layoutCoordinates`: Any?,
    private val `$fn`: Any?,
) : Function0<Any?> {

    /**
     * Fixes id 2, so invoke calls complete on focusManager with entry.
     */
    constructor(focusManager: FocusManager, entry: BackStackEntry, flag: Boolean) : this(2, focusManager, entry)

    override fun invoke(): Any?
        {
            when (this.`$id`) {
        0 -> {
            // launch returns at once, so the action runs later in the given scope and invoke
            // returns Unit without waiting for it.
            val action = this.`$fn` as ActionBlock
            (this.`$layoutCoordinates` as CoroutineScope).launch { action.invoke() }
            return Unit
        }
        1 -> {
            (this.`$layoutCoordinates` as ComposeHost).onEvent.invoke(this.`$fn` as ComposeEvent)
            return Unit
        }
        2 -> {
            (this.`$layoutCoordinates` as FocusManager).complete(this.`$fn` as BackStackEntry)
            return Unit
        }
        3 -> {
            (this.`$layoutCoordinates` as WindowManager).pop(this.`$fn` as BackStackEntry, false)
            return Unit
        }
        4 -> {
            (this.`$layoutCoordinates` as InputDispatcher).dispatch(this.`$fn` as KeyEventData)
            return Unit
        }
        5 -> {
            // The layer block writes shape and clip into the shared NodeCoordinator.Y scope, and
            // they are then compared with the coordinator's recorded O and P.
            val layerScope = NodeCoordinator.Y
            (this.`$layoutCoordinates` as Function1<GraphicsLayerScope, Unit>).invoke(layerScope)
            val nodeCoordinator = this.`$fn` as NodeCoordinator
            val sameShape = nodeCoordinator.O == layerScope.shape
            val clip = layerScope.clip
            val clipChanged = nodeCoordinator.P != clip
            if (!sameShape || clipChanged) {
                nodeCoordinator.O = layerScope.shape
                nodeCoordinator.P = clip
                // J is called only once Q is set, which happens at the end of this branch on the
                // first run. A clip change always triggers it, but a shape change triggers it only
                // while clipping. For example, a new shape with clip still false updates O without
                // calling J.
                if (nodeCoordinator.Q && (clipChanged || (clip && !sameShape))) {
                    nodeCoordinator.z.J()
                }
            }
            nodeCoordinator.Q = true
            // The outline is rebuilt on every call from the current size, layout direction and
            // density, even when shape and clip are unchanged.
            layerScope.outline = layerScope.shape.createOutline(
                layerScope.size,
                layerScope.layoutDirection,
                layerScope.density
            )
            return Unit
        }
                    // Returns the helper's result rather than Unit. Here d takes the view first,
                    // while c below takes the event first.
                    6 -> return AndroidComposeView.d(this.`$layoutCoordinates` as AndroidComposeView, this.`$fn` as KeyEvent)
                    7 -> return AndroidComposeView.c(this.`$fn` as MotionEvent, this.`$layoutCoordinates` as AndroidComposeView)
                    8 -> {
            val gestureState = this.`$layoutCoordinates` as GestureState
            val horizontalRange = gestureState.horizontalRange
            val verticalRange = gestureState.verticalRange
            val lastX = gestureState.lastX
            val lastY = gestureState.lastY
            // This is the movement since the last recorded value. A missing range or a missing
            // previous value gives 0. For example, a range reading of 120f with lastX at 100f
            // gives 20f.
            val _lastConsumedX = if (horizontalRange != null && lastX != null) horizontalRange.value.invoke() - lastX else 0.0f
            val _lastConsumedY = if (verticalRange != null && lastY != null) verticalRange.value.invoke() - lastY else 0.0f
            // With no movement on either axis, the accessibility refresh is skipped, but lastX and
            // lastY are still updated below.
            if (_lastConsumedX != 0.0f || _lastConsumedY != 0.0f) {
                val nodeId = gestureState.nodeId
                val screenReader = this.`$fn` as ScreenReader
                val virtualId = screenReader.toVirtualId(nodeId)
                val accessibilityFocusedNode = screenReader.currentNodes().get(screenReader.accessibilityFocusedId) as SemanticsNode?
                if (accessibilityFocusedNode != null) {
                    // An IllegalStateException while setting bounds is swallowed, so the
                    // focused-node refresh and the scroll bookkeeping below still run.
                    try {
                        val node = screenReader.accessibilityFocusedInfo
                        if (node != null) {
                            val bounds = screenReader.boundsInScreen(accessibilityFocusedNode)
                            node.info.setBoundsInScreen(bounds)
                        }
                    } catch (unused: IllegalStateException) {
                        // No-op
                    }
                }
                val focusedNode = screenReader.currentNodes().get(screenReader.focusedId) as SemanticsNode?
                if (focusedNode != null) {
                    try {
                        val accessibilityNodeInfoWrapper = screenReader.focusedInfo
                        if (accessibilityNodeInfoWrapper != null) {
                            val bounds = screenReader.boundsInScreen(focusedNode)
                            accessibilityNodeInfoWrapper.info.setBoundsInScreen(bounds)
                        }
                    } catch (unused2: IllegalStateException) {
                        // No-op
                    }
                }
                screenReader.view.invalidate()
                val scrolledNode = screenReader.currentNodes().get(virtualId) as SemanticsNode?
                if (scrolledNode != null) {
                    // Pending scrolls are stored under the virtual id only when the scrolled node
                    // still has a layout node, and notifySubtreeChanged then reports that layout
                    // node.
                    val layoutNode = scrolledNode.node?.layoutNode
                    if (layoutNode != null) {
                        if (horizontalRange != null) {
                            screenReader.pendingHorizontalScrolls.set(virtualId, horizontalRange)
                        }
                        if (verticalRange != null) {
                            screenReader.pendingVerticalScrolls.set(virtualId, verticalRange)
                        }
                        screenReader.notifySubtreeChanged(layoutNode)
                    }
                }
            }
            // The values are read fresh from the ranges, so the next call measures its movement
            // from here. A null range leaves the old value in place.
            if (horizontalRange != null) {
                gestureState.lastX = horizontalRange.value.invoke()
            }
            if (verticalRange != null) {
                gestureState.lastY = verticalRange.value.invoke()
            }
            return Unit
        }
                    9 -> {
            // The log comes first, then the request is wrapped in a ClearCredentialTask and run on
            // the given executor rather than on this thread.
            Log.i("PlayServicesImpl", "During clear credential, signed out successfully!")
            (this.`$layoutCoordinates` as Executor).execute(
                ClearCredentialTask(
                    this.`$fn` as CredentialRequest,
                    10
                )
            )
            return Unit
        }
                    10 -> {
            val client = this.`$layoutCoordinates` as CredentialClient
            // Cases 10 to 12 only post work to the client's own executor, so invoke returns before
            // that work runs.
            client.executor().execute(
                DispatchRunnable(
                    8,
                    client,
                    this.`$fn` as CredentialResponse
                )
            )
            return Unit
        }
                    11 -> {
            val client = this.`$layoutCoordinates` as CredentialClient
            client.executor().execute(
                ClientTask(
                    client,
                    this.`$fn` as CredentialCallback,
                    1
                )
            )
            return Unit
        }
                    12 -> {
            val client = this.`$layoutCoordinates` as CredentialClient
            client.executor().execute(
                DispatchRunnable(
                    10,
                    client,
                    this.`$fn` as CredentialCallback
                )
            )
            return Unit
        }
                    13 -> {
            // A supplied calculation wins whenever it returns non-null coordinates. Otherwise the
            // fallback is rectOf with 0L and the coordinator's size.
            val boundsCalculation = this.`$layoutCoordinates` as Function0<*>?
            if (boundsCalculation != null) {
                val obj = boundsCalculation.invoke() as LayoutCoordinates?
                if (obj != null) {
                    return obj
                }
            }
            val coordinator = this.`$fn` as NodeCoordinator
            // When Y0().y_3 is false, no fallback rectangle is built and null is returned.
            val nodeCoordinator: NodeCoordinator? = if (coordinator.Y0().y_3) coordinator else null
            var bounds: LayoutCoordinates? = null
            if (nodeCoordinator != null) {
                bounds = ChartSection.rectOf(0L, SizeProvider.toSize(nodeCoordinator.c))
            }
            return bounds
        }
                    14 -> return (this.`$layoutCoordinates` as Context).preferencesFile("GlanceAppWidgetManager")
                    else -> {
                val internalListener = (this.`$layoutCoordinates` as ObserverHolder).registry
                val observer = this.`$fn` as Observer
                // The removal and the empty check share the registry lock, so onInactive runs only
                // when this call removed the last observer. Removing an observer that is not
                // present changes nothing.
                synchronized(internalListener.lock) {
                    if (internalListener.observers.remove(observer) && internalListener.observers.isEmpty()) {
                        internalListener.onInactive()
                    }
                    return Unit
                }
                }
            }
        }
}
