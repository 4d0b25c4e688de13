package pill

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import app.compiled.composableAs

/**
 * The composed modifier of a list row keyed by its [index]: the row fades and slides in once,
 * later rows a little after earlier ones. [flags] is the default-argument mask and is not read.
 */
class IndexedItemModifier(val index: Int, val flags: Int) : @Composable (Modifier) -> Modifier {

    private val content: @Composable (Modifier) -> Modifier = { modifier -> invoke(modifier) }

    /** The erased entry through which Modifier.composed calls its factory. */
    @Suppress("UNCHECKED_CAST")
    operator fun invoke(modifier: Any?, composer: Any?, changed: Any?): Any? =
        content.composableAs<Function3<Any?, Composer, Int, Any?>>().invoke(modifier, composer as Composer, changed as Int)

    @Composable
    override operator fun invoke(modifier: Modifier): Modifier {
        val progress = remember { Animatable(0f) }
        LaunchedEffect(Unit) {
            progress.animateTo(1f, tween(durationMillis = 250, delayMillis = minOf(index, 8) * 40))
        }
        return modifier.graphicsLayer {
            alpha = progress.value
            translationY = (1f - progress.value) * 24f
        }
    }
}
