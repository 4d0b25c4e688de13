/*
 * Failure case of OperationResult, which carries only a message string.
 */
package app.repository

data class FailedResult2(
    val message: String,
) : OperationResult {
    override fun toString(): String = "Failed(message=$message)"
}
