package app.belretor

class BelreTorRefreshCoroutine(private val mainViewModel: BelreTorViewModel) {

    /**
     * The user id is read on every call before the Pro status check.
     */
    suspend fun refresh() {
        val token = mainViewModel.userSession.getUserId()
        mainViewModel.proRepository.entitlementStore.checkProStatus(token)

    }
}
