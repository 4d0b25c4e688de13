package com.pritalia.app.data.remote

/** One turn of conversation history. */
data class ChatMessageDto(
    val role: String,
    val content: String
)
