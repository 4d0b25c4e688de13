/*
 * Holds a response whose string-to-string results default to an empty map, plus an optional
 * nullable flag.
 */
package com.pritalia.app.data.remote

data class ClassifyResponse(
    val results: Map<String, String> = emptyMap(),
    val proRequired: Boolean? = null
)
