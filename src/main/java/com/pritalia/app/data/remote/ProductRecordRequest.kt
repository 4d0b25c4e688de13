/*
 * Holds one product record: id, name and purchaseDate must be given, and every other field
 * defaults to null.
 */
package com.pritalia.app.data.remote

data class ProductRecordRequest(
    val id: String,
    val name: String,
    val brand: String? = null,
    val category: String? = null,
    val purchaseDate: String,
    val pricePaid: Double? = null,
    val seller: String? = null,
    val warrantyMonths: Int? = null,
    val warrantyExpiry: String? = null,
    val serialNumber: String? = null,
    val notes: String? = null
)
