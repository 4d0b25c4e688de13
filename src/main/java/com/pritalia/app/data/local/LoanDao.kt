/*
 * Gives Room access to the loans table, where removing a loan only clears its active flag.
 */
package com.pritalia.app.data.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface LoanDao {

    /**
     * Deactivated rows drop out of each emitted list.
     */
    @Query("SELECT * FROM loans WHERE active = 1 ORDER BY createdAtEpochMillis ASC")
    fun observeAll(): Flow<List<LoanEntity>>

    /**
     * If the primary key already exists, that row is replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsert(loan: LoanEntity)

    /**
     * An unknown id updates nothing.
     */
    @Query("UPDATE loans SET active = 0 WHERE id = :id")
    suspend fun deactivate(id: String)
}
