/*
 * Describes one fee by type and description; amountInr is nullable.
 */
package com.pritalia.app.data.remote

data class StatementHiddenFee(
    val type: String,
    val description: String,
    val amountInr: Double?,
)
