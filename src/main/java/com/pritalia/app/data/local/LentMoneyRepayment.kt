/*
 * Holds one repayment, always with both an amount and a paid time.
 */
package com.pritalia.app.data.local

data class LentMoneyRepayment(
    val id: String,
    val amount: Double,
    val paidAtMillis: Long,
)
