/*
 * Fetches the android changelog, wrapping any thrown failure in a Result.
 */
package app.repository

import com.pritalia.app.data.remote.ApiService

class ChangelogRepository(private val api: ApiService) {
    suspend fun getChangelog() = runCatching { api.getChangelog("android") }
}
