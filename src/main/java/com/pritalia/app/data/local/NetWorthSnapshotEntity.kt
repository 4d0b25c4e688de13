package com.pritalia.app.data.local

import androidx.room.Entity
import androidx.room.PrimaryKey

/** One net-worth snapshot for a [month]. */
@Entity(tableName = "net_worth_snapshots")
data class NetWorthSnapshotEntity(
    @PrimaryKey val id: String,
    val month: String,
    val assetsJson: String,
    val liabilitiesJson: String,
    val totalNetWorth: Double,
    /** Monthly income in INR for [month]; null when not entered. */
    val monthlyIncomeInr: Double? = null
)
