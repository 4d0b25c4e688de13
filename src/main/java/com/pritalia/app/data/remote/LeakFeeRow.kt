/*
 * A single merchant charge, with its amount as a Double and its date as a String.
 */
package com.pritalia.app.data.remote

data class LeakFeeRow(
    val merchant: String,
    val amountInr: Double,
    val date: String,
)
