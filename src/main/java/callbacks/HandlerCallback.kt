package callbacks

/** A remembered click lambda; kind 14 runs a settings row's click handler. */
class HandlerCallback(
    private val handler: Function0<*>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        handler.invoke()
    }
}
