// Names the shrunk build gave kotlin.text's isBlank.
package textutil

object StringExt {
    @JvmStatic
    fun isBlank(text: String): Boolean = text.isBlank()
}
