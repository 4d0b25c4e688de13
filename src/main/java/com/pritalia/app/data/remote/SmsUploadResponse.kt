/*
 * Wraps a single integer count, inserted, as a response.
 */
package com.pritalia.app.data.remote

data class SmsUploadResponse(
    val inserted: Int,
)
