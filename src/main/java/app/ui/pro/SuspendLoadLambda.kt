/*
 * When invoked, reads a code from the owner's testCodeSource, then submits it to the repository's
 * entitlementStore.
 */
package app.ui.pro

import kotlinx.coroutines.CoroutineScope

class SuspendLoadLambda(val owner: ProUnlockOwner) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = owner.repository
        val code = owner.testCodeSource.code()
        repository.entitlementStore.submit(code)
    }
}
