/*
 * One item of ChangelogEntryDto.highlights; platform may be null, unlike type and text.
 */
package com.pritalia.app.data.remote

data class ChangelogHighlightDto(
    val type: String,
    val platform: String?,
    val text: String
)
