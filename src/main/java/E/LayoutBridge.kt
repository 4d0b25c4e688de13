/*
 * Gives Java callers foundation-layout pieces under short names: padding, inset and offset
 * modifiers, arrangement values, measure policies for Column, Row and Box, and Box and FlowRow
 * calls. Dp arguments arrive as bare Float values and are wrapped in Dp here, and each modifier
 * helper starts from the empty Modifier when handed null. Where a mask is passed, a set bit swaps
 * that argument for 0 before the library call. The file-level suppression is what lets this file
 * name the library's internal HorizontalAlignElement, maybeCachedBoxMeasurePolicy and
 * RowScopeInstance.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

package E

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import app.compiled.ComposeCalls
import app.lambdas.LibraryCallsBridge

// Names the shrunk build gave androidx.compose.foundation.layout (shared/obfuscated-map.md).

typealias D0_2 = PaddingValues

/** PaddingValues(start, top, end, bottom), in Dp values. */
fun D0_2(start: Float, top: Float, end: Float, bottom: Float): PaddingValues = PaddingValues(Dp(start), Dp(top), Dp(end), Dp(bottom))

/** ColumnScope.align(alignment)'s element. */
fun a0_2(alignment: Alignment.Horizontal): Modifier = androidx.compose.foundation.layout.HorizontalAlignElement(alignment)

/** PaddingKt (and OffsetKt, merged with it); Dp arguments come as their Float values. */
object d_2 {
    /** padding(start, top, end, bottom); a bit set in mask leaves that side at its default, 0. */
    @JvmStatic
    fun y(modifier: Modifier?, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier = (modifier ?: Modifier).padding(
        Dp(if (mask and 1 != 0) 0f else start), Dp(if (mask and 2 != 0) 0f else top),
        Dp(if (mask and 4 != 0) 0f else end), Dp(if (mask and 8 != 0) 0f else bottom),
    )

    // Equal padding on all four sides; there is no mask, so the Float is always used as given.
    @JvmStatic
    fun u(modifier: Modifier?, all: Float): Modifier = (modifier ?: Modifier).padding(Dp(all))

    // Symmetric padding: horizontal goes to start and end, vertical to top and bottom; unlike w,
    // nothing is defaulted.
    @JvmStatic
    fun v(modifier: Modifier?, horizontal: Float, vertical: Float): Modifier = (modifier ?: Modifier).padding(Dp(horizontal), Dp(vertical))

    /** padding(horizontal, vertical) with defaults, as for y. */
    @JvmStatic
    fun w(modifier: Modifier?, horizontal: Float, vertical: Float, mask: Int): Modifier =
        (modifier ?: Modifier).padding(Dp(if (mask and 1 != 0) 0f else horizontal), Dp(if (mask and 2 != 0) 0f else vertical))

    /** windowInsetsPadding(insets). */
    @JvmStatic
    fun D(modifier: Modifier?, insets: WindowInsets): Modifier = (modifier ?: Modifier).windowInsetsPadding(insets)

    // The cast is unchecked on the lambda's types, so a lambda of the wrong shape fails only when
    // the modifier invokes it.
    @JvmStatic
    fun q(modifier: Modifier?, offset: Function1<*, *>): Modifier = (modifier ?: Modifier).offset(offset as Function1<Density, IntOffset>)
}

/** Arrangement's values and spacedBy. */
object j_2 {
    /**
     * a to d act along one axis only (Start, End, Top, Bottom); e and f suit either axis, so both
     * Row and Column accept them.
     */
    @JvmField
    val a: Arrangement.Horizontal = Arrangement.Start

    @JvmField
    val b: Arrangement.Horizontal = Arrangement.End

    @JvmField
    val c: Arrangement.Vertical = Arrangement.Top

    @JvmField
    val d: Arrangement.Vertical = Arrangement.Bottom

    @JvmField
    val e: Arrangement.HorizontalOrVertical = Arrangement.Center

    @JvmField
    val f: Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween

    /**
     * Puts the gap only between neighbouring children: g(8f) over three children leaves two 8 dp
     * gaps, none before the first or after the last.
     */
    @JvmStatic
    fun g(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(Dp(space))
}

/** ColumnKt.columnMeasurePolicy. */
object y_2 {
    /**
     * The composer and changed flags go through unchanged to ComposeCalls.columnMeasurePolicy,
     * which makes the policy.
     */
    @JvmStatic
    fun a(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        ComposeCalls.columnMeasurePolicy(arrangement, alignment, composer, changed)
}

/** RowKt.rowMeasurePolicy. */
object J0_2 {
    /**
     * Row counterpart of y_2.a: the arrangement runs along the horizontal main axis, the alignment
     * across it.
     */
    @JvmStatic
    fun a(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        ComposeCalls.rowMeasurePolicy(arrangement, alignment, composer, changed)
}

/** BoxKt: d = maybeCachedBoxMeasurePolicy, a = Box(modifier). */
object r_2 {
    /**
     * With propagateMinConstraints true, the Box passes its incoming minimum constraints on to its
     * children.
     */
    @JvmStatic
    fun d(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)

    @JvmStatic
    fun a(modifier: Modifier, composer: Composer, changed: Int) {
        // A Box with no content, reached by class and function name through
        // LibraryCallsBridge.call, with composer and changed as the last arguments.
        LibraryCallsBridge.call("androidx.compose.foundation.layout.BoxKt", "Box", modifier, composer, changed)
    }
}

/** FlowRow(modifier, horizontalArrangement, verticalArrangement, itemVerticalAlignment, maxItemsInEachRow, maxLines, content). */
object Q_2 {
    @JvmStatic
    fun a(
        modifier: Modifier?, horizontalArrangement: Arrangement.Horizontal?, verticalArrangement: Arrangement.Vertical?,
        itemVerticalAlignment: Alignment.Vertical?, maxItemsInEachRow: Int, maxLines: Int, content: Any?, composer: Composer,
        changed: Int, defaults: Int,
    ) {
        // Arguments go to LibraryCallsBridge.call in the order given here, with content untyped
        // and changed and defaults after the composer.
        LibraryCallsBridge.call(
            "androidx.compose.foundation.layout.FlowLayoutKt", "FlowRow", modifier, horizontalArrangement, verticalArrangement, itemVerticalAlignment,
            maxItemsInEachRow, maxLines, content, composer, changed, defaults,
        )
    }
}

/** RowScopeInstance. */
object N0_2 {
    /**
     * RowScope extensions such as weight need this receiver when they are called as plain static
     * functions.
     */
    @JvmField
    val a: RowScope = androidx.compose.foundation.layout.RowScopeInstance
}
