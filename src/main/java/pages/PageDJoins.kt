// Readable names the held-out files give app classes (TodoUpsertContinuation kind 17): joined to them.
package pages

/** Reloaded on resume through LifecycleObserverAdapter kind 6. */
typealias PageController = app.dashboard.DashboardViewModel
