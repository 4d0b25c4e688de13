/*
 * Draws one fixed button caption, chosen by the index given at construction, as a composable
 * lambda that takes a row scope, a composer and a change mask. The composer may skip the group
 * when nothing changed. Otherwise the index picks a string, which is emitted through
 * ComposeCalls.Text. The companion holds the shared instances that callers pass around.
 */
package app.lending.ui

import androidx.compose.foundation.layout.RowScope as M0_2
import app.compiled.ComposeCalls
import androidx.compose.runtime.Composer as L_2

/**
 * Renders the text label inside a button. Only the [index]-th label is shown.
 */
class ButtonLabelRenderer(val index: Int) : (M0_2, L_2, Int) -> Unit {
    override fun invoke(scope: M0_2, composer: L_2, changed: Int) {
        // Nothing changed and the composer may skip: jump over this group
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Indices 1, 8 and 16 all give "Save", and 19 or any other value falls to the else branch,
        // so every instance shows one of these fixed strings.
        val text = when (index) {
            0 -> "Clear"
            1 -> "Save"
            2 -> "Edit"
            3 -> "Remove"
            4 -> "Log payment"
            5 -> "UPI"
            6 -> "WhatsApp"
            7 -> "SMS"
            8 -> "Save"
            9 -> "Cancel"
            10 -> "Clear"
            11 -> "Close"
            12 -> "Add"
            13 -> "Add"
            14 -> "Add all"
            15 -> "Cancel"
            16 -> "Save"
            17 -> "Cancel"
            18 -> "Log"
            else -> "Cancel"
        }
        // The composer passed in is handed on so the text joins the caller's composition, and the
        // row scope argument is never read.
        ComposeCalls.Text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142)
    }

    /**
     * There is one shared instance for each index from 0 to 19, and a field name can differ from
     * its label: for example, cancelLogButton (19) shows "Cancel" through else.
     */
    companion object {
        @JvmField val clearButton = ButtonLabelRenderer(0)
        @JvmField val saveButton = ButtonLabelRenderer(1)
        @JvmField val editButton = ButtonLabelRenderer(2)
        @JvmField val removeButton = ButtonLabelRenderer(3)
        @JvmField val logPaymentButton = ButtonLabelRenderer(4)
        @JvmField val upiButton = ButtonLabelRenderer(5)
        @JvmField val whatsAppButton = ButtonLabelRenderer(6)
        @JvmField val smsButton = ButtonLabelRenderer(7)
        @JvmField val saveDraftButton = ButtonLabelRenderer(8)
        @JvmField val cancelButton = ButtonLabelRenderer(9)
        @JvmField val clearAllButton = ButtonLabelRenderer(10)
        @JvmField val closeButton = ButtonLabelRenderer(11)
        @JvmField val addButton = ButtonLabelRenderer(12)
        @JvmField val addItemButton = ButtonLabelRenderer(13)
        @JvmField val addAllButton = ButtonLabelRenderer(14)
        @JvmField val cancelEditButton = ButtonLabelRenderer(15)
        @JvmField val saveEntryButton = ButtonLabelRenderer(16)
        @JvmField val cancelRemoveButton = ButtonLabelRenderer(17)
        @JvmField val logButton = ButtonLabelRenderer(18)
        @JvmField val cancelLogButton = ButtonLabelRenderer(19)
    }
}
