// Library copies taken out of CallbackDispatcher.kt: cases 1 (compose foundation text-field key input: dead keys,
// key bindings, selection), 2 and 3 (compose foundation modifier-node callbacks) and the last case (a modifier
// node's scatter-map of pending items flushed on connect) are library internals the libraries run themselves;
// this file is not compiled.
package app.networth

import app.gesture.DispatchingLambda
import textinput.MutableState2
import keys.KeyEventUtils
import keys.KeyEventWrapper
import keys.event
import pointer.PointerEventData
import selection.TextSelection
import text.CommittedText
import app.mapping.TextConstants
import app.ui.screens2.AdviceTips
import app.ui.layout.findFirst
import rewards.RewardCallback
import rewards.RewardLaunchLambda
import rewards.RewardsViewModel
import cardrewards.CardRewardItem
import cardrewards.CardRewardKey
import events.ChangeEvent
import pending.PendingItem
import sync.SyncController
import sync.SyncItemLambda
import sync.SyncPendingLambda
import android.view.KeyCharacterMap
import android.view.KeyEvent
import kotlin.jvm.internal.Ref

            1 -> {
                val wrapper = arg as KeyEventWrapper
                val state = receiver as MutableState2
                val event = wrapper.event

                // --- dead-key composition ----------------------------------------
                val committed: CommittedText? =
                    if (event.action != KeyEvent.ACTION_DOWN ||
                        Character.isISOControl(event.unicodeChar)
                    ) {
                        null
                    } else {
                        val dead = state.deadKeyState
                        val raw = event.unicodeChar
                        // A combining-accent char only records the accent and commits no text; the
                        // next key press consumes it.
                        val codePoint: Int? = if ((raw and KeyCharacterMap.COMBINING_ACCENT) != 0) {
                            dead.pending = raw and KeyCharacterMap.COMBINING_ACCENT_MASK
                            null
                        } else {
                            val deadChar = dead.pending
                            if (deadChar != null) {
                                dead.pending = null
                                val combined =
                                    KeyCharacterMap.getDeadChar(deadChar, raw).takeIf { c -> c != 0 }
                                combined ?: raw
                            } else {
                                raw
                            }
                        }
                        codePoint?.let { cp ->
                            CommittedText(String(Character.toChars(cp)), 1)
                        }
                    }

                // --- commit committed text into the request --------------------
                val sessionKey = state.pendingKey
                val wantsText = state.enabled
                var consumed = false
                // Non-down events and control chars yield null here and fall through to the
                // key-binding lookup.
                if (committed != null) {
                    // Composed text is consumed only while input is enabled; otherwise the event
                    // is reported unconsumed.
                    if (wantsText) {
                        state.emit(AdviceTips.fromCommitted(committed))
                        sessionKey.pending = null
                        consumed = true
                    }
                } else {
                    // --- otherwise run the key binding matching the event -----
                    if (KeyEventUtils.kindOf(event) == 2) {
                        val binding = state.bindings.lookup(event)
                        // A repeatable binding runs only while input is enabled; a non-repeatable
                        // one always runs.
                        if (binding != null && (!binding.repeatable || wantsText)) {
                            // Starts true so the event counts as consumed unless the dispatched
                            // binding clears the flag.
                            val flag = Ref.BooleanRef().apply { element = true }
                            val dispatchingLambda = DispatchingLambda(binding, state, flag, 7)
                            val p = state.actions.current()
                            val request = state.request
                            val tmp = TextSelection(
                                request,
                                state.layout,
                                p,
                                sessionKey
                            )
                            dispatchingLambda(tmp)
                            // The request is replaced only when the binding changed the selection
                            // range or the text.
                            if (!TextConstants.sameRange(tmp.range, request.selection) ||
                                tmp.text != request.text
                            ) {
                                val sel = tmp.range
                                state.onRequestChange(
                                    request.copy(text = tmp.text, selection = sel)
                                )
                            }
                            state.inputSession?.let { it.dirty = true }
                            consumed = flag.element
                        }
                    }
                }
                return consumed
            }
            2 -> {
                val time = (arg as ChangeEvent).timestamp
                val vm = receiver as RewardsViewModel
                val card = vm.findFirst<CardRewardItem>(CardRewardKey)
                // Nothing is launched when no card reward item is found.
                if (card != null) {
                    val callback = RewardCallback(vm, time)
                    // The coroutine bodies are prebuilt suspend lambda instances.
                    vm.coroutineScope().launch(
                        block = RewardLaunchLambda(vm, time, card, callback, null)
                            as suspend CoroutineScope.() -> Unit
                    )
                }
            }
            3 -> {
                val listener = arg as Function1<*, *>
                (receiver as PointerEventData).source.addListener(listener)
            }
            else -> {
                val connected = arg as Boolean
                val controller = receiver as SyncController
                // On connect everything is flushed; on disconnect pending items are launched only
                // when a pending call exists.
                if (connected) {
                    controller.flush()
                } else {
                    val call = controller.pendingCall
                    val items = controller.items
                    if (call != null) {
                        // Walk the occupied slots of the items map, eight per metadata word.
                        val values = items.values
                        val metadata = items.metadata
                        val lastIndex = metadata.size - 2
                        if (lastIndex >= 0) {
                            var index = 0
                            while (true) {
                                var slot = metadata[index]
                                // A word is skipped only when every byte has its high bit set and
                                // its low bit clear, so no slot in it is read.
                                if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                    // Evaluates to 8 while index < lastIndex and to 7 when index
                                    // == lastIndex, since the inverted difference is then -1.
                                    val count = 8 - ((index - lastIndex).inv() ushr 31)
                                    for (slotIndex in 0 until count) {
                                        // A byte below 128, high bit clear, marks an occupied
                                        // slot; each shift by 8 moves to the next slot's byte.
                                        if ((slot and 0xffL) < 128L) {
                                            // Slot i of metadata word w maps to values[w * 8 + i],
                                            // e.g. word 2, slot 3 is values[19].
                                            val item = values[(index shl 3) + slotIndex] as PendingItem
                                            controller.coroutineScope().launch(
                                                block = SyncItemLambda(controller, item, null)
                                                    as suspend CoroutineScope.() -> Unit
                                            )
                                        }
                                        slot = slot shr 8
                                    }
                                    if (count != 8) {
                                        break
                                    }
                                }
                                if (index == lastIndex) {
                                    break
                                }
                                index++
                            }
                        }
                        controller.pendingItem?.let { p ->
                            controller.coroutineScope().launch(
                                block = SyncPendingLambda(controller, p, null)
                                    as suspend CoroutineScope.() -> Unit
                            )
                        }
                    }
                    // Items are cleared whether or not pendingCall was set; the launched
                    // coroutines already hold their own item.
                    items.clear()
                    controller.pendingItem = null
                }
            }
