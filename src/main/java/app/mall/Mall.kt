package app.mall

/** A mall of the directory, with its sections of stores and its coordinates. */
data class Mall(
    @JvmField val name: String,
    @JvmField val area: String,
    @JvmField val city: String,
    @JvmField val sections: List<MallSection>,
    @JvmField val lat: Double,
    @JvmField val lng: Double,
)

/** A named group of stores; the note is optional. */
data class MallSection(
    @JvmField val title: String,
    @JvmField val stores: List<MallStore>,
    @JvmField val note: String?,
)

/** A store and the spend category its purchases fall in. */
data class MallStore(
    @JvmField val name: String,
    @JvmField val category: String,
)

/** One card's estimated reward for a purchase at a store. */
data class RankedCard(
    val cardId: String,
    val bankName: String,
    val cardName: String,
    val network: String,
    @JvmField val estimatedRewardValueInr: Double,
    val isBonusCategoryMatch: Boolean,
    val inWallet: Boolean,
)

/** Which card to use at a store: the best card overall and the best one already in the wallet. */
data class MallStoreRecommendation(
    @JvmField val store: MallStore,
    @JvmField val bestNowCard: RankedCard?,
    @JvmField val bestInWalletCard: RankedCard?,
    @JvmField val ranked: List<RankedCard>,
    @JvmField val activeOffers: List<String>,
)
