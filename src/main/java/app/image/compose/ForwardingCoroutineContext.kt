package app.image.compose

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.I_2

/**
 * Forwards calls to [delegate], but allows modifying the behavior of [plus]/[minusKey]
 * operations.
 */
abstract class ForwardingCoroutineContext(
    val delegate: CoroutineContext,
) : CoroutineContext {

    final override fun <E : Element> get(key: Key<E>) = delegate[key]

    final override fun <R> fold(initial: R, operation: (R, Element) -> R) = delegate.fold(initial, operation)

    /**
     * plus and minusKey both wrap the result in StateReceiver, so later context arithmetic keeps
     * this forwarding behaviour.
     */
    final override fun plus(context: CoroutineContext): CoroutineContext {
        val combined = delegate.plus(context)
        PainterUtils.DefaultFlag
        // Reset the current element when the resulting context holds a different one.
        val current = this[I_2.Key]
        val next = combined[I_2.Key]
        // state is reset to 0 only when this context held a ChartPoint and the resulting context
        // no longer holds that same element.
        if (current is ChartPoint && current != next) {
            current.state = 0
        }
        return StateReceiver(combined)
    }

    final override fun minusKey(key: Key<*>): CoroutineContext {
        val reduced = delegate.minusKey(key)
        PainterUtils.DefaultFlag
        // Reset the current element when the resulting context holds a different one.
        val current = this[I_2.Key]
        val next = reduced[I_2.Key]
        if (current is ChartPoint && current != next) {
            current.state = 0
        }
        return StateReceiver(reduced)
    }

    final override fun hashCode() = delegate.hashCode()

    final override fun equals(other: Any?) = delegate == other

    final override fun toString() = "ForwardingCoroutineContext(delegate=$delegate)"
}
