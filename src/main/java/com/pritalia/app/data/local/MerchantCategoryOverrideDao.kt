/*
 * Reads and writes the user's per-merchant category overrides in Room, keyed by the normalized
 * merchant string, which lookups must match exactly; upsert replaces any earlier choice for that
 * key.
 */
package com.pritalia.app.data.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface MerchantCategoryOverrideDao {

    @Query("SELECT * FROM merchant_category_overrides")
    suspend fun getAll(): List<MerchantCategoryOverrideEntity>

    /**
     * Returns null when no override row has exactly this key.
     */
    @Query("SELECT * FROM merchant_category_overrides WHERE normalizedMerchant = :normalizedMerchant")
    suspend fun getByMerchant(normalizedMerchant: String): MerchantCategoryOverrideEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsert(entity: MerchantCategoryOverrideEntity)
}
