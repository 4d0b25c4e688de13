package app.mall

import com.pritalia.app.data.remote.MerchantOfferDto

class MerchantOffersMatcher(
    private val walletState: Mall,
    private val repository: MallViewModel
) {
    /**
     * Match store names against known merchant offers.
     * Step 1: collect all unique store names from the catalog.
     * Step 2: fetch merchant offers for the name list.
     * Step 3: key the matching offers by store name.
     */
    suspend fun match() {
        // distinct() means each store name is sent and keyed once, even when it appears in several
        // sections.
        val storeNames = walletState.sections
            .flatMap { it.stores }
            .map    { it.name }
            .distinct()

        val offers = repository.offersRepository.fetchActiveOffers(storeNames)

        // Lowercased contains-match in either direction
        val matches = mutableMapOf<String, List<MerchantOfferDto>>()
        // The match ignores case and works either way, e.g. store "Starbucks Coffee" matches
        // pattern "starbucks", so one offer can match several stores.
        for (name in storeNames) {
            val matched = offers.filter { o ->
                name.lowercase().contains(o.merchantNamePattern.lowercase()) ||
                o.merchantNamePattern.lowercase().contains(name.lowercase())
            }
            matches[name] = matched
        }

        // Only store non-empty lists to avoid Map bloat
        repository.matchedOffers.value = matches.filter { it.value.isNotEmpty() }
    }
}
