package app.mapping

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import app.lambdas.Y3_2

// Names the shrunk build gave androidx.compose.ui.text (shared/obfuscated-map.md).


private fun pack(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xffffffffL)
private fun range(packed: Long): TextRange = TextRange((packed shr 32).toInt(), packed.toInt())

/** TextRange's packed value (start in the high 32 bits, end in the low). */
val TextRange.a: Long get() = pack(start, end)

/** TextRange.collapsed of a packed range. */
fun TextRange.Companion.c(packed: Long): Boolean = range(packed).collapsed

/** TextRange.length of a packed range. */
fun TextRange.Companion.d(packed: Long): Int = range(packed).length

/** TextRange.max of a packed range. */
fun TextRange.Companion.e(packed: Long): Int = range(packed).max

/** TextRange.min of a packed range. */
fun TextRange.Companion.f(packed: Long): Int = range(packed).min

/** TextRangeKt: b = TextRange(start, end), packed. */
object E_2 {
    @JvmStatic
    fun b(start: Int, end: Int): Long = TextRange(start, end).a
}

object PaintFactory {
    @JvmStatic
    fun textRange(start: Int, end: Int): TextRange = TextRange(start, end)
}

object TextConstants {
    @JvmStatic
    fun sameRange(first: TextRange, second: TextRange): Boolean = first == second
}

/** material3 Text, in the compiled call sites' argument order. */
object TextStyle2 {
    @JvmStatic
    fun text(
        text: String?, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?,
        letterSpacing: Long, textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = Y3_2.b(
        text, modifier, color, fontSize, fontStyle, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap,
        maxLines, minLines, style, composer, changed, changed1, defaults,
    )
}
