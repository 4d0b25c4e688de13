package app.lending.ui

import androidx.compose.runtime.MutableState

/**
 * Callable that writes each string it receives into the held MutableState.
 */
class StringStateSetter(@JvmField val variant: Int, @JvmField val state: MutableState<String>) : Function1<String, Unit> {
  override operator fun invoke(it: String) {
    state.value = it
  }
}
