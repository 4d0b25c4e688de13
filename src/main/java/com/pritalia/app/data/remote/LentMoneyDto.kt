/*
 * Describes one lent-money record with its repayments and installments; dates, status and
 * direction are kept as plain strings.
 */
package com.pritalia.app.data.remote

data class LentMoneyDto(
    val id: String,
    val personName: String,
    val phone: String?,
    val amount: Double,
    val reason: String?,
    val lentDate: String,
    val expectedReturnDate: String?,
    val status: String,
    val returnedDate: String?,
    val avatarGender: String? = null,
    val direction: String = "LENT",
    val amountRepaid: Double = 0.0,
    val upiVpa: String? = null,
    val repayments: List<LentMoneyRepaymentDto> = emptyList(),
    val installments: List<LentMoneyInstallmentDto> = emptyList(),
)
