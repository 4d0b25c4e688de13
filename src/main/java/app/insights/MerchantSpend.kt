package app.insights

/** A merchant nested inside a group, with its own spend + txn count. */
data class MerchantSpend(
    val merchant: String,
    val amount: Double,
    val count: Int,
)
