/*
 * Pairs a new message with earlier ChatMessageDto turns; history defaults to empty.
 */
package com.pritalia.app.data.remote

data class ChatRequest(
    val message: String,
    val history: List<ChatMessageDto> = emptyList()
)
