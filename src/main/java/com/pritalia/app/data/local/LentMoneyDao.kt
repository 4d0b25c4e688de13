/*
 * Room access to lent-money entries, which observeAll emits newest lent first, re-emitting as the
 * table changes.
 */
package com.pritalia.app.data.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface LentMoneyDao {
    @Query("SELECT * FROM lent_money_entries WHERE active = 1 ORDER BY lentAtMillis DESC")
    fun observeAll(): Flow<List<LentMoneyEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsert(entry: LentMoneyEntity)

    /**
     * A soft delete: the row stays stored but drops out of observeAll.
     */
    @Query("UPDATE lent_money_entries SET active = 0 WHERE id = :id")
    suspend fun deactivate(id: String)
}
