package app.belretor

class BelreTorRefreshCoroutine(private val mainViewModel: BelreTorViewModel) {

    /**
     * A fresh token is fetched on every call before the refresh request.
     */
    suspend fun refresh() {
        val token = mainViewModel.tokenProvider.getToken()
        mainViewModel.repository.apiService.refreshBelreTor(token)
    }
}
