/*
 * Room access to goals, where removal is a soft delete that only hides rows from observeAll.
 */
package com.pritalia.app.data.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface GoalDao {
    @Query("SELECT * FROM goals WHERE active = 1 ORDER BY targetDate")
    fun observeAll(): Flow<List<GoalEntity>>

    /**
     * REPLACE turns insert into an upsert keyed on id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsert(goal: GoalEntity)

    @Query("UPDATE goals SET active = 0 WHERE id = :id")
    suspend fun deactivate(id: String)
}
