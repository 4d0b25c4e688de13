/*
 * Maps layout calls that arrive with plain Float sizes and bit masks onto foundation-layout: a
 * default horizontal arrangement, a row measure policy through ComposeCalls, Box's cached measure
 * policy, and padding whose mask zeroes chosen sides. The file-level suppression is what lets it
 * reach maybeCachedBoxMeasurePolicy, which the library keeps internal.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

// Names the shrunk build gave androidx.compose.foundation.layout's Arrangement, measure policies and padding (shared/obfuscated-map.md).
package foundationlayout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.dp
import app.compiled.ComposeCalls

object Arrangements {
    @JvmField val defaultArrangement: Arrangement.Horizontal = Arrangement.Start
}

object BoxMeasurePolicies {
    @JvmStatic
    fun measurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        ComposeCalls.rowMeasurePolicy(arrangement, alignment, composer, changed)
}

object BoxLayout {
    /**
     * propagateMinConstraints true hands the Box's minimum constraints down to its children.
     */
    @JvmStatic
    fun measurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)
}

/**
 * For example, mask 5 sets bits 1 and 4, so start and end become 0.dp whatever was passed, while
 * top and bottom keep their values.
 */
object PaddingModifiers {
    /** padding(start, top, end, bottom) with the default mask (bit set = 0.dp). */
    @JvmStatic
    fun paddingWith(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        modifier.padding(
            start = if (mask and 1 == 0) start.dp else 0.dp, top = if (mask and 2 == 0) top.dp else 0.dp,
            end = if (mask and 4 == 0) end.dp else 0.dp, bottom = if (mask and 8 == 0) bottom.dp else 0.dp,
        )
}
