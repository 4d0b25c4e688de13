/*
 * Pairs a Double amount with an optional recurring payment id that defaults to null.
 */
package com.pritalia.app.data.remote

data class CreateBillPaymentOrderRequest(val amount: Double, val recurringPaymentId: String? = null)
