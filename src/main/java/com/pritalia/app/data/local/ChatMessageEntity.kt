/*
 * One chat_messages row per message: its role, text and creation time.
 */
package com.pritalia.app.data.local

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * An id of 0 lets Room generate the key on insert.
 */
@Entity(tableName = "chat_messages")
data class ChatMessageEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0L,
    val role: String,
    val content: String,
    val createdAt: Long = System.currentTimeMillis()
)
