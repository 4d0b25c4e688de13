/*
 * Two optional fields, each null unless the caller passes a value.
 */
package com.pritalia.app.data.remote

data class RecurringPaymentPatch(
    val active: Boolean? = null,
    val convertedLoanId: String? = null
)
