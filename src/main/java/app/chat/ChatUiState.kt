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
) {
    /** True while a reply is on its way (the list shows the loading row). */
    val isLoading: Boolean get() = isSending
}
