package app.expense

import app.compiled.ComposeCalls
import androidx.compose.foundation.layout.RowScope as M0_2
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocalParking
import androidx.compose.runtime.Composer as L_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import app.compose.ComposeBridge
import app.ui.screens2.EmptyStateCard
import androidx.compose.foundation.lazy.LazyItemScope

/** Content of the cancel / save / edit / remove text buttons and of the empty payment-history item. */
class ActionButtonContent(@JvmField val index: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // Each index needs its own receiver type: index 2 takes LazyItemScope and the rest take M0_2. A
        // wrong receiver throws ClassCastException before anything is drawn.
        if (index == 2) receiver as androidx.compose.foundation.lazy.LazyItemScope else receiver as M0_2
        val composer = composerArg as L_2
        val changed = (changedArg as Number).toInt()
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Any index other than 0 to 3 draws "Remove". The companion objects use only 0 to 4.
            when (index) {
                0 -> ComposeCalls.Text("Cancel", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142)
                1 -> ComposeCalls.Text("Save", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142)
                2 -> emptyState(
                    Icons.Filled.LocalParking, "Nothing logged yet",
                    "Tap + to log a parking or toll payment you made in cash.", null, null, null, composer, 432,
                    56
                )
                3 -> ComposeCalls.Text("Edit", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142)
                else -> ComposeCalls.Text("Remove", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142)
            }
        }
        return Unit
    }

    /**
     * One instance per index, created once and shared by every caller.
     */
    companion object {
        @JvmField
        val CANCEL = ActionButtonContent(0)

        @JvmField
        val SAVE = ActionButtonContent(1)

        @JvmField
        val EMPTY_HISTORY = ActionButtonContent(2)

        @JvmField
        val EDIT = ActionButtonContent(3)

        @JvmField
        val REMOVE = ActionButtonContent(4)
    }
}

/** The app's empty-state card, for the compiled-form call above (the flags are the caller's). */
@Suppress("UNUSED_PARAMETER")
private fun emptyState(
    icon: ImageVector, title: String, message: String, actionLabel: String?, onAction: (() -> Unit)?, modifier: Modifier?,
    composer: L_2, changed: Int, defaults: Int,
) = ComposeBridge.emit(composer) { EmptyStateCard(icon, title, message, actionLabel, onAction, modifier) }
