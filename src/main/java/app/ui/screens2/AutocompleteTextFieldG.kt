/*
 * Shows an outlined text field with a dropdown of suggestions taken from the given items. Each
 * edit is passed to onValueChange and opens the menu. Picking a suggestion passes it through the
 * same callback and closes the menu. The caller owns the text, so value must be updated from that
 * callback for the field to change. The short overload forwards to the full one with its defaults.
 */
package app.ui.screens2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.window.PopupProperties

/** A text field that offers the items containing what was typed; picking one sets the value. */
@Composable
fun AutocompleteTextField(
    label: String,
    value: String,
    items: List<String>,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    placeholder: String? = null,
    singleLine: Boolean = true,
    leadingIcon: ImageVector? = null,
) {
    // Held only for this composition and not saved across configuration changes; it starts closed,
    // so suggestions first appear after an edit.
    val expanded = remember { mutableStateOf(false) }
    // Recomputed on every recomposition. For example, value "co " with items Coffee, Cocoa and tea
    // gives Coffee and Cocoa, and a blank value matches every item not equal to it.
    val matches = items.filter { it != value && it.contains(value.trim(), ignoreCase = true) }
    Box(modifier) {
        OutlinedTextField(
            value = value,
            onValueChange = {
                onValueChange(it)
                expanded.value = true
            },
            modifier = Modifier.fillMaxWidth(),
            label = { Text(label) },
            placeholder = placeholder?.let { text -> { Text(text) } },
            leadingIcon = leadingIcon?.let { icon -> { Icon(icon, contentDescription = null) } },
            singleLine = singleLine,
        )
        // Both conditions are needed, so typing an exact match hides the menu without clearing
        // expanded; focusable = false leaves keyboard focus in the text field.
        DropdownMenu(
            expanded = expanded.value && matches.isNotEmpty(),
            onDismissRequest = { expanded.value = false },
            properties = PopupProperties(focusable = false),
        ) {
            for (option in matches) {
                DropdownMenuItem(
                    text = { Text(option) },
                    onClick = {
                        onValueChange(option)
                        expanded.value = false
                    },
                )
            }
        }
    }
}

@Composable
fun AutocompleteTextField(label: String, value: String, options: List<String>, onValueChange: (String) -> Unit) =
    AutocompleteTextField(label, value, items = options, onValueChange = onValueChange)
