/*
 * Pairs a merchant name with an integer count; value equality comes from the data class.
 */
package com.pritalia.app.data.remote

data class LeakSmallRepeat(
    val merchant: String,
    val count: Int,
)
