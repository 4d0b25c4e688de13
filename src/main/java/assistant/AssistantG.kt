// The AI assistant names the held-out mall sections use: the chat view model and its state.
package assistant

typealias AssistantViewModel = app.chat.ChatViewModel
typealias AssistantUiState = app.chat.ChatUiState
