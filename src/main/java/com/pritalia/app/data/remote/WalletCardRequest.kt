/*
 * Pairs a userId with a cardId; acquiredAt defaults to null when omitted.
 */
package com.pritalia.app.data.remote

data class WalletCardRequest(
    val userId: String,
    val cardId: String,
    val acquiredAt: String? = null
)
