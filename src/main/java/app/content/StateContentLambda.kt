package app.content

/** Content drawn from one state (DashboardSectionRenderer): kind 8 is the snapshot form's save-button label. */
typealias StateContentLambda = app.loan.ui.DashboardSectionRenderer
