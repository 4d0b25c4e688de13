/*
 * Wraps a single phone string; equality and hashing compare only it.
 */
package com.pritalia.app.data.remote

data class RequestOtpRequest(val phone: String)
