/*
 * Describes a goal with target and current amounts, an optional monthly contribution, and dates
 * held as strings.
 */
package com.pritalia.app.data.remote

data class GoalDto(
    val id: String,
    val name: String,
    val kind: String,
    val targetAmountInr: Double,
    val currentAmountInr: Double,
    val monthlyContributionInr: Double?,
    val targetDate: String,
    val createdAt: String,
)
