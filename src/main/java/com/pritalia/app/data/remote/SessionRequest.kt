/*
 * Session request data: provider is required, other fields default to null.
 */
package com.pritalia.app.data.remote

data class SessionRequest(
    val provider: String,
    val idToken: String? = null,
    val phone: String? = null,
    val otp: String? = null,
    val deviceId: String? = null
)
