package app.lambdas

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import app.compose.ComposeBridge

// Pieces TodoComposeLambda's restart lambdas call (kinds 1 and 2).

/** The month a calendar header shows, as yyyy-MM. */
class DayData(@JvmField val month: String)

/** A step of the calendar header's month, [step] months forward (back when negative), handed to [onStep]. */
class MonthAction(@JvmField val step: Int, @JvmField val onStep: Function1<Int, Unit>) : () -> Unit {
    override fun invoke() = onStep.invoke(step)
}

/** A screen's frame: [content] inside [modifier]; [onLogEnd] and [navController] are handed on to nothing here. */
object ScreenFrame {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun render(onLogEnd: Function0<*>, modifier: Modifier, navController: NavHostController, content: ComposableLambda, composer: Composer, changed: Int) =
        ComposeBridge.emit(composer) {
            Box(modifier) { content.invoke(currentComposer, 0) }
        }
}
