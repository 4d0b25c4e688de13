package app.coroutine.bridge

import I6.U_2
import I6.e_2
import I6.h_2
import I6.r_2
import I6.w_2
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.pritalia.app.data.remote.ApiService
import kotlinx.coroutines.CancellableContinuation
import okhttp3.Request
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Resumes a suspended coroutine from a Retrofit call, a credential request or a
 * billing connection callback.
 */
class ResumeCallback(
    @JvmField val continuation: CancellableContinuation<Any?>,
    // 0 = a successful response must carry a body, 1 = the body may be null,
    // any other value = the whole response is handed back
    @JvmField val mode: Int,
) : h_2, U1.f_2, BillingClientStateListener {

    /**
     * In every mode a failed call resumes the coroutine by throwing the same throwable.
     */
    override fun a(call: e_2, throwable: Throwable) {
        when (mode) {
            0 -> continuation.resumeWithException(throwable)
            1 -> continuation.resumeWithException(throwable)
            else -> continuation.resumeWithException(throwable)
        }
    }

    override fun b(call: e_2, response: U_2) {
        when (mode) {
            // If response.a.h() is false, the response is wrapped in r_2 and thrown into the
            // coroutine instead of returning a body.
            0 -> if (response.a.h()) {
                val body = response.b
                if (body == null) {
                    // A missing body is an error when the API method declares a non-null body type.
                    val request: Request = call.a()
                    // The request tag stored under w_2's class supplies the method name for the
                    // message; if that tag is absent, !! throws instead.
                    val invocation = w_2::class.java.cast(request.tags[w_2::class.java])!!
                    val npe = KotlinNullPointerException(
                        "Response from ${ApiService::class.java.name}.${invocation.b.name} " +
                            "was null but response body type was declared as non-null"
                    )
                    continuation.resumeWithException(npe)
                } else {
                    continuation.resume(body)
                }
            } else {
                continuation.resumeWithException(r_2(response))
            }
            1 -> if (response.a.h()) {
                // In mode 1 a null body resumes the coroutine with null rather than failing.
                continuation.resume(response.b)
            } else {
                continuation.resumeWithException(r_2(response))
            }
            else -> continuation.resume(response)
        }
    }

    // Credential request failed.
    override fun c(e: Any) {
        // Any other error type fails this cast with ClassCastException.
        val error = e as V1.b_2
        // Skips the resume if the coroutine was cancelled or already resumed, since a second
        // resume would throw.
        if (continuation.isActive) {
            continuation.resumeWithException(error)
        }
    }

    // Credential request succeeded.
    override fun d(result: Any) {
        val response = result as U1.m_2
        if (continuation.isActive) {
            continuation.resume(response)
        }
    }

    override fun onBillingServiceDisconnected() {
        if (continuation.isActive) {
            // A disconnect resumes with false only if setup has not already resumed the coroutine.
            continuation.resume(false)
        }
    }
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        if (continuation.isActive) {
            // Only BillingResponseCode.OK counts as a successful connection; every other code
            // yields false.
            continuation.resume(billingResult.responseCode == BillingClient.BillingResponseCode.OK)
        }
    }
}
