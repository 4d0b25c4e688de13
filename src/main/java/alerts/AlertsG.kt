// Spend-alert names the held-out mall lambdas use (the insights' anomalies and utilization levels).
package alerts

import app.insights.AlertSeverity
import app.insights.Anomaly
import app.insights.AnomalyType
import app.insights.UtilizationAlert

typealias AlertKind = AnomalyType
typealias SpendAlert = Anomaly
typealias UtilizationLevel = AlertSeverity

val Anomaly.kind: AnomalyType get() = type
val UtilizationAlert.level: AlertSeverity get() = severity

/** The alert filters: all, anomalies, card utilization, budgets. */
enum class AlertCategory(val label: String) {
    ALL("All"),
    ANOMALIES("Unusual spends"),
    UTILIZATION("Card utilization"),
    BUDGETS("Budgets"),
}
