/*
 * A suspend action bound to a NetWorthViewModel that rechecks the current user's pro entitlement
 * through the view model's pro repository.
 */
package app.networth

import kotlinx.coroutines.CoroutineScope

class RefreshLambda(val owner: NetWorthViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(it: CoroutineScope) {
        val proRepository = owner.proRepository
        val userId = owner.userSession.getUserId()
        proRepository.entitlementStore.checkProStatus(userId)
    }
}
