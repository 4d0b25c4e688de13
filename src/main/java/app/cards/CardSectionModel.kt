package app.cards

/** The insights column's summary model (SectionContentLambda passes it to DashboardContent). */
typealias CardSectionModel = alerts.AlertSummary
