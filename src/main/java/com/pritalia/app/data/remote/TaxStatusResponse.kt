/*
 * Groups a financial year's 80C and 80D statuses with matched transactions.
 */
package com.pritalia.app.data.remote

data class TaxStatusResponse(
    val financialYear: String,
    val section80C: TaxSectionStatus,
    val section80D: TaxSectionStatus,
    val daysLeftInFY: Int,
    val matchedTransactions: List<TaxMatchedTransaction>,
    val section80DMedical: TaxMedicalSectionStatus? = null
)
