package app.gesture

import kotlin.jvm.internal.Ref

class ChannelReceiveLambda(
    val stateRef: Ref.ObjectRef<GestureEvent?>,
    val owner: DragController,
) : suspend (Function1<GestureDelta, Unit>) -> Unit {
    // Feeds delta events to the callback until a stop or cancel event arrives.
    override suspend fun invoke(callback: Function1<GestureDelta, Unit>) {
        while (true) {
            // The event already held in stateRef is handled before the first receive, so a pending
            // delta is not dropped.
            val state = this.stateRef.element
            if (state is GestureStop || state is GestureCancel) {
                return
            }
            if (state is GestureDelta) {
                callback(state)
            }
            this.stateRef.element = this.owner.eventChannel?.receive()
        }
    }
}
