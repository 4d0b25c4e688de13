/*
 * Holds one runway assessment: its level, the figures behind it and the text that explains it.
 */
package app.networth

data class RunwayStanding(
    val level: RunwayLevel,
    val monthsCovered: Double?,
    val monthlyBurn: Double,
    val liquidNetWorth: Double,
    val liquidAssets: Double,
    val liabilities: Double,
    val committedPayments: Double,
    val headline: String,
    val explanation: String,
    val tips: List<String>,
)
