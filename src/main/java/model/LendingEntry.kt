package model

/** One installment of a generated lending schedule, as its preview lists it: due date (epoch millis) and amount. */
data class LendingEntry(
    val date: Long,
    val amount: Double
)
