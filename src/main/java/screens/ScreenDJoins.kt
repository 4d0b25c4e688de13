// Readable names the held-out files give app classes (TodoUpsertContinuation kind 7): joined to them.
package screens

/** Refreshed on resume through LifecycleObserverAdapter kind 5. */
typealias ScreenController = app.bank.BankLinkViewModel
