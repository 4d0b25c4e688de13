/*
 * Sends one feature-usage record per call, pairing a screen name with an optional state, to the
 * remote API, and ignores the response.
 */
package app.repository

import android.util.Log
import com.pritalia.app.data.remote.ApiService
import com.pritalia.app.data.remote.FeatureUsageRequest

/**
 * Best-effort feature usage tracking. Failures are logged, not thrown to callers.
 */
class FeatureUsageRepository(
    private val apiService: ApiService
) {
    suspend fun trackFeatureUsage(screen: String, state: String?) {
        runCatching {
            // A null state is passed through into the request unchanged.
            apiService.postFeatureUsage(FeatureUsageRequest(screen, state))
        }.onFailure { e ->
            Log.w("FeatureUsageRepository", "Failed to track screen=$screen: ${e.message}")
        }
    }
}
