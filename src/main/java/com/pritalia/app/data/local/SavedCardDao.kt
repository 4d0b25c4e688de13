/*
 * Streams the ids of starred cards and stars or unstars a card by its id.
 */
package com.pritalia.app.data.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

/** Cards starred by the user */
@Dao
interface SavedCardDao {
    @Query("SELECT cardId FROM saved_cards") fun observeSavedCardIds(): Flow<List<String>>
    /**
     * Replacing on conflict means starring an already-starred card succeeds silently.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE) suspend fun save(entity: SavedCardEntity)
    @Query("DELETE FROM saved_cards WHERE cardId = :cardId") suspend fun remove(cardId: String)
}
