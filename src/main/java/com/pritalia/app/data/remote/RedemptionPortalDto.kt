package com.pritalia.app.data.remote

/**
 * A redemption portal as sent by the backend.
 *
 * @property applicableBankNames bank names this portal applies to, or null when none are given.
 */
data class RedemptionPortalDto(
    val id: String,
    val name: String,
    val url: String,
    val notes: String?,
    val applicableBankNames: List<String>?,
)
