/*
 * Holds one installment: a due time, an amount, and a paid time that is null until it is paid.
 */
package com.pritalia.app.data.local

data class LentMoneyInstallment(
    val id: String,
    val dueDateMillis: Long,
    val amount: Double,
    val paidAtMillis: Long?,
)
