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
    private val mutableEvents = MutableSharedFlow<AppEvent>(extraBufferCapacity = 1)
    val events: SharedFlow<AppEvent> = mutableEvents
}
