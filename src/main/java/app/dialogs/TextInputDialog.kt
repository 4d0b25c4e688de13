package app.dialogs

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.compose.ComposeBridge

/**
 * A dialog titled [title] with one text field starting at [initial]: Save hands the text to
 * [onConfirm], Cancel and dismissing call [onDismiss].
 */
fun TextInputDialog(title: String, onConfirm: (String) -> Unit, initial: String, onDismiss: () -> Unit, composer: Composer, changed: Int) =
    ComposeBridge.emit(composer) {
        val text = remember(initial) { mutableStateOf(initial) }
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = { TextButton(onClick = { onConfirm(text.value) }) { Text("Save") } },
            dismissButton = { TextButton(onClick = onDismiss) { Text("Cancel") } },
            title = { Text(title) },
            text = { OutlinedTextField(value = text.value, onValueChange = { text.value = it }, singleLine = true) },
        )
    }
