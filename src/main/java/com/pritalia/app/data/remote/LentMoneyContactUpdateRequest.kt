/*
 * Carries a phone number and UPI VPA for a lent-money contact; either may be null.
 */
package com.pritalia.app.data.remote

data class LentMoneyContactUpdateRequest(
    val phone: String?,
    val upiVpa: String?,
)
