package com.pritalia.app.data.remote

/** One release's changelog entry. */
data class ChangelogEntryDto(
    val id: String,
    val version: String,
    val releaseDate: String,
    val platforms: List<String>,
    val summary: String?,
    val highlights: List<ChangelogHighlightDto>
)
