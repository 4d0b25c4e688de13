/*
 * Submits the text and extra field through the injected send function and publishes Idle,
 * Submitting or Done as a StateFlow. submit blocks a second call while one is running and ignores
 * blank text. submitButtonLabel is the button's text slot.
 */
package app.submit

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * State stays Done after a send; only Submitting blocks a new submit.
 */
sealed class SubmitState {
    object Idle : SubmitState()
    object Submitting : SubmitState()
    data class Done(val message: String?) : SubmitState()
}

/** Sends the text and its extra field through [send]; both fields are cleared once it succeeds. */
open class SubmitViewModel(private val send: suspend (String, String) -> Result<String?>) : ViewModel() {
    private val mutableState = MutableStateFlow<SubmitState>(SubmitState.Idle)
    val state: StateFlow<SubmitState> = mutableState

    fun submit(input: MutableState<String>, extra: MutableState<String>) {
        // A blank extra field is allowed; only the main text must be non-blank.
        if (mutableState.value is SubmitState.Submitting || input.value.isBlank()) return
        mutableState.value = SubmitState.Submitting
        viewModelScope.launch {
            // Both fields are cleared only on success; on failure they keep their text, and the
            // error's message, or the fallback, becomes the Done message.
            mutableState.value = send(input.value.trim(), extra.value.trim()).fold(
                { message ->
                    input.value = ""
                    extra.value = ""
                    SubmitState.Done(message)
                },
                { SubmitState.Done(it.message ?: "Couldn't send \u2014 try again") },
            )
        }
    }
}

val submitButtonLabel: @Composable RowScope.() -> Unit = { Text("Submit") }
