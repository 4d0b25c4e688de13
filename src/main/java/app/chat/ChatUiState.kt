package app.chat

/**
 * messagesRemaining stays null until a chat response reports it; limitReached makes send() ignore
 * input.
 */
data class ChatUiState(
    val messages: List<ChatMessage> = emptyList(),
    val isSending: Boolean = false,
    val isPro: Boolean = false,
    val error: String? = null,
    val messagesRemaining: Int? = null,
    val limitReached: Boolean = false,
)
