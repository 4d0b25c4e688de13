/*
 * Carries a feedback message and an optional rating that defaults to null.
 */
package com.pritalia.app.data.remote

data class FeedbackSubmitRequest(val message: String, val rating: Int? = null)
