package com.pritalia.app.data.local

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Represents a user-tracked savings or investment instrument.
 */
@Entity(tableName = "savings_instruments")
data class SavingsInstrumentEntity(
    @PrimaryKey val id: String,
    val type: String,
    val name: String,
    val institution: String?,
    val principalInr: Double = 0.0,
    val currentValueInr: Double?,
    val quantityGrams: Double?,
    val quantityUnits: Double?,
    val maturityDate: Long?,
    val interestRatePct: Double?,
    val contributionSchedule: String? = null,
    val customIntervalDays: Int? = null,
    val notes: String?,
    val active: Boolean = true,
    val contributionsJson: String? = null,
)
