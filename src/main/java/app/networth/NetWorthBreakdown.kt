/*
 * Holds one month's net-worth figures: the asset and liability lines with their totals, liquid
 * assets, net worth, an optional earlier net worth, and whether the month is the current one.
 */
package app.networth

data class NetWorthBreakdown(
    val month: String,
    val isCurrentMonth: Boolean,
    val assetLines: List<NetWorthLine>,
    val liabilityLines: List<NetWorthLine>,
    val totalAssets: Double,
    val totalLiabilities: Double,
    val liquidAssets: Double,
    val netWorth: Double,
    val previousNetWorth: Double?,
) {
    /** The names the summary cards read these by. */
    val assets: List<NetWorthLine> get() = assetLines
    val liabilities: List<NetWorthLine> get() = liabilityLines
    val isCurrent: Boolean get() = isCurrentMonth
    val snapshotDate: String get() = month
}
