/*
 * Wraps a ChallengeDto with status, start and end strings, and nullable untyped progress.
 */
package com.pritalia.app.data.remote

data class UserChallengeDto(
    val id: String,
    val status: String,
    val startedAt: String,
    val endsAt: String,
    val challenge: ChallengeDto,
    val progress: Map<String, Any>?
)
