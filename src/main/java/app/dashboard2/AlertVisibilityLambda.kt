/*
 * Reveals the alerts at most once: only when they have not been shown, loading is over, nothing is
 * pending and at least one alert exists, it sets both alertVisible and alertShown.
 */
package app.dashboard2

import androidx.compose.runtime.MutableState as i0_2

import kotlinx.coroutines.CoroutineScope

class AlertVisibilityLambda(
    private val alertShown: i0_2<Boolean>,
    private val isLoading: i0_2<Boolean>,
    private val pendingAlerts: i0_2<out List<*>>,
    private val alerts: i0_2<out List<*>>,
    private val alertVisible: i0_2<Boolean>,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(it: CoroutineScope) {
    if (!alertShown.value && !isLoading.value && pendingAlerts.value.isEmpty() &&
        alerts.value.isNotEmpty()
    ) {
      alertVisible.value = true
      // Setting alertShown here makes every later run skip this block until something else clears
      // the flag.
      alertShown.value = true
    }
  }
}
