/*
 * Records one repayment's id and amount, with a paidAt string that is never null.
 */
package com.pritalia.app.data.remote

data class LentMoneyRepaymentDto(
    val id: String,
    val amount: Double,
    val paidAt: String,
)
