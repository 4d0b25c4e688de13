/*
 * Stores monthly net-worth snapshots in Room, streaming them sorted by the month text in ascending
 * order.
 */
package com.pritalia.app.data.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface NetWorthDao {

    @Query("SELECT * FROM net_worth_snapshots ORDER BY month ASC")
    fun observeAll(): Flow<List<NetWorthSnapshotEntity>>

    /**
     * Replaces any snapshot with the same id; month is not the key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsert(snapshot: NetWorthSnapshotEntity)
}
