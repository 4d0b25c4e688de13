package composeruntime

/**
 * Keeps a holder for a lazily produced value and builds, or reuses, the value record
 * for a result of [evaluate].
 */
abstract class ComputedState<T>(producer: () -> T) {

  /** Holder for the value made by the constructor's producer. */
  val holder = StateHolder(producer)

  open fun getHolder(): ValueRecord = holder

  abstract fun evaluate(value: T): StateResult<T>

  fun reuseOrCreateRecord(result: StateResult<T>, previous: ValueRecord?): ValueRecord {
      var reuse: ValueRecord? = null
      when (previous) {
          is ComposedState<*> -> {
              // A composed record is reused only for a composed result, and its state is updated
              // in place.
              if (result.composed) {
                  reuse = previous
                  @Suppress("UNCHECKED_CAST")
                  (previous as ComposedState<T>).state.value = result.value()
              }
          }
          is ValueState -> {
              // A plain value record is kept when the new value equals the old one, so equal
              // results build no new record.
              if ((result.reusable || result.initialValue != null) && !result.composed) {
                  val value = result.value()
                  if (value == previous.value) {
                      // same value, keep the record
                      reuse = previous
                  }
              }
          }
          is DerivedStateRecord -> {
              // A derived record is never reused, so a new record is always built.
              previous.compute
          }
      }

      if (reuse == null) {
          if (result.composed) {
              // A null policy falls back to Policies.defaultPolicy.
              val policy = result.policy ?: Policies.defaultPolicy
              return ComposedState(StateRef(result.initialValue, policy))
          }
          return ValueState(result.value())
      }
      return reuse
  }

}
