/*
 * Fetches the active announcement and feature flags from the server, returning null or an empty
 * map on any failure instead of throwing.
 */
package app.repository

import com.pritalia.app.data.remote.AnnouncementDto
import com.pritalia.app.data.remote.ApiService
import com.pritalia.app.data.remote.FeatureFlagDto

class RemoteConfigRepository(private val api: ApiService) {

    suspend fun fetchActiveAnnouncement(): AnnouncementDto? =
        runCatching { api.getActiveAnnouncement() }.getOrNull()

    suspend fun fetchFeatureFlags(): Map<String, FeatureFlagDto> {
        val flags = runCatching { api.getFeatureFlags() }.getOrDefault(emptyList())
        // Duplicate keys keep the last flag.
        return flags.associateBy { it.key }
    }
}
