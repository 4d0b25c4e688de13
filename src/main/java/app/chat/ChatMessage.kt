/*
 * Holds one chat turn: a role string and its text.
 */
package app.chat

data class ChatMessage(
    val role: String,
    val content: String,
)
