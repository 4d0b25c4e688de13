package alsafen

/**
 * One active loan as the payoff plan sees it: what is left, its yearly rate in percent and its EMI.
 */
data class Debt(
    val id: String,
    val name: String,
    val balance: Double,
    val rate: Double,
    val emi: Double,
)
