/*
 * Names a subscription's provider; the cancel URL, the downgrade URL or both may be null.
 */
package com.pritalia.app.data.remote

data class SubscriptionProviderInfo(
    val providerName: String,
    val cancelUrl: String?,
    val downgradeUrl: String?,
)
