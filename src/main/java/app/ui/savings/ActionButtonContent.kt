/*
 * Supplies the text labels for a set of action buttons as Compose row content. Each instance
 * stores an integer kind and, when invoked with a RowScope and Composer, emits one Text chosen by
 * that kind through ComposeBridge. The companion holds one shared instance per label, so callers
 * can pass those.
 */
package app.ui.savings

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.compose.ComposeBridge

/** Labels shown inside the save, log, remove, close and cancel buttons. */
class ActionButtonContent(val kind: Int) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        // Kinds 0 to 4 map to fixed labels; any other kind, including the 5 used by cancelButton,
        // falls to the else branch and shows Cancel.
        ComposeBridge.emit(composer) { when (kind) {
            0 -> Text(text = "Save")
            1 -> Text(text = "Log contribution")
            2 -> Text(text = "Remove")
            3 -> Text(text = "Close")
            4 -> Text(text = "Log")
            else -> Text(text = "Cancel")
        } }
    }
    companion object {
        @JvmField
        val saveButton = ActionButtonContent(0)
        @JvmField
        val logContributionButton = ActionButtonContent(1)
        @JvmField
        val removeButton = ActionButtonContent(2)
        @JvmField
        val closeButton = ActionButtonContent(3)
        @JvmField
        val logButton = ActionButtonContent(4)
        @JvmField
        val cancelButton = ActionButtonContent(5)
    }
}
