/*
 * A continuation object for pager.f. Each resume records the result's value, sets the sign bit of
 * label and calls pager.f(0, null, this) again.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.config

import J.I_2
import kotlin.coroutines.jvm.internal.ContinuationImpl

class PagerScrollContinuation(
    @JvmField val pager: I_2,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    @JvmField
    var animationSpec: w.m_2? = null
    @JvmField
    var index = 0
    @JvmField
    var result: Any? = null
    @JvmField
    var label = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Marks the state machine as resumed.
        label = label or Integer.MIN_VALUE
        return pager.f(0, null, this)
    }
}
