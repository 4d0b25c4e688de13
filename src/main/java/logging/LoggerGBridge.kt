package logging

// The shrunk build's outline of Kotlin's failed null checks (checkNotNull's "Required value was null.").
object Logger {
    @JvmStatic
    fun fail(message: Any): Nothing = error(message)
}
