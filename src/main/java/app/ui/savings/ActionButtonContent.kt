package app.ui.savings

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

/** Labels shown inside the save, log, remove, close and cancel buttons. */
class ActionButtonContent(val kind: Int) : (RowScope, Composer, Int) -> Unit {
    /**
     * Kinds 0 to 4 have their own labels. Every other value, including 5 used by cancelButton,
     * falls through to Cancel.
     */
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        when (kind) {
            0 -> Text(text = "Save")
            1 -> Text(text = "Log contribution")
            2 -> Text(text = "Remove")
            3 -> Text(text = "Close")
            4 -> Text(text = "Log")
            else -> Text(text = "Cancel")
        }
    }
    /**
     * Each button label is a single shared instance created once.
     */
    companion object {
        val saveButton = ActionButtonContent(0)
        val logContributionButton = ActionButtonContent(1)
        val removeButton = ActionButtonContent(2)
        val closeButton = ActionButtonContent(3)
        val logButton = ActionButtonContent(4)
        val cancelButton = ActionButtonContent(5)
    }
}
