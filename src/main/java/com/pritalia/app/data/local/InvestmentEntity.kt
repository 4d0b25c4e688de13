package com.pritalia.app.data.local

import androidx.room.Entity
import androidx.room.PrimaryKey

// ---------- Investments ----------
/** A user-declared investment. */
@Entity(tableName = "investments")
data class InvestmentEntity(
    @PrimaryKey val id: String,
    val kind: String = "MUTUAL_FUND",
    val label: String,
    val investedInr: Double,
    val currentValueInr: Double? = null,
    val returnPct: Double? = null,
    val active: Boolean = true,
    val updatedAt: Long = System.currentTimeMillis(),
)
