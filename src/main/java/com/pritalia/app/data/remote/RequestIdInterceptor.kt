package com.pritalia.app.data.remote

import java.util.UUID

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Attaches a UUID v4 `X-Request-Id` to every outbound request and records a duration + status
 * sample into the [RequestLog] ring buffer as a side-effect. A new id is generated per request
 * ([UUID.randomUUID]).
 */
class RequestIdInterceptor(private val requestLog: RequestLog) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val requestId = UUID.randomUUID().toString()
        val request = chain.request().newBuilder()
            .header("X-Request-Id", requestId)
            .build()
        // Timing starts after the header is added, so it covers only the proceed call and whatever
        // runs after this interceptor.
        val startedAtMs = System.currentTimeMillis()
        // If proceed throws, no log entry is recorded and the exception propagates.
        val response = chain.proceed(request)
        // Recorded when proceed returns, before the caller reads the body, so body download time
        // is not counted.
        requestLog.record(
            RequestLog.Entry(
                requestId = requestId,
                method = request.method,
                path = request.url.encodedPath,
                status = response.code,
                durationMs = System.currentTimeMillis() - startedAtMs,
                atEpochMs = startedAtMs,
            ),
        )
        return response
    }
}
