/*
 * Function wrapper that forwards each item to the receiver's handle method.
 */
package app.layout3

import app.events.EventReceiver
import app.layout3.l_2

class EventHandlerReference(val target: EventReceiver) : (l_2) -> Unit {
    override fun invoke(item: l_2) {
        target.handle(item)
    }
}
