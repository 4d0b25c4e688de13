/*
 * Carries one status string as the parking status request body.
 */
package com.pritalia.app.data.remote

data class ParkingStatusRequest(val status: String)
