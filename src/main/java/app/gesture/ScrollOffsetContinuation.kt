/*
 * Keeps the suspended state of FlingFunctions.decay: owner and offset hold values across
 * suspension, and label holds the resume point. On resumption it stores the result, sets the
 * label's sign bit to mark the resume, and re-enters decay with this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.gesture

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

class ScrollOffsetContinuation(continuationPassedToMe: Continuation<Any?>) : ContinuationImpl(continuationPassedToMe) {
    @JvmField var owner: FlingDecayer? = null
    @JvmField var offset: Ref.FloatRef? = null
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        this.label = this.label or Integer.MIN_VALUE
        return FlingFunctions.decay(null, 0L, this)
    }
}
