/*
 * A two-argument suspend lambda. Its first step builds a helper from the scope and pager with
 * G.s_2, and may call f on that helper to move closer to page. It then runs r0_2.c from 0 to the
 * computed distance with animationSpec and an a1_2 callback. A resume after that call only
 * rethrows any failure and returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.config

import A.a1_2
import A.g1_2
import J.I_2
import J.M_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Ref
import w.m_2
import w.r0_2

class AnimatePageScrollLambda(@JvmField val pager: I_2, @JvmField val page: Int, @JvmField val offset: Float, @JvmField val animationSpec: m_2, completion: Continuation<Any?>?) : SuspendLambda(
    2, completion
), Function2<Any?, Any?, Any?> {
    @JvmField
    var scope: Any? = null
    @JvmField
    var label = 0

    /**
     * Each call builds a new instance from the same constructor values and keeps the first
     * argument as scope, which invokeSuspend later casts to g1_2.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val lambda = AnimatePageScrollLambda(pager, page, offset, animationSpec, completion as Continuation<Any?>)
        lambda.scope = value
        return lambda
    }
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as g1_2, p2 as Continuation<*>) as AnimatePageScrollLambda).invokeSuspend(
            Result.success(Unit)
        )
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutine_suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.getOrThrow()
                val coroutineScope = scope as g1_2
                val pagerState = G.s_2(coroutineScope, pager, 1)
                // label is set before the suspending call so that a resume enters branch 1 instead
                // of repeating the work.
                label = 1
                M_2.a
                pager.q.j(pager.j(page))
                val forward = page > pager.e
                val visiblePages = pagerState.e() - pager.e + 1
                // A far-away target is first approached by jumping, then animated.
                if ((forward && page > pagerState.e() || !forward && page < pager.e) && Math.abs(page - pager.e) >= 3) {
                    // Example: pager.e 2, pagerState.e() 4 and page 10 give a count of 3 and a
                    // jump to max(10 - 3, 2) = 7. Backward, pager.e 5, pagerState.e() 7 and page 0
                    // give min(3 + 0, 5) = 3.
                    val jumpTarget = if (forward) {
                        (page - visiblePages).coerceAtLeast(pager.e)
                    } else {
                        (visiblePages + page).coerceAtMost(pager.e)
                    }
                    pagerState.f(jumpTarget)
                }
                val distance = pagerState.b(page) + offset
                // The FloatRef starts at 0f and is passed, with pagerState, into the a1_2
                // callback.
                val previousValue = Ref.FloatRef()
                val nestedScroll = r0_2.c(0.0f, distance, animationSpec, a1_2(17, previousValue, pagerState), this, 4)
                if (nestedScroll === coroutine_suspended) {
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
