package app.healthscore

import app.repository.HealthScoreRepository
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Loads the latest health score snapshot and the score streak, then exposes them as
 * [HealthScoreDetailUiState].
 */
internal class HealthScoreDetailViewModel(
    val repository: HealthScoreRepository,
) : androidx.lifecycle.ViewModel() {
    /**
     * Kept public so loadDetailState can write to it. The UI should read uiState instead.
     */
    val internalState = MutableStateFlow(HealthScoreDetailUiState())
    val uiState: StateFlow<HealthScoreDetailUiState> = internalState

    init {
        // The load runs only once, when the view model is created. Until it finishes, uiState
        // reports loading as true.
        viewModelScope.launch { loadDetailState(this@HealthScoreDetailViewModel) }
    }

    /** Loads the score again (the retry action passes forceRefresh). */
    suspend fun load(forceRefresh: Boolean) = loadDetailState(this)
}
