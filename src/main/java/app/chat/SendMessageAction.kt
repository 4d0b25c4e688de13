package app.chat

import com.pritalia.app.data.remote.ChatMessageDto

/**
 * The send the chat input launches after it has marked the view model as sending: the request
 * itself is ChatViewModel.send, which takes the history from the state again.
 */
class SendMessageAction(
    private val viewModel: ChatViewModel,
    private val text: String,
    private val history: List<ChatMessageDto>,
) {
    suspend fun invoke() {
        viewModel.mutableUiState.value = viewModel.mutableUiState.value.copy(isSending = false)
        viewModel.send(text)
    }
}
