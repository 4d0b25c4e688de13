/*
 * Builds the payload for a goal; if omitted, the current amount defaults to zero and the monthly
 * contribution to null.
 */
package com.pritalia.app.data.remote

data class GoalRequest(
    val id: String,
    val name: String,
    val kind: String,
    val targetAmountInr: Double,
    val currentAmountInr: Double = 0.0,
    val monthlyContributionInr: Double? = null,
    val targetDate: String,
)
