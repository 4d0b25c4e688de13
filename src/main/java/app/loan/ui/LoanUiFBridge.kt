package app.loan.ui

// Library names the shrunk build gave under this package (group F's callers).

/** A pointer position handed to a stored callback (ui.geometry's Offset, a packed float pair). */
typealias ChangeEvent = androidx.compose.ui.geometry.Offset
