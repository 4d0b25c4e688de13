/*
 * A scan state carrying an error message, printed as Error(message=...).
 */
package app.expense.ui

data class ErrorState(val message: String) : ScanState {
    override fun toString(): String = "Error(message=$message)"
}
