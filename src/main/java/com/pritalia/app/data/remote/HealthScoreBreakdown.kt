/*
 * Holds the four component results behind one health score, with the savings rate, income and
 * expense averages, months evaluated, weights and a note.
 */
package com.pritalia.app.data.remote

data class HealthScoreBreakdown(
    val savingsScore: Int,
    val savingsRatePct: Int,
    val avgMonthlyIncome: Double,
    val avgMonthlyExpense: Double,
    val savingsHasData: Boolean,
    val budgetAdherence: Int,
    val budgetMonthsEvaluated: Int,
    val billDiligence: Int,
    val diversification: Int,
    val weights: HealthScoreWeights,
    val note: String,
)
