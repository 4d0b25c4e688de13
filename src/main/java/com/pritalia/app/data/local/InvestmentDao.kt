/*
 * Room access to investments, where deactivate clears active rather than deleting, hiding rows
 * from observeAll.
 */
package com.pritalia.app.data.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface InvestmentDao {
    @Query("SELECT * FROM investments WHERE active = 1")
    fun observeAll(): Flow<List<InvestmentEntity>>

    /**
     * Saving an existing id overwrites that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsert(item: InvestmentEntity)

    @Query("UPDATE investments SET active = 0 WHERE id = :id")
    suspend fun deactivate(id: String)
}
