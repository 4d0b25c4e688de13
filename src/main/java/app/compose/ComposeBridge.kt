@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

package app.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.expandIn
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkOut
import androidx.compose.material3.AssistChipDefaults
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import app.compiled.composableAs

/**
 * Calls into Compose for the compiled-form pieces. Java cannot name library functions whose JVM
 * names are mangled (value-class parameters such as Color or Dp), and compiled-form Kotlin cannot
 * call a @Composable function with its composer passed by hand; each member here takes the
 * composer (and the flags) the way the compiled call sites pass them and runs the library call.
 * The default masks follow the library function's own parameter indices.
 */
object ComposeBridge {

    /** Runs [content] in this composer as a restartable group, as a compiled call site would. */
    @JvmStatic
    fun emit(composer: Composer, content: @Composable () -> Unit) {
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    private fun given(mask: Int, index: Int) = mask and (1 shl index) == 0

    /** material3 Text(String, ...) with the parameters the app's calls keep. */
    @JvmStatic
    @JvmName("Text")
    fun Text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?,
        fontWeight: FontWeight?, letterSpacing: Long, textDecoration: TextDecoration?, lineHeight: Long,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = emit(composer) {
        Text(
            text = text,
            modifier = if (given(default, 1) && modifier != null) modifier else Modifier,
            color = if (given(default, 2)) Color(color.toULong()) else Color.Unspecified,
            fontSize = if (given(default, 4)) TextUnit(fontSize) else TextUnit.Unspecified,
            fontStyle = if (given(default, 5)) fontStyle else null,
            fontWeight = if (given(default, 6)) fontWeight else null,
            letterSpacing = if (given(default, 8)) TextUnit(letterSpacing) else TextUnit.Unspecified,
            textDecoration = if (given(default, 9)) textDecoration else null,
            lineHeight = if (given(default, 11)) TextUnit(lineHeight) else TextUnit.Unspecified,
            overflow = if (given(default, 12)) TextOverflow(overflow) else TextOverflow.Clip,
            softWrap = if (given(default, 13)) softWrap else true,
            maxLines = if (given(default, 14)) maxLines else Int.MAX_VALUE,
            minLines = if (given(default, 15)) minLines else 1,
            style = if (given(default, 17) && style != null) style else androidx.compose.material3.LocalTextStyle.current,
        )
    }

    /** material3 Icon(ImageVector, contentDescription, modifier, tint). */
    @JvmStatic
    fun Icon(
        imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long,
        composer: Composer, changed: Int, default: Int,
    ) = emit(composer) {
        Icon(
            imageVector, contentDescription,
            if (given(default, 2) && modifier != null) modifier else Modifier,
            if (given(default, 3)) Color(tint.toULong()) else androidx.compose.material3.LocalContentColor.current,
        )
    }

    /** material3 CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap). */
    @JvmStatic
    fun CircularProgressIndicator(
        modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int,
        composer: Composer, changed: Int, default: Int,
    ) = emit(composer) {
        val m = if (given(default, 0) && modifier != null) modifier else Modifier
        val c = if (given(default, 1)) Color(color.toULong()) else ProgressIndicatorDefaults.circularColor
        val w = if (given(default, 2)) Dp(strokeWidth) else ProgressIndicatorDefaults.CircularStrokeWidth
        val cap = if (given(default, 4)) StrokeCap(strokeCap) else ProgressIndicatorDefaults.CircularIndeterminateStrokeCap
        if (given(default, 3)) {
            CircularProgressIndicator(m, c, w, Color(trackColor.toULong()), cap)
        } else {
            CircularProgressIndicator(m, color = c, strokeWidth = w, strokeCap = cap)
        }
    }

    /** AnimatedVisibility(visible, modifier, enter, exit, label, content) for compiled-form Kotlin. */
    @JvmStatic
    fun AnimatedVisibility(
        visible: Boolean, modifier: Modifier?, enter: EnterTransition?, exit: ExitTransition?, label: String?,
        content: Any, composer: Composer, changed: Int, default: Int,
    ) = emit(composer) {
        AnimatedVisibility(
            visible,
            if (given(default, 1) && modifier != null) modifier else Modifier,
            if (given(default, 2) && enter != null) enter else fadeIn() + expandIn(),
            if (given(default, 3) && exit != null) exit else shrinkOut() + fadeOut(),
            if (given(default, 4) && label != null) label else "AnimatedVisibility",
            // Uncast: a cast to a function type checks the arity, and a ComposableLambda reports 2.
            content.composableAs<@Composable AnimatedVisibilityScope.() -> Unit>(),
        )
    }

    @JvmStatic
    fun assistChipIconSize(): Float = AssistChipDefaults.IconSize.value

    /** Updater.set: writes [value] into the node being emitted through [block]. */
    @JvmStatic
    fun <T, V> set(composer: Composer, value: V, block: Function2<T, V, Unit>) {
        Updater<T>(composer).set(value, block as T.(V) -> Unit)
    }

    /** Updater.reconcile. */
    @JvmStatic
    fun <T> reconcile(composer: Composer, block: Function1<T, Unit>) {
        Updater<T>(composer).reconcile(block as T.() -> Unit)
    }

    @JvmStatic
    fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(Dp(all))

    /** Modifier.padding(start, top, end, bottom) with a mask of the sides left at 0. */
    @JvmStatic
    fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        modifier.padding(
            Dp(if (given(mask, 0)) start else 0f), Dp(if (given(mask, 1)) top else 0f),
            Dp(if (given(mask, 2)) end else 0f), Dp(if (given(mask, 3)) bottom else 0f),
        )

    @JvmStatic
    fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(Dp(horizontal), Dp(vertical))

    /** Modifier.padding(horizontal, vertical) with a mask of the sides left at 0. */
    @JvmStatic
    fun padding(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        modifier.padding(Dp(if (given(mask, 0)) horizontal else 0f), Dp(if (given(mask, 1)) vertical else 0f))

    /** Measure policy of a Column with these arrangement and alignment. */
    @JvmStatic
    fun columnMeasurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        androidx.compose.foundation.layout.ColumnMeasurePolicy(arrangement, alignment)

    /** Measure policy of a Row with these arrangement and alignment. */
    @JvmStatic
    fun rowMeasurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        androidx.compose.foundation.layout.RowMeasurePolicy(arrangement, alignment)

    /** material3 HorizontalDivider(modifier, thickness, color). */
    @JvmStatic
    fun HorizontalDivider(modifier: Modifier?, thickness: Float, color: Long, composer: Composer, changed: Int, default: Int) =
        emit(composer) {
            val m = if (given(default, 0) && modifier != null) modifier else Modifier
            when {
                given(default, 1) && given(default, 2) -> HorizontalDivider(m, Dp(thickness), Color(color.toULong()))
                given(default, 1) -> HorizontalDivider(m, thickness = Dp(thickness))
                given(default, 2) -> HorizontalDivider(m, color = Color(color.toULong()))
                else -> HorizontalDivider(m)
            }
        }

    @JvmStatic
    fun size(modifier: Modifier, size: Float): Modifier = modifier.size(Dp(size))

    @JvmStatic
    fun height(modifier: Modifier, height: Float): Modifier = modifier.height(Dp(height))

    @JvmStatic
    fun width(modifier: Modifier, width: Float): Modifier = modifier.width(Dp(width))

    @JvmStatic
    fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

    @JvmStatic
    fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(Dp(space))

    /** LazyItemScope.animateItem() with its default specs ($default is synthetic, so Java can't call it). */
    @JvmStatic
    fun animateItem(scope: androidx.compose.foundation.lazy.LazyItemScope, modifier: Modifier): Modifier =
        with(scope) { modifier.animateItem() }
}
