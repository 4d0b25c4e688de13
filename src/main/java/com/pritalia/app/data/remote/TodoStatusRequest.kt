/*
 * Holds one status string for a to-do status request.
 */
package com.pritalia.app.data.remote

data class TodoStatusRequest(
    val status: String
)
