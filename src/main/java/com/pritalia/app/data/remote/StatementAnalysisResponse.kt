/*
 * Bundles a transaction count, spend and credit totals, and lists of category, merchant, month and
 * large-transaction entries; detectedIssuer is nullable.
 */
package com.pritalia.app.data.remote

data class StatementAnalysisResponse(
    val detectedIssuer: String?,
    val transactionCount: Int,
    val totalSpend: Double,
    val totalCredits: Double,
    val categoryBreakdown: List<StatementCategoryTotal>,
    val topMerchants: List<StatementMerchantTotal>,
    val monthlyBreakdown: List<StatementMonthTotal>,
    val largestTransactions: List<StatementLargeTransaction>,
    val hiddenFees: List<StatementHiddenFee> = emptyList(),
)
