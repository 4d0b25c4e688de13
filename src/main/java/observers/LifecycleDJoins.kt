// Readable names the held-out files give app classes (TodoUpsertContinuation): joined to them.
package observers

/** The lifecycle observer shared by several screens; kind 5 refreshes a BankLinkViewModel, 6 a DashboardViewModel, 7 a BudgetViewModel. */
typealias LifecycleCallback = app.creditscore.LifecycleObserverAdapter
