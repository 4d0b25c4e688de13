/*
 * Wraps a single narrative string as a response body.
 */
package com.pritalia.app.data.remote

data class NarrativeResponse(
    val narrative: String
)
