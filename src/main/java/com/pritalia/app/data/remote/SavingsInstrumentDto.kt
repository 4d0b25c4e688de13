/*
 * Describes one savings instrument from the remote layer, with its contributions nested as
 * SavingsContributionDto entries; the list defaults to empty when none is passed.
 */
package com.pritalia.app.data.remote

data class SavingsInstrumentDto(
    val id: String,
    val type: String,
    val name: String,
    val institution: String?,
    val principalInr: Double,
    val currentValueInr: Double?,
    val quantityGrams: Double?,
    val quantityUnits: Double?,
    val maturityDate: String?,
    val interestRatePct: Double?,
    val contributionSchedule: String?,
    val customIntervalDays: Int?,
    val notes: String?,
    val contributions: List<SavingsContributionDto> = emptyList(),
)
