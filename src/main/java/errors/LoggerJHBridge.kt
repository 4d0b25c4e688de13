package errors

// The shrunk build's outline of kotlin's checkNotNull failure under the name its Java callers use.
object Logger {
    /** Throws IllegalStateException(message), as checkNotNull does for a null value. */
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)
}
