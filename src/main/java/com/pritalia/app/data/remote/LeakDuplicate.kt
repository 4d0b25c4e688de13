/*
 * Records a merchant, amount, date string, repeat count and a separate wasted amount.
 */
package com.pritalia.app.data.remote

data class LeakDuplicate(
    val merchant: String,
    val amountInr: Double,
    val date: String,
    val count: Int,
    val wastedInr: Double,
)
