/*
 * Holds the suspended state for AppStrings.consume, which receives this object. The label records
 * where to resume, and the nullable fields can hold values across suspensions. The file-level
 * suppression lets invokeSuspend read the internal Result.value before re-entering consume.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutine

import app.cancel.CancelFlag
import app.strings.AppStrings
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.channels.j_2
import kotlinx.coroutines.channels.z_2

internal class ChannelResumeContinuation(
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion = completion) {
    var result: Any? = null
    var label: Int = 0

    var atomicBoolean: AtomicBoolean? = null

    var flag: CancelFlag? = null

    var channel: z_2<*>? = null

    var iterator: j_2<Any?>? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Flag the state machine as resumed
        this.label = label or Integer.MIN_VALUE
        return AppStrings.consume(this)
    }
}
