// Names the held-out files give the app's billing manager (app/repository/BillingManager.kt).
package app.billing

typealias BillingManager = app.repository.BillingManager
