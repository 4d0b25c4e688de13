/*
 * Sealed result type, implemented here by SuccessResult and FailedResult2.
 */
package app.repository

sealed interface OperationResult
