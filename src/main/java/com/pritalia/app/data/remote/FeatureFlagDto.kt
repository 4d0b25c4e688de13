/*
 * Holds a flag's id, key, display name and status; message may be null and order defaults to zero.
 */
package com.pritalia.app.data.remote

data class FeatureFlagDto(
    val id: String,
    val key: String,
    val displayName: String,
    val status: String,
    val message: String?,
    val order: Int = 0,
)
