/*
 * Suspending callback that cancels up to three shared jobs in order, waiting for each one to
 * finish before it moves on.
 */
package app.flow

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin

class CancelJobsSuspend(
    val job1Ref: Ref.ObjectRef<Job?>,
    val job2Ref: Ref.ObjectRef<Job?>,
    val job3Ref: Ref.ObjectRef<Job?>,
    val pending1: Ref.BooleanRef,
    val pending2: Ref.BooleanRef,
) : suspend () -> Unit {
    override suspend fun invoke() {
        job1Ref.element?.cancelAndJoin()
        job2Ref.element?.cancelAndJoin()
        job3Ref.element?.cancelAndJoin()
        // Both pending flags are reset only after all three joins have returned.
        pending1.element = false
        pending2.element = false
    }
}
