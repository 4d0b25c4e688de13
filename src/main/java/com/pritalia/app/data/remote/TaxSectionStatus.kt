/*
 * Spent amount, Int limit and headroom for one tax section; nothing here checks how they relate.
 */
package com.pritalia.app.data.remote

data class TaxSectionStatus(
    val spent: Double,
    val limit: Int,
    val headroom: Double,
)
