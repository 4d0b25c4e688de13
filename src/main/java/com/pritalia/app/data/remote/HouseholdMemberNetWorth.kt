/*
 * Carries one household member's net worth, nullable name and hidden flag.
 */
package com.pritalia.app.data.remote

data class HouseholdMemberNetWorth(
    val isSelf: Boolean,
    val name: String?,
    val hidden: Boolean,
    val netWorth: Double?,
)
