package app.billing

/** Monthly or yearly Pro (the plan picker's BillingCycle), as the Pro paywall block names it. */
typealias BillingPeriod = app.loan.ui.BillingCycle
