package E5

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.charts.PressableCard
import app.compiled.ComposeCalls

// The shrunk build's lambda group here, under the name PressableCard.java constructs.

/** Kind 1: PressableCard's restart lambda, the card again with its arguments, changed and defaults. */
class m_2(
    val modifier: Modifier,
    val onClick: Function0<*>?,
    val tint: Any?,
    val content: ComposableLambda,
    val changed: Int,
    val defaults: Int,
    val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) {
        PressableCard.PressableCard(modifier, onClick, tint as Color?, content, composer, ComposeCalls.updateChangedFlags(changed or 1), defaults)
    }
}
