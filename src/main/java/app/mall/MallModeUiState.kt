package app.mall

import com.pritalia.app.data.remote.MerchantOfferDto

/** UI state for mall mode. */
data class MallModeUiState(
    // Catalog state
    val hasCatalog:       Boolean            = false,
    val walletCardCount:  Int                = 0,

    // Selected mall (null = none)
    val selectedMall:     Mall?              = null,
    // The mall whose stores are ranked; null when none is chosen.
    val mall:             Mall?              = null,

    // UI mode
    val viewMode:         ViewMode           = ViewMode.MAP,

    // Merchant offer matches keyed by store name
    val recommendations:  Map<String, List<MallStoreRecommendation>> = emptyMap(),

    // The store the user selected; null means none.
    val selectedStore:    String? = null,
    // The recommendation for the store picked from the nearby suggestion.
    val nearbySuggestion: MallStoreRecommendation? = null,


    // Nearest known mall and the city the user is in.
    val nearbyMallSuggestion: Mall?          = null,
    val nearbyCity:       String?            = null,

    // Loading
    val loading:          Boolean            = true,
)
