package app.layout2

/** One quick action the layout quiz recommends for the dashboard, by its label. */
data class DashboardAction(val label: String)
