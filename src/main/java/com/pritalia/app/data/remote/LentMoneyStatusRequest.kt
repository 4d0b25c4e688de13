/*
 * Holds a single status string for a lent-money entry.
 */
package com.pritalia.app.data.remote

data class LentMoneyStatusRequest(
    val status: String
)
