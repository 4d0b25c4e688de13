/*
 * Announcement payload: an id, message text and a plain-string severity.
 */
package com.pritalia.app.data.remote

data class AnnouncementDto(val id: String, val message: String, val severity: String)
