/*
 * Tracks a "login" feature-usage event for the email via the view model's repository.
 */
package app.signup

/**
 * Records a "login" feature-usage event.
 */
internal class EmailLoginCoroutine(
    private val viewModel: AuthViewModel,
    private val email: String,
) {
    suspend fun run() {
        viewModel.featureUsageRepository.trackFeatureUsage("login", email)
    }
}
