/*
 * Maps short names onto foundation-layout pieces: typealiases for scopes and measure policies,
 * holders for arrangement constants, row, column and box measure policies, padding modifiers, a
 * spacer emitter and weight. Several objects repeat the same forwarding under different names so
 * that each name a call site uses resolves to something. Padding overloads that take a mask read a
 * set bit as "argument not given" and use 0.dp for that side. The file-level suppression lets it
 * call maybeCachedBoxMeasurePolicy, which foundation-layout does not make public.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

// Names the shrunk build gave androidx.compose.foundation.layout's Arrangement, measure policies, padding and weight (shared/obfuscated-map.md).
package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope as RealColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.dp
import app.compiled.ComposeCalls
import app.compose.ComposeBridge

/**
 * The import alias RealColumnScope keeps the library type from clashing with this typealias of the
 * same simple name.
 */
typealias ColumnScope = RealColumnScope

typealias RowReceiver = RowScope

typealias MeasuredChild = Placeable

typealias ChildPlacer = Placeable.PlacementScope

typealias ColumnMeasurePolicy = MeasurePolicy

/**
 * SpacedArrangement and SpacingArrangement are the same type, the kind Arrangements.spacedBy
 * returns.
 */
typealias SpacedArrangement = Arrangement.HorizontalOrVertical

typealias SpacingArrangement = Arrangement.HorizontalOrVertical

object Arrangements {
    /**
     * Each pair (top and verticalTop, start and horizontalStart, spaceBetween and
     * horizontalSpread) holds one and the same library object.
     */
    @JvmField val top: Arrangement.Vertical = Arrangement.Top
    @JvmField val verticalTop: Arrangement.Vertical = Arrangement.Top
    @JvmField val start: Arrangement.Horizontal = Arrangement.Start
    @JvmField val horizontalStart: Arrangement.Horizontal = Arrangement.Start
    @JvmField val spaceBetween: Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween
    @JvmField val horizontalSpread: Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween

    /**
     * The Float counts dp, so spacedBy(8f) puts an 8.dp gap between neighbouring children.
     */
    @JvmStatic
    fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
}

/**
 * columnPolicy is identical to columnMeasurePolicy, and changed goes on to ComposeCalls unread, as
 * do ColumnLayout's copy and the row versions below.
 */
object ColumnPolicies {
    @JvmStatic
    fun columnMeasurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        ComposeCalls.columnMeasurePolicy(arrangement, alignment, composer, changed)

    @JvmStatic
    fun columnPolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        ComposeCalls.columnMeasurePolicy(arrangement, alignment, composer, changed)
}

object ColumnLayout {
    @JvmStatic
    fun columnMeasurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        ComposeCalls.columnMeasurePolicy(arrangement, alignment, composer, changed)
}

object RowPolicies {
    @JvmStatic
    fun rowMeasurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        ComposeCalls.rowMeasurePolicy(arrangement, alignment, composer, changed)

    @JvmStatic
    fun rowPolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        ComposeCalls.rowMeasurePolicy(arrangement, alignment, composer, changed)
}

object RowLayout {
    @JvmStatic
    fun rowMeasurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        ComposeCalls.rowMeasurePolicy(arrangement, alignment, composer, changed)
}

/**
 * When propagateMinConstraints is true, the box passes its minimum constraints on to its children;
 * BoxMeasurePolicies gives the same result.
 */
object BoxLayout {
    @JvmStatic
    fun boxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)
}

object BoxMeasurePolicies {
    @JvmStatic
    fun measurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)
}

/**
 * Returns true when the bit for index is clear, which means the caller supplied that argument.
 */
private fun given(mask: Int, index: Int) = mask and (1 shl index) == 0

/** padding(start, top, end, bottom) with the shrunk build's default mask (bit set = 0.dp). */
private fun Modifier.paddingMasked(start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
    padding(
        start = if (given(mask, 0)) start.dp else 0.dp, top = if (given(mask, 1)) top.dp else 0.dp,
        end = if (given(mask, 2)) end.dp else 0.dp, bottom = if (given(mask, 3)) bottom.dp else 0.dp,
    )

/**
 * Bit 0 controls horizontal and bit 1 vertical, so mask 2 keeps the horizontal value and makes
 * vertical 0.dp.
 */
private fun Modifier.paddingSymmetricMasked(horizontal: Float, vertical: Float, mask: Int): Modifier =
    padding(horizontal = if (given(mask, 0)) horizontal.dp else 0.dp, vertical = if (given(mask, 1)) vertical.dp else 0.dp)

object PaddingModifiers {
    // Applies the same dp value to all four sides.
    @JvmStatic
    fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    @JvmStatic
    fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        modifier.paddingMasked(start, top, end, bottom, mask)

    // Without @JvmStatic, Java reaches this overload through the object's instance; Kotlin callers
    // can leave out any side, which then stays at 0.
    fun padding(modifier: Modifier, start: Float = 0f, top: Float = 0f, end: Float = 0f, bottom: Float = 0f): Modifier =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

    @JvmStatic
    fun paddingAll(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)
}

object Paddings {
    @JvmStatic
    fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    /**
     * Uses the same mask rule as PaddingModifiers' six-argument padding.
     */
    @JvmStatic
    fun paddingSides(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        modifier.paddingMasked(start, top, end, bottom, mask)

    @JvmStatic
    fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        modifier.paddingSymmetricMasked(horizontal, vertical, mask)
}

object Spacing {
    @JvmStatic
    fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    @JvmStatic
    fun paddingDefault(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        modifier.paddingMasked(start, top, end, bottom, mask)

    /**
     * Unlike paddingSymmetricDefault, this applies both values with no mask.
     */
    @JvmStatic
    fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(horizontal.dp, vertical.dp)

    @JvmStatic
    fun paddingSymmetricDefault(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        modifier.paddingSymmetricMasked(horizontal, vertical, mask)

    /** foundation-layout Spacer(modifier), in the call sites' argument order. */
    @JvmStatic
    fun spacer(composer: Composer, modifier: Modifier) = ComposeBridge.emit(composer) { Spacer(modifier) }
}

/** The weight modifier a RowScope/ColumnScope's weight() adds (LayoutWeightElement). */
fun WeightModifier(weight: Float, fill: Boolean): Modifier = ComposeCalls.weight(Modifier, weight, fill)

/** RowScope.weight called the compiled way, with the modifier passed as an argument. */
fun RowScope.weight(modifier: Modifier, weight: Float, fill: Boolean): Modifier = with(this) { modifier.weight(weight, fill) }
