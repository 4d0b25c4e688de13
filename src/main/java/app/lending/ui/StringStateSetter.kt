package app.lending.ui

import composeruntime.i0_2

/**
 * Each call overwrites the state's value; variant is never read.
 */
class StringStateSetter(@JvmField val variant: Int, @JvmField val state: i0_2) : Function1<String, Unit> {
  override operator fun invoke(it: String) {
    state.setValue(it)
  }
}
