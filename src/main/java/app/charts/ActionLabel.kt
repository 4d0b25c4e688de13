/*
 * Draws one button label as a Text, picking the words from [index]; the companion keeps one
 * instance for each index from 0 to 5.
 */
package app.charts

import app.compiled.ComposeCalls
import androidx.compose.runtime.Composer

/** Content of the action buttons' labels (cancel, dismiss, save, send, try again, unlock Pro); [index] picks the text. */
class ActionLabel(@JvmField val index: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        // With changed 16 the mask 0x11 leaves 16, so if the composer is skipping, the earlier
        // text is kept. With 17 or 0 the test fails and the label is drawn again.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val text = when (index) {
                0 -> "Cancel"
                1 -> "Dismiss"
                2 -> "Save"
                3 -> "Send"
                4 -> "Try again"
                5 -> "Unlock Pro"
                // The persona picker's confirm button.
                else -> "Save"
            }
            ComposeCalls.Text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
        }
        return Unit
    }

    companion object {
        @JvmField
        val CANCEL = ActionLabel(0)

        @JvmField
        val DISMISS = ActionLabel(1)

        @JvmField
        val SAVE = ActionLabel(2)

        @JvmField
        val SEND = ActionLabel(3)

        @JvmField
        val TRY_AGAIN = ActionLabel(4)

        @JvmField
        val UNLOCK_PRO = ActionLabel(5)
    }
}
