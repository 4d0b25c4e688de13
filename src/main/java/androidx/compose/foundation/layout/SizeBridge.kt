package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

// Names the shrunk build gave SizeKt in androidx.compose.foundation.layout (shared/obfuscated-map.md).

/** SizeKt; Dp arguments come as their Float values. */
object b_2 {
    /** fillMaxHeight(). */
    @JvmField
    val b: Modifier = Modifier.fillMaxHeight()

    @JvmStatic
    fun c(modifier: Modifier?, fraction: Float): Modifier = (modifier ?: Modifier).fillMaxWidth(fraction)

    @JvmStatic
    fun j(modifier: Modifier?, size: Float): Modifier = (modifier ?: Modifier).size(Dp(size))

    @JvmStatic
    fun e(modifier: Modifier?, height: Float): Modifier = (modifier ?: Modifier).height(Dp(height))

    /** heightIn(min, max); mask bits 0 and 1 leave min or max unspecified. */
    @JvmStatic
    fun f(modifier: Modifier?, min: Float, max: Float, mask: Int): Modifier =
        (modifier ?: Modifier).heightIn(if (mask and 1 != 0) Dp.Unspecified else Dp(min), if (mask and 2 != 0) Dp.Unspecified else Dp(max))

    /** defaultMinSize(minWidth, minHeight); mask bits 0 and 1 leave one unspecified. */
    @JvmStatic
    fun b(modifier: Modifier?, minWidth: Float, minHeight: Float, mask: Int): Modifier = (modifier ?: Modifier).defaultMinSize(
        if (mask and 1 != 0) Dp.Unspecified else Dp(minWidth), if (mask and 2 != 0) Dp.Unspecified else Dp(minHeight),
    )

    @JvmStatic
    fun n(modifier: Modifier?, width: Float): Modifier = (modifier ?: Modifier).width(Dp(width))
}
