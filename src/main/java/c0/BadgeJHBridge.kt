/*
 * Lets callers that hold raw Any? slots and an explicit Composer draw material3's BadgedBox. b
 * casts the badge and content to BoxScope composables and emits the box inside the given composer.
 */
package c0

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.BadgedBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.ComposeBridge

/** material3's BadgeKt under the shrunk build's name: b = BadgedBox(badge, modifier, content). */
object q_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun b(badge: Any?, modifier: Modifier?, content: Any?, composer: Composer, changed: Int) = ComposeBridge.emit(composer) {
        // A null modifier falls back to the empty Modifier, and changed is not passed on.
        BadgedBox(
            badge = badge as @Composable BoxScope.() -> Unit,
            modifier = modifier ?: Modifier,
            content = content as @Composable BoxScope.() -> Unit,
        )
    }
}
