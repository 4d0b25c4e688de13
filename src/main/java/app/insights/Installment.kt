package app.insights

/** One planned repayment of a lending schedule: when it falls due and how much. */
data class Installment(
    val dueMillis: Long,
    val amount: Double
)
