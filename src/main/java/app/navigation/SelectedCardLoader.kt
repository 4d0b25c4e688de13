package app.navigation

import Q2.h_2
import androidx.lifecycle.N_2
import composeruntime.i0_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Passes the current destination's route to the view model once it is known.
class SelectedCardLoader(
    val uiStateHolder: i0_2<h_2?>,
    val viewModel: RepositoryViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // Nothing is launched while the value or either nested field is null.
        val cardId: String = uiStateHolder.value?.b?.r ?: return
        // launch does not wait, so this block returns before the task runs.
        N_2.h(viewModel).launch(block = RouteChangeTask(viewModel, cardId))
    }
}
