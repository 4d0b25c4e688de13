/*
 * Carries a single non-null integer balance with no default value.
 */
package com.pritalia.app.data.remote

data class CoinBalanceResponse(val balance: Int)
