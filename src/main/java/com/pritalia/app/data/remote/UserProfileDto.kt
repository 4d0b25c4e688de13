/*
 * Carries a user's profile as plain data, and only id and createdAt must be given while every
 * other field may be null.
 */
package com.pritalia.app.data.remote

/**
 * Fields from gender onward default to null when left out at construction.
 */
data class UserProfileDto(
    val id: String,
    val name: String?,
    val email: String?,
    val phone: String?,
    val photoUrl: String?,
    val authProvider: String?,
    val city: String?,
    val incomeBracket: String?,
    val salaryDayOfMonth: Int?,
    val gender: String? = null,
    val persona: String? = null,
    val serviceOrder: List<String>? = null,
    val quickActionRoutes: List<String>? = null,
    val layoutQuiz: Map<String, List<String>>? = null,
    val createdAt: String
)
