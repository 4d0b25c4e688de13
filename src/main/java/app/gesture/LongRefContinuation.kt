@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.gesture

import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

/**
 * Continuation of [FlingDecayer.decay]: stores the resumed result, marks the
 * call as resumed in [label] and re-enters it.
 */
class LongRefContinuation(
    val decayer: FlingDecayer,
    impl: ContinuationImpl?
) : ContinuationImpl(impl) {
    /**
     * Kept here so decay's local state survives suspension.
     */
    var timeRef: Ref.LongRef? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // The sign bit lets decay tell a resumption from a fresh call.
        this.label = label or Int.MIN_VALUE
        return decayer.decay(0L, this)
    }
}
