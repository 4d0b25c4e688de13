/*
 * Carries only a device identifier string, with no other fields.
 */
package com.pritalia.app.data.remote

data class DeviceOptRequest(val deviceIdentifier: String)
