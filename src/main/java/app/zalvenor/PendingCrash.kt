/*
 * Crash details kept for later upload; timestampMillis is sent as the crash time in epoch
 * milliseconds.
 */
package app.zalvenor

data class PendingCrash(
    val message: String,
    val stackTrace: String,
    val timestampMillis: Long,
)
