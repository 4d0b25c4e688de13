package app.navigation

import kotlinx.coroutines.CoroutineScope

/** Records one visit of [route] as a feature-usage event. */
class RouteChangeTask(
    private val viewModel: RepositoryViewModel,
    private val route: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        repositoryCallCoroutine(viewModel, route)
    }
}
