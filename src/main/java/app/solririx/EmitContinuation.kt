/*
 * Carries the resume state for a suspended emit on owner. It stores the passed result and marks
 * label, then calls emit again with itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.solririx

import app.networth.AnalyticsFlowMapper
import app.networth.emit

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class EmitContinuation(val owner: AnalyticsFlowMapper, completion: Continuation<Any?>) :
    ContinuationImpl(completion) {
    var result: Any? = null

    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the sign bit of label while keeping its lower bits.
        label = label or Integer.MIN_VALUE
        return owner.emit(null as Nothing?, this)
    }
}
