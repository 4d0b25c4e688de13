/*
 * A subscription entry with two boolean markers; the usage tag and cancel URL may be null.
 */
package com.pritalia.app.data.remote

data class LeakSubscriptionItem(
    val name: String,
    val amountInr: Double,
    val flagged: Boolean,
    val priceIncreased: Boolean,
    val usageTag: String?,
    val cancelUrl: String?,
)
