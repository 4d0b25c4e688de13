/*
 * Holds one weight for each of the four components a breakdown reports.
 */
package com.pritalia.app.data.remote

data class HealthScoreWeights(
    val savings: Double,
    val budgetAdherence: Double,
    val billDiligence: Double,
    val diversification: Double,
)
