/*
 * Gives PressableCard two entry points under the JVM file name PressableCardKt. One is for
 * ordinary composable callers; the other takes the composer and flags directly. Both forward to
 * PressableCard.PressableCard.
 */
@file:JvmName("PressableCardKt")

package app.charts

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** The pressable card (PressableCard.java) as the first commit's source-form callers call it. */
@Composable
fun PressableCard(
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    tint: Color? = null,
    content: @Composable ColumnScope.() -> Unit,
) {
    // Content that is already a ComposableLambda passes through as is; anything else is wrapped
    // with a fixed key. Flags 0, 0 mark no argument as unchanged and none as defaulted.
    val lambda = content as? ComposableLambda ?: composableLambdaInstance(2066494199, true, content)
    app.charts.PressableCard.PressableCard(modifier, onClick, tint, lambda, currentComposer, 0, 0)
}

/** The pressable card with the compiled-form arguments its Java callers pass. */
fun PressableCard(
    modifier: Modifier?, onClick: Function0<Unit>?, tint: Any?, content: ComposableLambda, composer: Composer, changed: Int, defaults: Int,
) = app.charts.PressableCard.PressableCard(modifier ?: Modifier, onClick, tint as Color?, content, composer, changed, defaults)
