package com.pritalia.app.data.local

import androidx.room.Entity
import androidx.room.PrimaryKey

// ---------- Goals ----------

@Entity(tableName = "goals")
data class GoalEntity(
    @PrimaryKey val id: String,
    val name: String,
    val kind: String = "GENERAL",
    val targetAmountInr: Double,
    val currentAmountInr: Double = 0.0,
    val monthlyContributionInr: Double? = null,
    val targetDate: Long,
    val active: Boolean = true,
    val createdAt: Long = System.currentTimeMillis(),
)
