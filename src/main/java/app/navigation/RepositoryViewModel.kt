/*
 * Keeps the FeatureUsageRepository reachable for coroutines such as repositoryCallCoroutine.
 */
package app.navigation

import androidx.lifecycle.ViewModel
import app.repository.FeatureUsageRepository

class RepositoryViewModel(
    repository: FeatureUsageRepository
) : ViewModel() {

    val repository: FeatureUsageRepository = repository
}
