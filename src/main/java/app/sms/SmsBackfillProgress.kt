package app.sms

import com.pritalia.app.data.sms.SmsBackfillWorker
import kotlin.jvm.internal.Ref

/** Internal progress sink: updates WorkManager progress + a throttled status notification. */
class SmsBackfillProgress(
    private val worker: SmsBackfillWorker,
    private val lastForegroundTime: Ref.LongRef
) : suspend (Int, Int) -> Unit {
    override suspend fun invoke(processed: Int, total: Int) {
        // Progress data is updated on every call, unthrottled.
        worker.setProgressData(processed, total, "scanning")
        val now = System.currentTimeMillis()
        // Refresh the notification at most every 500 ms, but never skip the call where processed
        // reaches total.
        if (now - lastForegroundTime.element < 500L && processed < total) return
        lastForegroundTime.element = now
        // A failed notification update must not abort the scan.
        runCatching {
            worker.setForeground(worker.foregroundInfo(processed, total, "scanning"))
        }
    }
}
