/*
 * Summarises a card by id, name and annual fee; loungeAccess defaults to null.
 */
package com.pritalia.app.data.remote

data class WalletHealthCardInfo(
    val id: String,
    val name: String,
    val annualFeeInr: Int,
    val loungeAccess: String? = null
)
