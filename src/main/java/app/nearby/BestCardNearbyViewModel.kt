/*
 * Finds the wallet card that earns most at a named store. findBestCard trims the name and fetches
 * the user's wallet card ids. It then asks for a place recommendation limited to those cards. The
 * outcome is exposed as read-only result and error flows.
 */
package app.nearby

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.UserSessionRepository
import com.pritalia.app.data.remote.PlacesRecommendationResponse
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Which of the user's wallet cards earns most at a store, ranked by the server.
 */
class BestCardNearbyViewModel(val walletRepository: UserSessionRepository) : ViewModel() {
    private val mutableResult = MutableStateFlow<PlacesRecommendationResponse?>(null)
    val result: StateFlow<PlacesRecommendationResponse?> = mutableResult
    private val mutableError = MutableStateFlow<String?>(null)
    val error: StateFlow<String?> = mutableError
    private var findJob: Job? = null

    /** A blank name asks for a store first; a failed call keeps no result. */
    fun findBestCard(merchant: String) {
        val name = merchant.trim()
        // The earlier search is cancelled before the blank check, so even a blank entry stops it
        // from publishing.
        findJob?.cancel()
        // A blank name sets the error and leaves the last result untouched.
        if (name.isEmpty()) {
            mutableError.value = "Enter a store or mall name"
            return
        }
        mutableError.value = null
        findJob = viewModelScope.launch {
            val api = walletRepository.apiService
            val found = runCatching {
                val cardIds = api.getWallet(walletRepository.userSession.getUserId()).map { it.card.id }
                // Ids are comma-joined, so ["a","b"] becomes "a,b". An empty wallet sends null
                // rather than an empty string.
                api.getPlaceRecommendation(null, null, name, cardIds.joinToString(",").ifEmpty { null })
            }
            // runCatching also catches cancellation, so this check stops a superseded search from
            // writing a result or an error.
            if (!isActive) return@launch
            found
                .onSuccess { mutableResult.value = it }
                .onFailure {
                    // A failure clears any earlier result.
                    mutableResult.value = null
                    mutableError.value = "Couldn't find the best card — check your connection and try again"
                }
        }
    }
}
