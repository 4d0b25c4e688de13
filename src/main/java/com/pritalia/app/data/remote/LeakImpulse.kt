/*
 * Weekend share may be null, while weekend spend is a non-nullable Double.
 */
package com.pritalia.app.data.remote

data class LeakImpulse(
    val weekendSharePct: Int?,
    val weekendSpendInr: Double,
    val smallRepeatMerchants: List<LeakSmallRepeat>,
)
