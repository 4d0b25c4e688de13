/*
 * Carries a status code, request and response times, headers, optional body and delegate.
 */
package app.network

data class NetworkResponse(
    val code: Int,
    val requestMillis: Long,
    val responseMillis: Long,
    val headers: ProtocolHeader,
    val body: SourceResponseBody?,
    val delegate: Any?
)
