/*
 * Passes each TransformEvent to scope.owner.onTransform until a Finished arrives. The ref's
 * current element is handled before every receive, so a preloaded element goes first; other types
 * are skipped.
 */
package app.gesture

import E0.b_2
import kotlin.jvm.internal.Ref

suspend fun ReceiveLoop(
    scope: GestureScope,
    ref: Ref.ObjectRef<Any?>,
    channel: ChannelHolder
) {
    while (true) {
        val finished = ref.element as? Finished
        if (finished != null) break
        val event = ref.element as? TransformEvent
        if (event != null) {
            val owner = scope.owner
            val onTransform = owner.onTransform
            onTransform.invoke(b_2(event.centroid), event.zoom, b_2(event.pan), event.rotation)
        }
        ref.element = channel.events.receive()
    }
}
