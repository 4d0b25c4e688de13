package com.pritalia.app.data.remote

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Retries 502 / 503 / 504 responses up to 3 times with increasing delays (300 / 800 / 1500ms).
 * Transport errors propagate immediately.
 */
class RetryInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        var response = chain.proceed(chain.request())
        var attempt = 0
        // At most 4 calls in total. A fourth 5xx is returned to the caller unchanged.
        while (response.code in RETRYABLE_CODES && attempt < RETRY_DELAYS_MS.size) {
            // The unused response is closed before retrying so its connection is released.
            response.close()
            // Blocks the calling thread, up to 2.6s in total across all retries.
            Thread.sleep(RETRY_DELAYS_MS[attempt])
            response = chain.proceed(chain.request())
            attempt++
        }
        return response
    }
}
