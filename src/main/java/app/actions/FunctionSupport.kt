package app.actions

/**
 * A click handler that passes one captured value to a callback: kind 6 hands a wishlist card's
 * photo path to its photo callback, kind 7 the card's link to its link callback.
 */
class FunctionSupport(
    private val callback: Function1<*, *>,
    private val value: Any?,
    private val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (callback as (Any?) -> Any?).invoke(value)
    }
}
