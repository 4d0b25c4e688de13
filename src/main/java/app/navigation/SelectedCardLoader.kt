package app.navigation

import androidx.navigation.NavBackStackEntry as h_2
import androidx.lifecycle.viewModelScope
import androidx.compose.runtime.State as i0_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Passes the current destination's route to the view model once it is known.
class SelectedCardLoader(
    val uiStateHolder: i0_2<h_2?>,
    val viewModel: RepositoryViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // Nothing is launched while the value or either nested field is null.
        val cardId: String = uiStateHolder.value?.destination?.route ?: return
        // launch does not wait, so this block returns before the task runs.
        viewModel.viewModelScope.launch(block = RouteChangeTask(viewModel, cardId))
    }
}
