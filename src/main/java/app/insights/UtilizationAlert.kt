/*
 * Reports a card's utilization percentage with an alert severity.
 */
package app.insights

data class UtilizationAlert(
    val cardName: String,
    val utilizationPct: Int,
    val severity: AlertSeverity,
)
