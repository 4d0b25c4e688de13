package com.pritalia.app.data.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface TodoDao {
    /**
     * Earliest due items come first, and ties on dueAt are broken by the newest createdAt.
     */
    @Query("SELECT * FROM todo_items WHERE active = 1 ORDER BY dueAt ASC, createdAt DESC")
    fun observeAll(): Flow<List<TodoItemEntity>>

    /**
     * Returns ALL todo titles regardless of active state.
     */
    @Query("SELECT title FROM todo_items")
    suspend fun getAllTitlesIncludingRemoved(): List<String>

    /**
     * REPLACE swaps out a conflicting row, so the same call serves both adding and editing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsert(item: TodoItemEntity)

    @Query("UPDATE todo_items SET active = 0 WHERE id = :id")
    suspend fun deactivate(id: String)
}
