package app.loan.ui

/** The loan form's field setters (app.gesture.StateUpdater kinds 3 to 15) read the loan types through this holder. */
object LoanScreens {
    @JvmField
    val items = loanTypes

    @JvmField
    val loanOptions = loanTypes
}
