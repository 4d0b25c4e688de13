package transactions

/** The category dialog's Save button (ComposableBlock case 2): saves the picked or typed category when enabled. */
typealias ConfirmButtonContent = app.ui.savings.ComposableBlock
