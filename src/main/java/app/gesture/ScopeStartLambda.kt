/*
 * Coroutine body that only calls begin on the owning continuation.
 */
package app.gesture

import kotlinx.coroutines.CoroutineScope

class ScopeStartLambda(
    val owner: RefreshProductContinuation,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.begin()
    }
}
