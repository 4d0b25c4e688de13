/*
 * Pairs a month string with a Double total; nothing here checks the month's format.
 */
package com.pritalia.app.data.remote

data class StatementMonthTotal(
    val month: String,
    val total: Double,
)
