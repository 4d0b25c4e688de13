/*
 * Asks the entitlement store to recheck Pro status for the current session's user id.
 */
package app.networth.ui

class RefreshSafetyNetLambda(
    private val viewModel: NetWorthViewModel,
) {
    suspend fun invoke() {
        val userId = viewModel.userSession.getUserId()
        viewModel.proRepository.entitlementStore.checkProStatus(userId)
    }
}
