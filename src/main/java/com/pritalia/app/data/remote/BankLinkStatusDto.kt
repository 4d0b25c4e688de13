/*
 * Immutable record of one link's consent state; the expiry and last-sync times are nullable, while
 * createdAt is not.
 */
package com.pritalia.app.data.remote

data class BankLinkStatusDto(
    val id: String,
    val consentId: String,
    val status: String,
    val fiTypes: String,
    val consentExpiry: String?,
    val lastSyncedAt: String?,
    val createdAt: String,
)
