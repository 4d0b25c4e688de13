/*
 * Request body giving one installment's due date as a string and its amount.
 */
package com.pritalia.app.data.remote

data class LentMoneyInstallmentRequest(val dueDate: String, val amount: Double)
