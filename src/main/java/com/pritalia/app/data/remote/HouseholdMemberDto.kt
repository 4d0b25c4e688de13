/*
 * Holds one household member's role and sharing toggles; category spend sharing is false unless it
 * is passed in.
 */
package com.pritalia.app.data.remote

data class HouseholdMemberDto(
    val isSelf: Boolean,
    val name: String?,
    val role: String,
    val netWorthSharingEnabled: Boolean,
    val categorySpendSharingEnabled: Boolean = false,
)
