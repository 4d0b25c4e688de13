// Names the shrunk build gave androidx.compose.foundation.layout's arrangements, measure policies and padding (shared/obfuscated-map.md).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.foundation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.dp
import app.compiled.ComposeCalls

/**
 * Only an alias, so a SizeMode value is an IntrinsicSize value such as Min or Max.
 */
typealias SizeMode = IntrinsicSize

/**
 * The defaults are top for columns and start for rows.
 */
object Arrangements {
    @JvmField val columnDefault: Arrangement.Vertical = Arrangement.Top
    @JvmField val rowDefault: Arrangement.Horizontal = Arrangement.Start
    /**
     * The Float is read as dp, so spacedBy(8f) puts 8.dp between children.
     */
    @JvmStatic fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
}

object Columns {
    /**
     * Hands the caller's composer and changed flags on to ComposeCalls unchanged.
     */
    @JvmStatic fun measurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        ComposeCalls.columnMeasurePolicy(arrangement, alignment, composer, changed)
}

object Rows {
    /**
     * Same pass-through as Columns, for a horizontal arrangement and vertical alignment.
     */
    @JvmStatic fun measurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        ComposeCalls.rowMeasurePolicy(arrangement, alignment, composer, changed)
}

object Boxes {
    /**
     * Returns Box's measure policy for this alignment, which may be a cached instance.
     */
    @JvmStatic fun measurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)
}

object ColumnContent {
    /**
     * The shared ColumnScope object, so column-scoped modifiers can be reached outside a Column's
     * content lambda.
     */
    @JvmField val instance: ColumnScope = ColumnScopeInstance
}

/** PaddingValues(start, top, end, bottom) in dp. */
fun Insets(start: Float, top: Float, end: Float, bottom: Float): PaddingValues = PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

/**
 * A set bit in defaults turns that axis to 0.dp: defaults = 1 with (12f, 8f) gives horizontal 0.dp
 * and vertical 8.dp.
 */
object Paddings {
    /** padding(horizontal, vertical) with the shrunk build's default mask (bit 0 horizontal, bit 1 vertical). */
    @JvmStatic fun padding(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier =
        modifier.padding(horizontal = if (defaults and 1 != 0) 0.dp else horizontal.dp, vertical = if (defaults and 2 != 0) 0.dp else vertical.dp)

    /** The intrinsic width of material3's DropdownMenuContent column (IntrinsicSize.Max there). */
    @JvmStatic fun intrinsicMin(modifier: Modifier): Modifier = modifier.width(IntrinsicSize.Max)
}
