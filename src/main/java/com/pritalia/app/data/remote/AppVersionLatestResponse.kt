/*
 * Holds the latest app version as an unparsed string.
 */
package com.pritalia.app.data.remote

data class AppVersionLatestResponse(val latestVersion: String)
