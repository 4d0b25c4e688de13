/*
 * Wraps a list of merchant strings in one request object.
 */
package com.pritalia.app.data.remote

data class ClassifyRequest(
    val merchants: List<String>
)
