/*
 * Paces one frame. If the start time is behind the frame time, it sleeps for the gap and stamps
 * the current time; otherwise it yields and uses the given $didWork value. Either way it
 * dispatches a TimestampedTask and records the stamp as lastFrameTime under the loop's lock.
 */
package app.coroutine

import app.tasks.TimestampedTask
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.yield

internal class TimedYieldLambda(
    private val `$startTime`: Ref.LongRef,
    private val `$frameTime`: Ref.LongRef,
    private val frameLoop: FrameLoop,
    private val `$didWork`: Long,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        if (this.`$startTime`.element < this.`$frameTime`.element) {
            // Wait out the rest of the frame, then stamp with the current time
            delay((this.`$frameTime`.element - this.`$startTime`.element) / 1000000L)
            val nanoTime = System.nanoTime()
            this.frameLoop.timeSource.dispatcher.dispatch(TimestampedTask(nanoTime, 3))
            synchronized(this.frameLoop.lock) {
                this.frameLoop.lastFrameTime = nanoTime
                return
            }
        }
        yield()
        // Without a wait, the stamp is the passed-in $didWork value rather than a fresh
        // System.nanoTime() reading.
        val nanoTime = this.`$didWork`
        this.frameLoop.timeSource.dispatcher.dispatch(TimestampedTask(nanoTime, 3))
        synchronized(this.frameLoop.lock) {
            this.frameLoop.lastFrameTime = nanoTime
        }
    }
}
