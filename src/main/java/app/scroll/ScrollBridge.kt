// Names the shrunk build gave androidx.compose.foundation's ScrollState and verticalScroll (shared/obfuscated-map.md).
package app.scroll

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.foundation.FoundationCallsBridge

typealias ScrollPosition = ScrollState

object Scrolling {
    /**
     * With enabled false, user gestures no longer scroll, while the state still holds its
     * position.
     */
    @JvmStatic fun scrollable(modifier: Modifier, state: ScrollState, enabled: Boolean): Modifier = modifier.verticalScroll(state, enabled)
    /**
     * Remembers the scroll state through FoundationCallsBridge with the caller's composer, so the
     * same state survives recomposition.
     */
    @JvmStatic fun rememberPosition(composer: Composer): ScrollState = FoundationCallsBridge.rememberScrollState(composer)
}
