// Parts of DispatchLambda that are library code R8 merged into it (moved here unchanged): 12 the
// text field's back-key handler in selection mode, 13 its TV-remote D-pad focus handler, 20 and
// the okhttp3.Callback overrides an OkHttp call's coroutine bridge (cancel on cancellation, resume
// with the response or the failure), with the merged class header.
package app.loan.ui

import android.view.InputDevice
import android.view.KeyEvent
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.type
import app.input.KeyBackController
import app.selection.KeyMatcher
import app.selection.SelectionMode
import app.selection.SelectionState
import kotlinx.coroutines.CancellableContinuation
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import androidx.compose.ui.input.key.KeyEvent as ComposeKeyEvent
import java.io.IOException

            12 -> {
                val keyEvent = value as ComposeKeyEvent
                val event = keyEvent.nativeKeyEvent
                // Back is consumed only on KeyUp while in selection mode. KeyDown and all other
                // keys return false so other handlers still see them.
                val handled = (target as SelectionState).mode == SelectionMode.Selection &&
                    event.keyCode == KeyEvent.KEYCODE_BACK &&
                    keyEvent.type == KeyEventType.KeyUp
                if (handled) (payload as KeyBackController).deselect(null)
                return handled
            }
            13 -> {
                val keyEvent = value as ComposeKeyEvent
                val event = keyEvent.nativeKeyEvent
                val dev = event.device
                // The device must exist and support D-pad. It must be physical, or virtual with an
                // HDMI source. Only KeyDown counts, and keyboard-sourced keys are excluded.
                val isTvRemote = dev != null &&
                    dev.supportsSource(InputDevice.SOURCE_DPAD) &&
                    (!dev.isVirtual || event.source == InputDevice.SOURCE_HDMI) &&
                    keyEvent.type == KeyEventType.KeyDown &&
                    event.source != InputDevice.SOURCE_KEYBOARD
                // The true default survives only in the center branch. Every other path assigns
                // its own result.
                var consumed = true
                if (isTvRemote) {
                    val nav = target as FocusManager
                    if (KeyMatcher.isKeyCode(KeyEvent.KEYCODE_DPAD_UP, event)) {
                        consumed = nav.moveFocus(FocusDirection.Up)
                    } else if (KeyMatcher.isKeyCode(KeyEvent.KEYCODE_DPAD_DOWN, event)) {
                        consumed = nav.moveFocus(FocusDirection.Down)
                    } else if (KeyMatcher.isKeyCode(KeyEvent.KEYCODE_DPAD_LEFT, event)) {
                        consumed = nav.moveFocus(FocusDirection.Left)
                    } else if (KeyMatcher.isKeyCode(KeyEvent.KEYCODE_DPAD_RIGHT, event)) {
                        consumed = nav.moveFocus(FocusDirection.Right)
                    } else if (KeyMatcher.isKeyCode(KeyEvent.KEYCODE_DPAD_CENTER, event)) {
                        // Center press shows the keyboard and always counts as handled
                        (payload as SelectionState).currentFocusAction?.show()
                    } else {
                        consumed = false
                    }
                } else {
                    consumed = false
                }
                return consumed
            }
            20 -> {
                // Cancellation errors are swallowed, so this always returns Unit.
                runCatching { (target as Call).cancel() }
                return Unit
            }
    /**
     * The response is handed to the resumed coroutine as is. Closing it is left to that coroutine.
     */
    override fun onResponse(call: Call, response: Response) { (payload as CancellableContinuation<Response>).resumeWith(Result.success(response)) }
    /**
     * Cancelling the call, as kind 20 does, also reports an IOException here. Skipping it leaves
     * the continuation to its own cancellation instead of resuming with that error.
     */
    override fun onFailure(call: Call, e: IOException) { if (!call.isCanceled()) (payload as CancellableContinuation<Response>).resumeWith(Result.failure(e)) }

class DispatchLambda(private val kind: Int, private val target: Any, private val payload: Any) : Function1<Any?, Any?>, Callback {
