/*
 * Holds subscription items plus two monthly totals that are passed in, not computed here.
 */
package com.pritalia.app.data.remote

data class LeakSubscriptions(
    val items: List<LeakSubscriptionItem>,
    val totalMonthlyInr: Double,
    val recoverableMonthlyInr: Double,
)
