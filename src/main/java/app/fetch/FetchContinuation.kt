/*
 * Holds the resume state for a suspended readFromFile call on source: the stored result, a step
 * label, and the owner and stream fields.
 */
package app.fetch

import java.io.FileInputStream

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class FetchContinuation(
    val source: FetchController,
    completion: Continuation<Any?>,
) : ContinuationImpl(completion) {
    var owner: FetchController? = null

    var stream: FileInputStream? = null

    var result: Any? = null

    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Sets the sign bit of label while keeping its lower bits.
        label = label or Integer.MIN_VALUE
        return source.readFromFile(this)
    }
}
