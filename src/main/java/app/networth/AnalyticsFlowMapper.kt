package app.networth

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector between an upstream flow and [downstream] (ChainedFlow kind 0 collects through it with
 * kind 1). Kind 1 hands every value on as it comes; no other kind is used.
 */
class AnalyticsFlowMapper(
    @JvmField val downstream: FlowCollector<Any?>,
    @JvmField val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        downstream.emit(value)
    }
}

/**
 * emit with its continuation passed explicitly, as app.solririx.EmitContinuation resumes it; returns
 * COROUTINE_SUSPENDED while the downstream collector is suspended.
 */
fun AnalyticsFlowMapper.emit(value: Any?, continuation: Continuation<Any?>): Any? =
    suspend { emit(value) }.startCoroutineUninterceptedOrReturn(continuation)
