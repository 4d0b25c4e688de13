/*
 * Holds the arguments of one LetterAvatar call so the Compose runtime can run that call again,
 * with the same letter, color, modifier, size, style and default mask, each time the avatar's
 * scope is invalidated.
 */
package widgets

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import app.compiled.ComposeCalls
import app.ui.screens2.AppHelpers

/** Calls LetterAvatar again with the same arguments when its scope recomposes. */
class AvatarRestart(
    @JvmField val letter: Char,
    @JvmField val color: Long,
    @JvmField val modifier: Modifier?,
    @JvmField val size: Float,
    @JvmField val style: TextStyle?,
    @JvmField val changed: Int,
    @JvmField val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // Bit 1 is ORed into the changed flags before they go on, which marks this rerun as
        // forced.
        AppHelpers.LetterAvatar(letter, color, modifier, size, style, composer, ComposeCalls.updateChangedFlags(changed or 1), defaults)
    }
}
