/*
 * Request body carrying only the amount of a single repayment.
 */
package com.pritalia.app.data.remote

data class LentMoneyRepaymentRequest(val amount: Double)
