/*
 * Suspends for 2.8 seconds, then runs the given action once; cancellation during the wait skips
 * it.
 */
package app.challenges

import kotlinx.coroutines.delay

class DelayedActionLambda(private val action: () -> Unit) {
    suspend fun run() {
        delay(2800L)
        this.action()
    }
}
