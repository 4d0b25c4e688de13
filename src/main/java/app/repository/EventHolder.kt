package app.repository

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * Holds app events in a shared flow with a one-slot extra buffer.
 */
class EventHolder {
    /**
     * One buffer slot lets an emit go through without waiting for a collector. With no
     * subscribers, events are lost.
     */
    val mutableEvents = MutableSharedFlow<OperationResult>(extraBufferCapacity = 1)
    val events: SharedFlow<OperationResult> = mutableEvents
}
