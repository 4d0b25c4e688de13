/*
 * Carries a consent ID and redirect URL, both required and non-null.
 */
package com.pritalia.app.data.remote

data class LinkBankAccountResponse(
    val consentId: String,
    val redirectUrl: String
)
