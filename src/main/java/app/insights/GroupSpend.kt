package app.insights

/** Spend rolled up by [SpendCategory] group, with the merchants inside it. */
data class GroupSpend(
    val group: SpendCategory,
    val amount: Double,
    val count: Int,
    val shareOfTotal: Float,
    val changePct: Int?,
    val merchants: List<MerchantSpend>,
    val budget: Double?,
    val autoDetectedShare: Float,
    /** Trend values for this group. */
    val trend: List<Double>,
)
