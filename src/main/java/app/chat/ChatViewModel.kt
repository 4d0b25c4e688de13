/*
 * Drives the chat screen through one ChatUiState flow that merges pro status from the entitlement
 * store with messages observed from the local message table. Sending first writes the user's text
 * to that table, then posts it with the earlier history to the remote API, and stores any reply in
 * the table too. So the messages list changes only through the table observer. The isSending flag
 * blocks overlapping sends until the request succeeds or fails.
 */
package app.chat

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.zalvenor.DocumentRepository
import app.zalvenor.SessionStore
import app.repository.ChatRepository
import app.repository.ProMembershipRepository
import com.pritalia.app.data.local.ChatMessageEntity
import com.pritalia.app.data.remote.ChatMessageDto
import com.pritalia.app.data.remote.ChatRequest

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class ChatViewModel(
    private val repository: ChatRepository,
    private val proRepository: ProMembershipRepository,
    private val userSession: SessionStore,
    private val remoteLogger: DocumentRepository,
) : ViewModel() {
    /**
     * Every update below copies the current state, so fields a step does not touch keep their
     * values.
     */
    internal val mutableUiState = MutableStateFlow(ChatUiState())
    val uiState: StateFlow<ChatUiState> = mutableUiState

    init {
        // Seed isPro synchronously from the cached value
        mutableUiState.value = mutableUiState.value.copy(
            isPro = proRepository.entitlementStore.isProFlow.value
        )
        // Then refresh the pro status in the background
        viewModelScope.launch {
            proRepository.entitlementStore.checkProStatus(userSession.getUserId())
        }
        viewModelScope.launch {
            proRepository.entitlementStore.isProFlow.collect { isPro ->
                mutableUiState.value = mutableUiState.value.copy(isPro = isPro)
            }
        }
        // Each emission replaces the whole messages list, keeping only role and content from each
        // entity.
        repository.chatMessageDao.observeAll()
            .onEach { entities ->
                mutableUiState.value = mutableUiState.value.copy(
                    messages = entities.map { ChatMessage(role = it.role, content = it.content) }
                )
            }
            .launchIn(viewModelScope)
    }

    fun send(text: String) {
        val trimmed = text.trim()
        // Blank input, a send already in flight or a reached limit returns without changing any
        // state.
        if (trimmed.isEmpty() || mutableUiState.value.isSending || mutableUiState.value.limitReached) return
        mutableUiState.value = mutableUiState.value.copy(isSending = true, error = null)
        // Taken before the launch and before the user message is inserted, so history holds only
        // earlier turns, and the new text travels separately as the request's first argument.
        val history = ArrayList(mutableUiState.value.messages)
        viewModelScope.launch {
            val userMsg = ChatMessage("user", trimmed)
            repository.chatMessageDao.insert(ChatMessageEntity(role = userMsg.role, content = userMsg.content))

            // runCatching routes any exception thrown by the API call, such as a network failure,
            // to onFailure.
            runCatching { repository.api.sendChatMessage(ChatRequest(trimmed, history.map { ChatMessageDto(it.role, it.content) })) }
                .onSuccess { response ->
                    if (response.reply != null) {
                        val reply = ChatMessage("assistant", response.reply)
                        repository.chatMessageDao.insert(
                            ChatMessageEntity(role = reply.role, content = reply.content)
                        )
                    }
                    // isSending is cleared even when the reply is null, and a true limitReached
                    // from the response makes later send calls return early.
                    mutableUiState.value = mutableUiState.value.copy(
                        isSending = false,
                        messagesRemaining = response.messagesRemaining,
                        limitReached = response.limitReached,
                    )
                }
                .onFailure { t ->
                    val msg = t.message ?: "Couldn't reach the assistant — try again."
                    mutableUiState.value = mutableUiState.value.copy(
                        isSending = false,
                        error = msg,
                    )
                    // Logged after the state update, with the same text the UI shows as the error.
                    remoteLogger.logError("chat", msg)
                }
        }
    }

    /** Sends [message] as send() does; [selection] is not part of what is sent. */
    fun sendMessage(message: String, selection: Int?) = send(message)
}
