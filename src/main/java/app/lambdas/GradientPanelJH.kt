/*
 * Re-runs GradientPanel with the arguments it captured, as Compose's restart callback for that
 * call.
 */
package app.lambdas

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.charts.GradientPanel
import app.compiled.ComposeCalls

/** GradientPanel's restart lambda: the panel again with its arguments, changed and defaults. */
class Z0_2(
    val modifier: Modifier,
    val colors: List<*>?,
    val contentColor: Long,
    val content: s0.e_2,
    val changed: Int,
    val defaults: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) {
        // Setting bit 0 through changed or 1 forces the panel to run again even when its arguments
        // are unchanged; the Int passed in is ignored.
        GradientPanel.GradientPanel(modifier, colors, contentColor, content, composer, ComposeCalls.updateChangedFlags(changed or 1), defaults)
    }
}
