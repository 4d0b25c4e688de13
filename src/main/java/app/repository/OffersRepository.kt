package app.repository

import com.pritalia.app.data.remote.ApiService
import com.pritalia.app.data.remote.MerchantOfferDto

class OffersRepository(
    private val apiService: ApiService
) {

    // Returns an empty list when no banks are given or the request fails
    suspend fun fetchActiveOffers(bankIds: List<String>): List<MerchantOfferDto> {
        if (bankIds.isEmpty()) return emptyList()
        return runCatching {
            // Ids are sent as one comma-separated value, e.g. ["a", "b"] becomes "a,b".
            val queryParam = bankIds.joinToString(",")
            apiService.getActiveOffers(queryParam)
        }.getOrDefault(emptyList())
    }
}
