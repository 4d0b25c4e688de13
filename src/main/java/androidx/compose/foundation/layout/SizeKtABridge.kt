package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * SizeKt as Java sees it (a Kotlin file can't name the facade): callers import this object under
 * the name SizeKt. Dp arguments come as their Float values.
 */
object SizeCalls {
    @JvmField
    val FillWholeMaxSize: Modifier = Modifier.fillMaxSize()

    @JvmStatic
    fun fillMaxWidth(modifier: Modifier?, fraction: Float): Modifier = (modifier ?: Modifier).fillMaxWidth(fraction)

    @JvmStatic
    fun size(modifier: Modifier?, size: Float): Modifier = (modifier ?: Modifier).size(Dp(size))

    @JvmStatic
    fun width(modifier: Modifier?, width: Float): Modifier = (modifier ?: Modifier).width(Dp(width))

    @JvmStatic
    fun height(modifier: Modifier?, height: Float): Modifier = (modifier ?: Modifier).height(Dp(height))
}
