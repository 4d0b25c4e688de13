package com.pritalia.app.data.remote

import app.zalvenor.SessionStore

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the session token that [SessionStore] keeps as `Authorization: Bearer <token>`. Without a
 * stored token the request goes out unchanged.
 */
class AuthInterceptor(private val sessionStore: SessionStore) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val token = sessionStore.getToken()
        if (token.isNullOrBlank()) return chain.proceed(chain.request())
        val request = chain.request().newBuilder()
            .header("Authorization", "Bearer $token")
            .build()
        return chain.proceed(request)
    }
}
