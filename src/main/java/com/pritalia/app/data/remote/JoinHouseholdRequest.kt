/*
 * Pairs a user id with an invite code as one immutable value.
 */
package com.pritalia.app.data.remote

data class JoinHouseholdRequest(
    val userId: String,
    val inviteCode: String,
)
