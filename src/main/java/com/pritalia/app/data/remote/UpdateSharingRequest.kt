/*
 * Sets sharing on or off for one user in one household.
 */
package com.pritalia.app.data.remote

data class UpdateSharingRequest(
    val userId: String,
    val householdId: String,
    val enabled: Boolean
)
