/*
 * Holds one statement transaction; the date stays an unparsed string and the amount is a Double.
 */
package com.pritalia.app.data.remote

data class StatementLargeTransaction(
    val date: String,
    val description: String,
    val amount: Double,
    val category: String,
)
