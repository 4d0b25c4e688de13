/*
 * Pairs a user id with a challenge key to join.
 */
package com.pritalia.app.data.remote

data class JoinChallengeRequest(
    val userId: String,
    val challengeKey: String,
)
