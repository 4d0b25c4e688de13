/*
 * Fetches health-score history for the session's user id, passing 12 as the second argument.
 */
package app.repository

import app.zalvenor.SessionStore
import com.pritalia.app.data.remote.ApiService

class HealthScoreRepository(
    val api: ApiService,
    val userSession: SessionStore,
) {
    suspend fun fetchHealthScoreHistory() = api.getHealthScoreHistory(userSession.getUserId(), 12)
}
