package strings

// Names given to kotlin.text's StringsKt.

object TextChecks {
    @JvmStatic
    fun isBlank(text: CharSequence): Boolean = text.isBlank()
}
