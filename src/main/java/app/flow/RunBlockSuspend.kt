/*
 * Suspending wrapper that runs a plain block and returns its result, ignoring the scope.
 */
package app.flow

import kotlinx.coroutines.CoroutineScope

class RunBlockSuspend(
    val block: () -> Any?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return block()
    }
}
