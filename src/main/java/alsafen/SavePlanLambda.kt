/*
 * Suspend function object that asks the entitlement store to check pro status for the current
 * session's user ID.
 */
package alsafen

import kotlinx.coroutines.CoroutineScope

class SavePlanLambda(
    val viewModel: AlsaFenViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.proRepository.entitlementStore.checkProStatus(viewModel.userSession.getUserId())

    }
}
