package app.notify

/** The toast after a re-categorisation (app.dashboard.RecategorizeToastHandler). */
typealias CategoryToast = app.dashboard.RecategorizeToastHandler
