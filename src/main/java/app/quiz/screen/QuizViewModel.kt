/*
 * Holds the quiz screen state, which starts as LoadingState; construction launches
 * LoadQuizCoroutine in viewModelScope, which replaces it with the loaded or error state.
 */
package app.quiz.screen

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import app.repository.ChangelogRepository

class QuizViewModel(
    val repository: ChangelogRepository
) : ViewModel() {

    /**
     * Left public so LoadQuizCoroutine can write it; state exposes the same flow read-only.
     */
    val _state = MutableStateFlow<QuizState>(LoadingState)
    val state: StateFlow<QuizState> = _state

    /** The same state under the name the compiled release-notes dialog reads. */
    val uiState: StateFlow<QuizState> get() = state

    init {
        viewModelScope.launch {
            LoadQuizCoroutine(this@QuizViewModel).invoke()
        }
    }
}
