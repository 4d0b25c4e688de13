/*
 * Plain value holder: an id, an amount, a nullable merchant and a date kept as text.
 */
package com.pritalia.app.data.remote

data class RecurringCandidateTransaction(
    val id: String,
    val amount: Double,
    val merchant: String?,
    val txnDate: String
)
