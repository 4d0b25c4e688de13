/*
 * Static forwards to kotlin.text's parse, blank-check, trim and take functions, callable from Java
 * under these object names.
 */
package B6

// Names the shrunk build gave kotlin.text's StringsKt facades (shared/obfuscated-map.md).

object g_2 {
    /**
     * Returns null, not an exception, when the text is not a number.
     */
    @JvmStatic
    fun I(text: String): Double? = text.toDoubleOrNull()

    @JvmStatic
    fun J(text: String): Int? = text.toIntOrNull()
}

object i {
    @JvmStatic
    fun c0(text: CharSequence): Boolean = text.isBlank()

    @JvmStatic
    fun x0(text: CharSequence): CharSequence = text.trim()
}

object j_2 {
    @JvmStatic
    fun z0(n: Int, text: String): String = text.take(n)
}
