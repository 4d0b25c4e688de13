/*
 * The reply may be null; limitReached defaults to false and messagesRemaining to null.
 */
package com.pritalia.app.data.remote

data class ChatResponse(
    val reply: String?,
    val limitReached: Boolean = false,
    val messagesRemaining: Int? = null
)
