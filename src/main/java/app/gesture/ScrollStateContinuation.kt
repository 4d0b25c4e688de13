/*
 * Keeps the suspended state of DragCoroutines.awaitPointer: owner and state survive suspension,
 * and label holds the resume point. On resumption it stores the result, sets the label's sign bit
 * to mark the resume, and calls awaitPointer again with this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.gesture

import app.pointer.PointerScope
import app.pointer.PointerState
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ScrollStateContinuation(continuationPassedToMe: Continuation<Any?>) : ContinuationImpl(continuationPassedToMe) {
    @JvmField var owner: PointerScope? = null
    @JvmField var state: PointerState? = null
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        this.label = this.label or Integer.MIN_VALUE
        return DragCoroutines.awaitPointer(null, null, this)
    }
}
