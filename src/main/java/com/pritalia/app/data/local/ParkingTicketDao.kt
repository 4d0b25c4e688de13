/*
 * Stores parking tickets in Room and streams only rows whose active flag is set, so deactivate
 * hides a ticket from that stream while its row stays in the table.
 */
package com.pritalia.app.data.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface ParkingTicketDao {

    @Query("SELECT * FROM parking_tickets WHERE active = 1")
    fun observeAll(): Flow<List<ParkingTicketEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsert(ticket: ParkingTicketEntity)

    /**
     * An unknown id updates no rows.
     */
    @Query("UPDATE parking_tickets SET active = 0 WHERE id = :id")
    suspend fun deactivate(id: String)
}
