/*
 * Proposes a new value for one field of a card; submitter and note may be null.
 */
package com.pritalia.app.data.remote

data class CorrectionRequest(
    val cardId: String,
    val submittedByUserId: String?,
    val field: String,
    val proposedValue: String,
    val note: String?
)
