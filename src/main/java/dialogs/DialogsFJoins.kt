package dialogs

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import app.compose.ComposeBridge

/** A dialog's dismiss button with the caller's label (kind 14: the persona picker's). */
class CancelButton(val kind: Int, val onDismiss: Function0<*>, val label: String?) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = ComposeBridge.emit(composer) {
        TextButton(onClick = { onDismiss.invoke() }) { Text(label ?: "Cancel") }
    }
}
