/*
 * A continuation object for I_2.q. Each resume stores the result's value and calls I_2.q again
 * with two null arguments and this instance.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.config

import J.I_2
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.functions.Function2
import y.w0_2

class PagerMutateContinuation(@JvmField val pager2: I_2, completion: ContinuationImpl?) : ContinuationImpl(
    completion
) {
    @JvmField
    var pager: I_2? = null
    @JvmField
    var priority: w0_2? = null
    @JvmField
    var block: Function2<Any?, Any?, Any?>? = null
    @JvmField
    var result: Any? = null
    @JvmField
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Marks the state machine as resumed.
        label = label or Integer.MIN_VALUE
        return I_2.q(pager2, null, null, this)
    }
}
