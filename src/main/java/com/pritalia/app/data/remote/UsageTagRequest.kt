/*
 * Holds one required, non-null usage tag string.
 */
package com.pritalia.app.data.remote

data class UsageTagRequest(
    val usageTag: String
)
