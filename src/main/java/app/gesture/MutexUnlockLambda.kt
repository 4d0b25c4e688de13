/*
 * Marks the continuation done and releases its lock if held.
 */
package app.gesture

import kotlinx.coroutines.CoroutineScope

class MutexUnlockLambda(
    val owner: RefreshProductContinuation,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.done = true
        val mutex = owner.lock
        // Unlocking a Mutex that is not locked throws.
        if (mutex.isLocked) {
            mutex.unlock()
        }
    }
}
