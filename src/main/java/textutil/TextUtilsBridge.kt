// Names the shrunk build gave kotlin.text's take (receiver last, as the shrunk call passes it).
package textutil

object TextUtils {
    @JvmStatic
    fun firstChars(count: Int, text: String): String = text.take(count)
}
