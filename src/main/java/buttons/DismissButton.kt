package buttons

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import app.compose.ComposeBridge

/** A dialog's Cancel button (kind 11): closes the dialog through [onDismiss]. */
class DismissButton(@JvmField val onDismiss: Function0<*>, @JvmField val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            ComposeBridge.emit(composer) {
                TextButton(onClick = { onDismiss() }) { Text("Cancel") }
            }
        }
    }
}
