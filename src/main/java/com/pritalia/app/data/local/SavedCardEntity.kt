/*
 * One row per starred card, keyed by card id only.
 */
package com.pritalia.app.data.local

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "saved_cards")
data class SavedCardEntity(@PrimaryKey val cardId: String)
