/*
 * Carries a merchant name, an amount, an occurrence count and a frequency string.
 */
package com.pritalia.app.data.remote

data class DedupeCandidateInput(
    val merchant: String,
    val amount: Double,
    val occurrences: Int,
    val frequency: String,
)
