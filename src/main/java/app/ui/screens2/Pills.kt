/*
 * Keeps the pill's drawing in a private composable lambda and exposes Pill, which takes a Composer
 * and a defaults bitmask. Pill resolves the modifier and colour from those bits, then invokes the
 * lambda.
 */
package app.ui.screens2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.compiled.composableAs

/** A small rounded label (an offer's discount and the like). */
object Pills {
    /**
     * A null colour falls back to tertiary. The background is the same tint at 15% alpha, and
     * RoundedCornerShape(50) rounds both ends fully.
     */
    private val pill: @Composable (String, Modifier, Color?) -> Unit = { text, modifier, color ->
        val tint = color ?: MaterialTheme.colorScheme.tertiary
        Text(
            text,
            modifier = modifier.background(tint.copy(alpha = 0.15f), RoundedCornerShape(50)).padding(horizontal = 8.dp, vertical = 2.dp),
            color = tint,
            style = MaterialTheme.typography.labelSmall,
        )
    }

    /** Pill in compiled form; defaults bits 1 and 2 leave the modifier and the colour (tertiary). */
    @JvmStatic
    fun Pill(text: String, modifier: Modifier?, color: Color?, composer: Composer, changed: Int, defaults: Int) {
        // With defaults = 6 both bits are set, giving Modifier and a null colour, which means
        // tertiary. With defaults = 0, a null modifier still becomes Modifier. The lambda is
        // invoked with 0 in place of changed.
        @Suppress("UNCHECKED_CAST")
        pill.composableAs<Function5<String, Modifier, Color?, Composer, Int, Unit>>()
            .invoke(text, if (defaults and 2 != 0) Modifier else modifier ?: Modifier, if (defaults and 4 != 0) null else color, composer, 0)
    }
}
