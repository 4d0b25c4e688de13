/*
 * Composable label slot that draws a fixed string.
 */
package app.mall

import app.compiled.ComposeCalls
import androidx.compose.runtime.Composer

/** A text field's label slot: draws [text]. */
class LabelText(@JvmField val text: String, @JvmField val index: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Skips when the low two change bits read 2 and the composer can skip; otherwise the text
        // is emitted.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            ComposeCalls.Text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
        }
    }
}
