package app.dashboard2

/** Lazy-item contents of the insights column that take no state. */
object DashboardSingletons {
    /** The Insights header item. */
    val headerItem = InsightsSection.insightsHeader
}
