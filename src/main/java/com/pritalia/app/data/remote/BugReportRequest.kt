/*
 * Bug report fields; version, device model and SDK level default to null.
 */
package com.pritalia.app.data.remote

data class BugReportRequest(
    val type: String,
    val message: String,
    val screenRoute: String,
    val appVersionName: String? = null,
    val appVersionCode: Int? = null,
    val deviceModel: String? = null,
    val androidSdkInt: Int? = null
)
