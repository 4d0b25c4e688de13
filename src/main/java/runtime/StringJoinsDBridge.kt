package runtime

// String concatenation outlined by the shrunk build (StringBuilder append of a String and a Long).
object StringJoins {
    @JvmStatic
    fun join(prefix: String, value: Long): String = prefix + value
}
