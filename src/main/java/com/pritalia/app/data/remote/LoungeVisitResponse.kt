/*
 * Carries two lounge visit counts: this quarter's and the overall total.
 */
package com.pritalia.app.data.remote

data class LoungeVisitResponse(
    val loungeVisitsThisQuarter: Int,
    val totalLoungeVisits: Int,
)
