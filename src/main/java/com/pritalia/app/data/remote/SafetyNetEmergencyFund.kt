/*
 * Holds the emergency-fund section of SafetyNetDto; months and monthsToFullFund may be null, the
 * other fields never.
 */
package com.pritalia.app.data.remote

data class SafetyNetEmergencyFund(
    val months: Double?,
    val targetMonths: Int,
    val liquidNetWorth: Double,
    val targetInr: Double,
    val avgMonthlyEssential: Double,
    val monthsToFullFund: Int?,
    val hasSnapshot: Boolean,
)
