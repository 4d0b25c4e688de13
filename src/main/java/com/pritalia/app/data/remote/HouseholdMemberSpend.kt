/*
 * Carries one household member's spending as optional integer totals per category string.
 */
package com.pritalia.app.data.remote

data class HouseholdMemberSpend(
    val isSelf: Boolean,
    val name: String?,
    val hidden: Boolean,
    val byCategory: Map<String, Int>?,
)
