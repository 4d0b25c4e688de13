// Names the shrunk build gave kotlin.text's capitalize.
package casing

object TextCase {
    @Suppress("DEPRECATION")
    @JvmStatic
    fun capitalize(text: String): String = text.capitalize()
}
