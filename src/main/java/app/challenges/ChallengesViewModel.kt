/*
 * Holds the challenges screen state in a flow that the helper classes in this package write
 * directly, since it is internal, and that the UI reads as uiState. Creating the view model starts
 * a refresh, so the first state is loading with empty lists.
 */
package app.challenges

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

import app.repository.ApiSessionHolder2

class ChallengesViewModel(internal val repository: ApiSessionHolder2) : ViewModel() {

    internal val _uiState = MutableStateFlow(ChallengesUiState(catalog = emptyList(), active = emptyList(), loading = true, justCompletedTitle = null, joinError = null))

    val uiState: StateFlow<ChallengesUiState> = _uiState
    init {
        viewModelScope.launch { RefreshChallengesLambda(this@ChallengesViewModel).run() }
    }
}
