/*
 * Personal details for a credit score refresh; no field has a default, so all four are required.
 */
package com.pritalia.app.data.remote

data class CreditScoreRefreshRequest(
    val pan: String,
    val fullName: String,
    val dateOfBirth: String,
    val mobile: String,
)
