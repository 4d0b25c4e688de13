// Names the shrunk build gave androidx.compose.foundation's Arrangement, measure policies, clickable and scroll (shared/obfuscated-map.md).
package foundation

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.dp
import app.compiled.ComposeCalls

/**
 * Horizontal arrangements for callers that pass spacing as a bare Float.
 */
object Arrangements {
    @JvmField val defaultHorizontal: Arrangement.Horizontal = Arrangement.Start

    /**
     * The Float is read as dp, so spaced(8f) gives Arrangement.spacedBy(8.dp), which works for
     * both rows and columns.
     */
    @JvmStatic
    fun spaced(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
}

object BoxLayouts {
    /**
     * Despite the object's name, this returns a column's measure policy, and ComposeCalls decides
     * how the composer and changed flags are used.
     */
    @JvmStatic
    fun columnPolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        ComposeCalls.columnMeasurePolicy(arrangement, alignment, composer, changed)
}

object BoxMeasurePolicies {
    /**
     * Returns a row's measure policy through the same ComposeCalls.rowMeasurePolicy call that
     * foundationlayout.BoxMeasurePolicies uses.
     */
    @JvmStatic
    fun rowPolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        ComposeCalls.rowMeasurePolicy(arrangement, alignment, composer, changed)
}

/**
 * For example, mask 3 gives clickable(enabled = true, onClickLabel = null) whatever was passed,
 * and mask 0 uses both arguments as given.
 */
object ClickableModifiers {
    /** Modifier.clickable(enabled, onClickLabel, onClick) with the default mask (bit set = parameter defaulted). */
    @JvmStatic
    fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: () -> Unit, mask: Int): Modifier =
        modifier.clickable(
            enabled = if (mask and 1 == 0) enabled else true, onClickLabel = if (mask and 2 == 0) onClickLabel else null,
            onClick = onClick,
        )
}

object Scrolling {
    /**
     * The state starts at 0 and is remembered in the given composer, so call this at the same
     * point of every composition to keep the scroll position.
     */
    @JvmStatic
    fun rememberScrollState(composer: Composer): ScrollState = ScrollCallsBridge.rememberScrollState(composer)

    /**
     * This scrolls vertically only, and user gestures are ignored while enabled is false.
     */
    @JvmStatic
    fun scroll(modifier: Modifier, state: ScrollState, enabled: Boolean): Modifier = modifier.verticalScroll(state, enabled)
}
