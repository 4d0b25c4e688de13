/*
 * Wraps the list of dedupe candidate inputs in one object.
 */
package com.pritalia.app.data.remote

data class DedupeCandidatesRequest(val candidates: List<DedupeCandidateInput>)
