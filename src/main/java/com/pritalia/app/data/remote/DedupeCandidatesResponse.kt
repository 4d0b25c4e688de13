/*
 * Defaults make groups an empty list and proRequired null when they are not supplied.
 */
package com.pritalia.app.data.remote

data class DedupeCandidatesResponse(
    val groups: List<DedupeCandidateGroup> = emptyList(),
    val proRequired: Boolean? = null,
)
