package com.pritalia.app.data.local

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A user's own category choice for a merchant.
 */
@Entity(tableName = "merchant_category_overrides")
data class MerchantCategoryOverrideEntity(
    @PrimaryKey val normalizedMerchant: String,
    val category: String,
    val updatedAt: Long = System.currentTimeMillis()
)
