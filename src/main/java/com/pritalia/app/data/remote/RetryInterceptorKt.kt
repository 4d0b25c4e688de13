@file:JvmName("RetryInterceptorKt")

package com.pritalia.app.data.remote

/** Status codes worth retrying. */
internal val RETRYABLE_CODES = setOf(502, 503, 504)

/** Delays between retries. [0] is the delay before the first retry. */
internal val RETRY_DELAYS_MS = longArrayOf(300L, 800L, 1500L)
