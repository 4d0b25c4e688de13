/*
 * Pairs a sent flag with a devCode that may be null.
 */
package com.pritalia.app.data.remote

data class RequestOtpResponse(val sent: Boolean, val devCode: String?)
