/*
 * A two-argument suspend lambda that first waits on owner's i call, then calls r on owner with
 * j(page), 0f and true, and completes with Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.config

import A.g1_2
import J.I_2
import J.b_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2

class SnapToPageLambda(@JvmField val owner: b_2, @JvmField val page: Int, completion: Continuation<Any?>?) :
    SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    @JvmField
    var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return SnapToPageLambda(owner, page, completion as Continuation<Any?>)
    }
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as g1_2, p2 as Continuation<*>) as SnapToPageLambda).invokeSuspend(
            Result.success(Unit)
        )
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutine_suspended = COROUTINE_SUSPENDED
        // owner is declared as b_2 but used as I_2 here, which compiles only because b_2 is an
        // I_2.
        val pager: I_2 = owner
        when (label) {
            0 -> {
                result.getOrThrow()
                // label moves to 1 before the suspending call, so a resume skips to branch 1 and
                // then goes on to the call to r.
                label = 1
                if (pager.i(this) === coroutine_suspended) {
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
        val offsetFraction = 0.0
        if (!(-0.5 <= offsetFraction) || !(offsetFraction <= 0.5)) {
            D.b_2.a("pageOffsetFraction 0.0 is not within the range -0.5 to 0.5")
        }
        // The value passed to r is j(page), not page itself.
        pager.r(pager.j(page), 0.0f, true)
        return Unit
    }
}
