/*
 * Bundles the Razorpay order id, payment id and signature for a bill payment into one request
 * value.
 */
package com.pritalia.app.data.remote

data class VerifyBillPaymentRequest(
    val razorpayOrderId: String,
    val razorpayPaymentId: String,
    val razorpaySignature: String
)
