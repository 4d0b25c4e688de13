package callbacks

/** A remembered click lambda; kind 14 runs a settings row's click handler (a Function0, Kotlin's or Java's). */
@Suppress("UNCHECKED_CAST")
class HandlerCallback(
    private val handler: Any,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        (handler as () -> Any?).invoke()
    }
}
