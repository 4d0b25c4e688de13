/*
 * Pairs a list of integer indices with a confidence held as a string.
 */
package com.pritalia.app.data.remote

data class DedupeCandidateGroup(
    val indices: List<Int>,
    val confidence: String,
)
