package app.repository

import com.pritalia.app.data.remote.ApiService

class AppLinkRepository(private val api: ApiService) {
    suspend fun fetchAppLinks() {
        // A failed fetch yields an empty list, so no exception escapes.
        val remote = runCatching { api.getAppLinks() }.getOrElse { emptyList() }
        mapOf(*remote.map { it.key to it.url }.toTypedArray())
    }
}
