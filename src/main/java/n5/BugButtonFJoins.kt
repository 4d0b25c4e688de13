package n5

import android.content.Context
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import app.loan.ui.DialogAction
import kotlinx.coroutines.CoroutineScope

// The floating bug button's pieces under the names the shrunk build gives them here.

/** The bug button's surface content: the crawling bug icon; a tap opens the report dialog. */

/** The bug button's intro: it pops up once when first shown. */
class k0_2(val scale: Animatable<Float, *>, val continuation: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scale.animateTo(1.2f, tween(180))
        scale.animateTo(1.0f, tween(180))
    }
}

/**
 * The bug button's drag handler (kind 0): the offset follows the drag, kept between the screen's
 * far edge ([minX], [minY], negative) and 0; the position is saved when the drag ends.
 */
@Suppress("UNCHECKED_CAST")
class m0_2(
    val context: Context,
    val position: MutableState<*>,
    val minX: Float,
    val minY: Float,
    val kind: Int,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        val offset = position as MutableState<Any?>
        detectDragGestures(onDragEnd = DialogAction(context, offset, 8) as () -> Unit) { change, drag ->
            change.consume()
            val current = offset.value as Pair<*, *>
            val x = ((current.first as Number).toFloat() + drag.x).coerceIn(minX, 0f)
            val y = ((current.second as Number).toFloat() + drag.y).coerceIn(minY, 0f)
            offset.value = Pair(x, y)
        }
    }
}
