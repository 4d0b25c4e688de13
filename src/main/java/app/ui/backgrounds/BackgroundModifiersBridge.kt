// Names the shrunk build gave foundation's verticalScroll and rememberScrollState (shared/obfuscated-map.md, y.z_2.n / y.z_2.m).
package app.ui.backgrounds

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.foundation.FoundationCallsBridge

/**
 * background makes the modifier scroll vertically with the given state, enabled or not.
 */
object BackgroundModifiers {
    @JvmStatic fun background(modifier: Modifier, state: ScrollState, enabled: Boolean): Modifier = modifier.verticalScroll(state, enabled)
    /**
     * The state comes from FoundationCallsBridge, remembered in the caller's composition and
     * starting at scroll offset 0.
     */
    @JvmStatic fun rememberBackground(composer: Composer): ScrollState = FoundationCallsBridge.rememberScrollState(composer)
}
