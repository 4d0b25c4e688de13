/*
 * Lowers the countdown state by one each second until it is zero or below, so a starting value of
 * zero or less returns at once.
 */
package app.signup

class CountdownLambda(private val countdown: androidx.compose.runtime.MutableState<Int>) {
    suspend operator fun invoke() {
        while (countdown.value > 0) { kotlinx.coroutines.delay(1000L); countdown.value -= 1 }
    }
}
