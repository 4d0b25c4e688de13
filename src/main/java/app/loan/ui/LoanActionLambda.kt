/*
 * Wraps a four-argument action for callers passing untyped values. Kind 0 casts them to Long,
 * Double, Int and Double, and any other kind casts them to String, Double, String? and Long?. The
 * loading state is cleared after the action returns.
 */
package app.loan.ui

import androidx.compose.runtime.MutableState

class LoanActionLambda(private val action: Function4<Any?, Any?, Any?, Any?, Any?>, private val loadingState: MutableState<Boolean>, private val kind: Int) : Function4<Any?, Any?, Any?, Any?, Unit> {

    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        when (kind) {0 -> {
        action(p1 as Long, p2 as Double, p3 as Int, p4 as Double)
        loadingState.value = false
    }
        else -> {
        action(p1 as String, p2 as Double, p3 as String?, p4 as Long?)
        loadingState.value = false
    }}
    }
}
