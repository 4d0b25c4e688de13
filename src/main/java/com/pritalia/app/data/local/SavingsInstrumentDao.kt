/*
 * Streams active savings instruments, newest payment first, and writes through upsert and a soft
 * deactivate that hides rows from that stream.
 */
package com.pritalia.app.data.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

/**
 * Savings instruments. Rows are deactivated rather than deleted.
 */
@Dao
interface SavingsInstrumentDao {
    /**
     * Inactive rows are filtered here, so deactivated instruments never reach observers.
     */
    @Query("SELECT * FROM savings_instruments WHERE active = 1 ORDER BY paymentDate DESC")
    fun observeAll(): Flow<List<SavingsInstrumentEntity>>
    @Insert(onConflict = OnConflictStrategy.REPLACE) suspend fun upsert(instrument: SavingsInstrumentEntity)
    /**
     * Sets active to 0 instead of deleting, so the row drops out of observeAll yet stays stored.
     */
    @Query("UPDATE savings_instruments SET active = 0 WHERE id = :id") suspend fun deactivate(id: String)
}
