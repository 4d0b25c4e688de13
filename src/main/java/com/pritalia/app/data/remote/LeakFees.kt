/*
 * Bundles fee rows with a total that is supplied alongside them, not recomputed from the rows.
 */
package com.pritalia.app.data.remote

data class LeakFees(
    val rows: List<LeakFeeRow>,
    val total90DaysInr: Double,
)
