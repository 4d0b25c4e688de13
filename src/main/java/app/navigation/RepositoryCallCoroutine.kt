/*
 * Records one use of featureName through the view model's repository.
 */
package app.navigation

suspend fun repositoryCallCoroutine(
    viewModel: RepositoryViewModel,
    featureName: String
) {
    viewModel.repository.trackFeatureUsage(featureName, null)
}
