/*
 * SMS parse request: raw text, a nullable sender, and a user id.
 */
package com.pritalia.app.data.remote

data class SmsParseRequest(
    val rawSms: String,
    val bankSender: String?,
    val userId: String
)
