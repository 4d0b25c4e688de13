/*
 * Loads app links from the API as a key-to-URL map; any failed call gives an empty map, and a
 * repeated key keeps its last URL.
 */
package app.repository

import com.pritalia.app.data.remote.ApiService

class AppLinkRepository(private val api: ApiService) {
    suspend fun fetchAppLinks(): Map<String, String> {
        val remote = runCatching { api.getAppLinks() }.getOrElse { emptyList() }
        return mapOf(*remote.map { it.key to it.url }.toTypedArray())
    }
}
