/*
 * Holds a single id string for a bug report.
 */
package com.pritalia.app.data.remote

data class BugReportResponse(
    val id: String
)
