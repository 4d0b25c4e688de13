/*
 * Marks a repository outcome as failed, carrying only a message.
 */
package app.repository

data class FailedResult(val message: String) : RepositoryResult
