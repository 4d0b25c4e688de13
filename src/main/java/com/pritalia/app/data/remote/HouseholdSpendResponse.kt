/*
 * Carries a household's monthly spending: categories, per-category integer totals and member
 * entries.
 */
package com.pritalia.app.data.remote

data class HouseholdSpendResponse(
    val householdId: String,
    val month: String,
    val categories: List<String>,
    val total: Map<String, Int>,
    val members: List<HouseholdMemberSpend>,
)
