/*
 * Bundles subscription, fee, category-creep, duplicate and impulse leak results with a recoverable
 * monthly INR figure and a hasData flag.
 */
package com.pritalia.app.data.remote

data class BelreTorDto(
    val hasData: Boolean,
    val recoverableMonthlyInr: Double,
    val subscriptions: LeakSubscriptions,
    val fees: LeakFees,
    val categoryCreep: List<LeakCategoryCreep>,
    val duplicates: List<LeakDuplicate>,
    val impulse: LeakImpulse,
)
