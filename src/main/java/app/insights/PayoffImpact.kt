package app.insights

/**
 * What an extra monthly payment changes against paying only the EMIs.
 */
data class PayoffImpact(
    val monthsSooner: Int,
    val interestSaved: Double,
)
