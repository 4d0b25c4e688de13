package app.lending

/** Lent or borrowed: the lending form's LoanType. */
typealias LendingDirection = app.lending.ui.LoanType
