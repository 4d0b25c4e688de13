/*
 * Pairs a name and amount with a type string; equality compares all three.
 */
package com.pritalia.app.data.remote

data class CashflowEvent(
    val name: String,
    val amount: Double,
    val type: String
)
