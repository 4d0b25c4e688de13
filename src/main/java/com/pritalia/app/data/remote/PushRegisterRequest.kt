/*
 * Pairs a device identifier with its push token; platform defaults to "android", other details to
 * null.
 */
package com.pritalia.app.data.remote

data class PushRegisterRequest(
    val deviceIdentifier: String,
    val pushToken: String,
    val platform: String = "android",
    val appVersionCode: Int? = null,
    val appVersionName: String? = null,
    val deviceModel: String? = null,
    val deviceManufacturer: String? = null,
    val osVersion: String? = null
)
