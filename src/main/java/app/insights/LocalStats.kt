package app.insights

/** Locally computed summary statistics. */
data class LocalStats(
    /** Total outflow per month over the last six months. */
    val sixMonthOutflow: ArrayList<MonthOutflow>,
    /** Merchants with the highest total outflow. */
    val topMerchants: List<MerchantTotal>
)
