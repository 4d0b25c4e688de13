/*
 * Re-runs GoalScreenHelpers.emptyState with the arguments held in its fields, as a
 * composer-and-int function that a recompose scope can store and call again.
 */
package states

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import app.compiled.ComposeCalls
import app.ui.screens2.GoalScreenHelpers

/** emptyState's restart lambda. */
class EmptyStateRestart(
    val icon: ImageVector,
    val title: String,
    val message: String,
    val actionLabel: String?,
    val onAction: Function0<*>?,
    val modifier: Modifier?,
    val changed: Int,
    val defaults: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) {
        // The invoke's own int is ignored; changed or 1 sets bit 0 of the stored flags before
        // ComposeCalls.updateChangedFlags.
        GoalScreenHelpers.emptyState(icon, title, message, actionLabel, onAction, modifier, composer,
            ComposeCalls.updateChangedFlags(changed or 1), defaults)
    }
}
