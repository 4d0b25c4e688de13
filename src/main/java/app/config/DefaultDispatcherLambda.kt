/*
 * A two-argument suspend lambda that makes a single call, owner.b with w0_2.Default, a new e1_2(2,
 * null) and itself as continuation. It completes with Unit once that call returns or later
 * resumes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.config

import A.e1_2
import J.b_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import y.w0_2

class DefaultDispatcherLambda(@JvmField val owner: b_2, completion: Continuation<Any?>?) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    @JvmField
    var label = 0
    /**
     * The first argument is not kept here, so the scope given to invoke is only cast and never
     * read.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return DefaultDispatcherLambda(owner, completion as Continuation<Any?>)
    }
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as kotlinx.coroutines.CoroutineScope, p2 as Continuation<*>) as DefaultDispatcherLambda).invokeSuspend(
            Result.success(Unit)
        )
    }
    override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutine_suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.getOrThrow()
                // label moves to 1 before owner.b runs, so a resume goes to branch 1, which only
                // rethrows a failure.
                label = 1
                val b = owner.b(w0_2.Default, e1_2(2, null), this)
                if (b === coroutine_suspended) {
                    return coroutine_suspended
                }
            }
            1 -> {
                result.getOrThrow()
            }
            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
        return Unit
    }
}
