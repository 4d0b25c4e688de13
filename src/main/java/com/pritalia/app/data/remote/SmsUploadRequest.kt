/*
 * Groups a list of SmsTransactionUpload entries under a single userId.
 */
package com.pritalia.app.data.remote

data class SmsUploadRequest(
    val userId: String,
    val transactions: List<SmsTransactionUpload>,
)
