package app.common

/** The bug-report dialog's view model (the bug-report repository's holder). */
typealias BugReportViewModel = app.charts.ProfileViewModel
