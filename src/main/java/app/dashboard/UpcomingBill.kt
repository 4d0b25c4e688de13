package app.dashboard

/** A bill, subscription or EMI falling due soon. */
data class UpcomingBill(
    val id: String,
    val name: String,
    val amount: Double,
    @JvmField val dueDateMillis: Long,
    val type: String,
)
