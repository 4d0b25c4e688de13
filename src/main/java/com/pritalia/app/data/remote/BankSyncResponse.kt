/*
 * Two-field record that holds a status string and an Int count named ingested.
 */
package com.pritalia.app.data.remote

data class BankSyncResponse(
    val status: String,
    val ingested: Int,
)
