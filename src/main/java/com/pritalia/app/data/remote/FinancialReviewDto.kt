/*
 * Carries one period's financial review: income, spend, savings, comparison with the previous
 * period, category breakdowns, biggest expenses, and a score with a grade. The percentage fields
 * and net worth delta are nullable, so readers must handle them being absent.
 */
package com.pritalia.app.data.remote

data class FinancialReviewDto(
    val period: String,
    val label: String,
    val hasData: Boolean,
    val income: Double,
    val spend: Double,
    val saved: Double,
    val savingsRatePct: Int?,
    val monthlyAvgSpend: Double,
    val prevSpend: Double,
    val spendVsPrevPct: Int?,
    val netWorthDelta: Double?,
    val topCategories: List<ReviewCategoryAmount>,
    val categoryDeltas: List<ReviewCategoryDelta>,
    val biggestExpenses: List<ReviewBiggestExpense>,
    val score: Int,
    val grade: String,
)
