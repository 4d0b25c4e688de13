/*
 * Request body for marking an installment paid; its only field, paidAt, may be null.
 */
package com.pritalia.app.data.remote

data class LentMoneyInstallmentPaidRequest(val paidAt: String?)
