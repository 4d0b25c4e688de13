/*
 * Groups a household's total net worth with each member's entry.
 */
package com.pritalia.app.data.remote

data class HouseholdNetWorthResponse(
    val householdId: String,
    val total: Double,
    val members: List<HouseholdMemberNetWorth>,
)
