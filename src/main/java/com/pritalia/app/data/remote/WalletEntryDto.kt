/*
 * Links a wallet entry to its cardId and a nested CreditCardDto; both timestamps are nullable.
 */
package com.pritalia.app.data.remote

data class WalletEntryDto(
    val id: String,
    val cardId: String,
    val card: CreditCardDto,
    val acquiredAt: String?,
    val lastConfirmedUsedAt: String?
)
