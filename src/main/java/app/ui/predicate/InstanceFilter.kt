package app.ui.predicate

import kotlin.jvm.internal.Lambda

import snapshot.SnapshotStateLambda
import snapshot.ValueStateLambda
import state.StateLambda

/**
 * Fold step that keeps the next element when it is of the wanted kind,
 * else the value found so far.
 */
class InstanceFilter(arity: Int, val kind: Int) : Lambda<Any?>(arity), (Any?, Any?) -> Any? {
    companion object {
        val firstKindFilter = InstanceFilter(2, 0)
        val secondKindFilter = InstanceFilter(2, 1)
    }

    /**
     * a is the value found so far and is returned unchanged when b is not the wanted kind.
     */
    override fun invoke(a: Any?, b: Any?): Any? {
        return when (kind) {
            0 -> {
                // b must be a StateLambda, or the cast throws ClassCastException.
                val stateLambda = b as StateLambda
                if (stateLambda is SnapshotStateLambda) stateLambda else a
            }
            else -> {
                val stateLambda = b as StateLambda
                if (stateLambda is ValueStateLambda) stateLambda else a
            }
        }
    }
}
