package app.feedback

import form.FormSubmitted
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.FeedbackRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** State of the feedback form; message is the outcome shown once. */
data class FeedbackUiState(
    val sending: Boolean = false,
    val sent: Boolean = false,
    val message: String? = null,
)

/**
 * Sends feedback with an optional rating; the server may award coins for it.
 */
class FeedbackViewModel(val repository: FeedbackRepository) : ViewModel() {
    private val mutableState = MutableStateFlow(FeedbackUiState())
    val uiState: StateFlow<FeedbackUiState> = mutableState

    /** The feedback dialog's view of the state: the form while editing or sending, FormSubmitted once sent. */
    val state: StateFlow<Any> = mutableState.map { if (it.sent) FormSubmitted(it.message) else it }
        .stateIn(viewModelScope, SharingStarted.Eagerly, mutableState.value)

    /** Blank text is not sent; a send already running drops the call. */
    fun submit(text: String, rating: Int?) {
        val trimmed = text.trim()
        if (mutableState.value.sending) return
        if (trimmed.isEmpty()) {
            mutableState.value = mutableState.value.copy(message = "Write a few words first")
            return
        }
        mutableState.value = FeedbackUiState(sending = true)
        viewModelScope.launch {
            mutableState.value = repository.submitFeedback(trimmed, rating).fold(
                { coins -> FeedbackUiState(sent = true, message = if (coins != null && coins > 0) "Thanks! +$coins coins" else "Thanks for the feedback!") },
                { FeedbackUiState(message = it.message ?: "Couldn't send — try again") },
            )
        }
    }

    fun messageShown() {
        mutableState.value = mutableState.value.copy(message = null)
    }
}
