package com.pritalia.app.data.local

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A loan the user has registered.
 */
@Entity(tableName = "loans")
data class LoanEntity(
    @PrimaryKey val id: String,
    val type: String,
    val bankName: String,
    /** Optional loan reference. */
    val accountRef: String?,
    val principal: Double,
    /** Annual rate of interest as a percentage. */
    val roiAnnualPct: Double,
    /** Epoch millis. */
    val startDate: Long,
    val tenureMonths: Int,
    val emiAmount: Double,
    val notes: String?,
    val active: Boolean = true,
    /** Epoch millis of the last confirmed payment, or null. */
    val lastPaymentConfirmedAt: Long? = null,
    /** Epoch millis when the loan was foreclosed; null while it is running. */
    val foreclosedAt: Long? = null
)
