package app.dashboard

/** Routes the home screen's alerts open: credit utilization the wallet, overdue EMIs the loans, overdue lending the lending list. */
internal object AppRoutes {
    const val CREDIT = "wallet"
    const val LOANS = "loans"
    const val LENDING = "lending"
}
