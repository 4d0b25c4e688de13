/*
 * Session reply data holding a token and user id, both non-null.
 */
package com.pritalia.app.data.remote

data class SessionResponse(
    val token: String,
    val userId: String
)
