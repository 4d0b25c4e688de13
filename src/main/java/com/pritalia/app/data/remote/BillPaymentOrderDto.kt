/*
 * Order record whose amount is an Int, unlike the Double amount in BillPaymentDto.
 */
package com.pritalia.app.data.remote

data class BillPaymentOrderDto(
    val orderId: String,
    val amount: Int,
    val keyId: String,
)
