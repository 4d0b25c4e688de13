package strings

import java.util.Locale

/** One word of a snake_case label, lower-cased with its first letter upper-cased (kind 27: humanizeSnakeCase). */
class CapitalizeWord(val kind: Int) : (String) -> CharSequence {
    override fun invoke(word: String): CharSequence =
        word.lowercase(Locale.ROOT).replaceFirstChar { it.titlecase(Locale.ROOT) }
}
