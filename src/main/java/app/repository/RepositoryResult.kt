package app.repository

/**
 * Outcome of a Pro purchase as the paywall sees it: verified (the Pro state is loaded again),
 * failed with a message, or nothing to report.
 */
sealed interface RepositoryResult

/** A purchase the backend verified. */
data object RetryResult : RepositoryResult

data object IdleResult : RepositoryResult
