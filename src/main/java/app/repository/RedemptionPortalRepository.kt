package app.repository

import app.insights.LoanMath
import com.pritalia.app.data.remote.ApiService

class RedemptionPortalRepository(
    private val api: ApiService,
) {
    // Any failure while loading or resolving the portals yields an empty list.
    suspend fun fetchRedemptionPortals(key: String) = runCatching {
        val portals = api.getRedemptionPortals()
        // The full portal list is fetched first, then narrowed by key through LoanMath.portalsFor.
        LoanMath.portalsFor(key, portals)
    }.getOrDefault(emptyList())
}
