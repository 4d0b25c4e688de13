package com.pritalia.app.data.local

/**
 * A purchased product with its warranty details.
 *
 * [warrantyMonths] and [warrantyExpiry] are both optional.
 */
data class ProductRecordEntity(
    val id: String,
    val name: String,
    val brand: String? = null,
    val category: String? = null,
    val purchaseDate: Long,
    val pricePaid: Double? = null,
    val seller: String? = null,
    val warrantyMonths: Int? = null,
    val warrantyExpiry: Long? = null,
    val serialNumber: String? = null,
    val notes: String? = null,
    val active: Boolean = true
)
