package app.paywall

/** Monthly or yearly Pro, as the purchase action names the selected plan (the plan picker's BillingCycle). */
typealias Plan = app.loan.ui.BillingCycle
