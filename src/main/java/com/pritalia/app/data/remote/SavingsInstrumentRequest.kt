/*
 * Describes a savings instrument to send to the remote layer; unlike SavingsInstrumentDto it has
 * no principal, quantities or contributions.
 */
package com.pritalia.app.data.remote

data class SavingsInstrumentRequest(
    val id: String,
    val type: String,
    val name: String,
    val institution: String? = null,
    val currentValueInr: Double? = null,
    val maturityDate: String? = null,
    val interestRatePct: Double? = null,
    val contributionSchedule: String? = null,
    val customIntervalDays: Int? = null,
    val notes: String? = null,
)
