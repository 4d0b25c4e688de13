/*
 * Reads and writes wishlist rows; deactivate only flips a flag, so rows leave observeAll's stream
 * but stay stored.
 */
package com.pritalia.app.data.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface WishlistItemDao {
    @Query("SELECT * FROM wishlist_items WHERE active = 1 ORDER BY createdAt DESC")
    fun observeAll(): Flow<List<WishlistItemEntity>>

    /**
     * A row with an existing id is overwritten whole, so this both adds and edits.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsert(item: WishlistItemEntity)

    @Query("UPDATE wishlist_items SET active = 0 WHERE id = :id")
    suspend fun deactivate(id: String)
}
