/*
 * Carries profile fields for an update request; every field defaults to null, so callers can set
 * only those they change.
 */
package com.pritalia.app.data.remote

data class UpdateProfileRequest(
    val name: String? = null,
    val email: String? = null,
    val gender: String? = null,
    val persona: String? = null,
    val city: String? = null,
    val incomeBracket: String? = null,
    val salaryDayOfMonth: Int? = null,
    val serviceOrder: List<String>? = null,
    val quickActionRoutes: List<String>? = null,
    val layoutQuiz: Map<String, List<String>>? = null
)
