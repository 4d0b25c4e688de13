/*
 * Holds one installment's due date string and amount; paidAt is nullable.
 */
package com.pritalia.app.data.remote

data class LentMoneyInstallmentDto(
    val id: String,
    val dueDate: String,
    val amount: Double,
    val paidAt: String?,
)
