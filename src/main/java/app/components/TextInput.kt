/*
 * Wraps OutlinedTextField with a fixed full width, passing the value, change handler, label and
 * placeholder through unchanged; a null label or placeholder shows none.
 */
package app.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A full-width outlined text field with an optional label and placeholder. */
@Composable
fun TextInput(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier,
    label: (@Composable () -> Unit)?,
    placeholder: (@Composable () -> Unit)?,
) {
    // singleLine is not set, so the field can grow to several lines, and fillMaxWidth is applied
    // after the caller's modifier.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier.fillMaxWidth(),
        label = label,
        placeholder = placeholder,
    )
}
