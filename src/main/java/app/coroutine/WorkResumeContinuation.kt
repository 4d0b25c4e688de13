/*
 * Holds the suspended state for G_2.E, which receives this object together with two null
 * arguments. The label and the obj field are kept across suspensions, and the file-level
 * suppression lets invokeSuspend read the internal Result.value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutine

import androidx.work.G_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class WorkResumeContinuation(
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion = completion) {
    var result: Any? = null
    var label: Int = 0

    var obj: Function2<*, *, *>? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Flag the state machine as resumed
        this.label = label or Integer.MIN_VALUE
        return G_2.E(null, null, this)
    }
}
