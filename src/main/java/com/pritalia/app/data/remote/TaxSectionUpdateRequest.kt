/*
 * Carries one nullable tax section value for an update request.
 */
package com.pritalia.app.data.remote

data class TaxSectionUpdateRequest(
    val taxSection: String?
)
