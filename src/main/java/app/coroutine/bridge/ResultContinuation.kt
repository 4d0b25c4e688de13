/*
 * A continuation object for d0_2.r. Each resume stores the result's value, sets the sign bit of
 * label and re-enters d0_2.r with null and this instance.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutine.bridge

import I6.d0_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ResultContinuation(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    @JvmField
    var result: Any? = null
    @JvmField
    var label = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Marks the state machine as resumed.
        label = label or Integer.MIN_VALUE
        return d0_2.r(null, this)
    }
}
