/*
 * Submits user feedback to the remote API and reports the coins it awards.
 */
package app.repository

import com.pritalia.app.data.remote.ApiService
import com.pritalia.app.data.remote.FeedbackSubmitRequest

class FeedbackRepository(
    private val apiService: ApiService
) {
    /**
     * Exceptions become a failed Result; a success may still carry null coins.
     */
    suspend fun submitFeedback(message: String, rating: Int?): Result<Int?> = runCatching {
        apiService.submitFeedback(FeedbackSubmitRequest(message, rating)).coinsAwarded
    }
}
