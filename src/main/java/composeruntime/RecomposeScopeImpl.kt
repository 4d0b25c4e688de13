package composeruntime

import collection.IdentityArraySet
import collection.ObservationSnapshot
import slots.PendingCheck

/**
 * Scope bound to a [RecomposeOwner]: keeps its flag bits, content block and the
 * instances it has observed.
 */
class GestureMachine(
  var owner: RecomposeOwner?,
) {
  var flags: Int = 0
  var pendingCheck: PendingCheck? = null
  var content: Function2<Composer, Int, Unit>? = null
  var lastIndex: Int = 0
  var trackedInstances: IdentityArraySet<Any?>? = null
  var snapshot: ObservationSnapshot? = null

  /** True while an owner is attached and [pendingCheck] reports true. */
  val hasPendingInteractionsInvalidation: Boolean
    get() = owner != null && (pendingCheck?.check() ?: false)

  /**
   * Asks [owner] to invalidate this scope for [instance]; without an owner the result is
   * [InvalidationResult.IGNORED].
   */
  fun invalidate(instance: Any?): InvalidationResult =
    owner?.invalidate(this, instance) ?: InvalidationResult.IGNORED

  /**
   * The scope is released from its owner and drops its tracked state.
   */
  fun release() {
    // The owner is told before the reference is cleared; after release, invalidate returns
    // IGNORED.
    owner?.onRelease()
    owner = null
    trackedInstances = null
    snapshot = null
    content = null
  }

  /** Sets or clears flag bit 0x20. */
  fun setForcedRecompose(value: Boolean) {
    // Only bit 0x20 changes; flags 0x21 set to false becomes 0x01.
    flags = if (value) flags or 0x20 else flags and 0x20.inv()
  }

  fun markInvalid() {
    // Sets bit 0 and keeps all other bits.
    flags = flags or 1
  }

  companion object {
    @JvmStatic
    fun isStaleDerivedState(derivedState: EffectInfo<Any?>, snapshot: ObservationSnapshot): Boolean {
      val policy = derivedState.policy
      // Stale when the policy finds the stored value and the snapshot's current value not
      // equivalent; a null policy uses the default.
      return !(policy ?: Policies.defaultPolicy).equivalent(
        derivedState.state().value,
        snapshot.currentValue(derivedState),
      )
    }
  }
}
