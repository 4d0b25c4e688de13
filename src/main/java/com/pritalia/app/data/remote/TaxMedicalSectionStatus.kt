/*
 * Same fields as TaxSectionStatus plus a caveat string; the limit is an Int, while spent and
 * headroom are Doubles.
 */
package com.pritalia.app.data.remote

data class TaxMedicalSectionStatus(
    val spent: Double,
    val limit: Int,
    val headroom: Double,
    val caveat: String,
)
