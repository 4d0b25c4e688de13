/*
 * Holds one purchased product's record; only id, name and purchaseDate are required, and dates
 * stay plain strings.
 */
package com.pritalia.app.data.remote

data class ProductRecordDto(
    val id: String,
    val name: String,
    val brand: String?,
    val category: String?,
    val purchaseDate: String,
    val pricePaid: Double?,
    val seller: String?,
    val warrantyMonths: Int?,
    val warrantyExpiry: String?,
    val serialNumber: String?,
    val notes: String?
)
