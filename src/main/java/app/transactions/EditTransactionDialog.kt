package app.transactions

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.compose.ComposeBridge

/**
 * The transaction edit dialog's frame: [title] and [content] are its slots, Save calls [onSave],
 * Cancel and dismissing call [onDismiss].
 */
@Suppress("UNCHECKED_CAST")
fun EditTransactionDialog(
    title: Function2<Any?, Any?, Any?>,
    content: Function2<Any?, Any?, Any?>,
    onSave: () -> Unit,
    onDismiss: () -> Unit,
    composer: Composer,
    changed: Int,
) = ComposeBridge.emit(composer) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onSave) { Text("Save") } },
        dismissButton = { TextButton(onClick = onDismiss) { Text("Cancel") } },
        title = title as @Composable () -> Unit,
        text = content as @Composable () -> Unit,
    )
}
