package alerts

/** The summary card at the top of the insights column: the headline and the number of active alerts. */
data class AlertSummary(
    val headline: String,
    val detail: String?,
    val alertCount: Int,
)
