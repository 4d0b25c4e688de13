/*
 * Request body for a log event; category and context default to null.
 */
package com.pritalia.app.data.remote

data class AppEventLogRequest(
    val level: String,
    val message: String,
    val category: String? = null,
    val context: Map<String, String>? = null,
)
