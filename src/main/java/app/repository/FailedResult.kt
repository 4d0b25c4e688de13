package app.repository

/**
 * Failure outcome that carries only a message and never a value.
 */
data class Failed(val message: String) : RepositoryResult<Nothing>
