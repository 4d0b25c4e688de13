/*
 * Shows the chosen option in a read-only text field whose trailing arrow opens a menu of options.
 * Picking one calls onSelect and closes the menu; the shown value changes only when the caller
 * passes a new one.
 */
package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/** A read-only field showing the chosen option; the arrow opens the list of options. */
@Composable
fun LabeledDropdown(label: String, value: String, options: List<String>, onSelect: (String) -> Unit) {
    // Open state is local to this composition and starts closed.
    val expanded = remember { mutableStateOf(false) }
    Box {
        // The empty onValueChange and readOnly mean typing never changes the text.
        OutlinedTextField(
            value = value,
            onValueChange = {},
            modifier = Modifier.fillMaxWidth(),
            readOnly = true,
            label = { Text(label) },
            trailingIcon = {
                IconButton(onClick = { expanded.value = true }) {
                    Icon(Icons.Filled.ArrowDropDown, contentDescription = null)
                }
            },
        )
        // Dismissing the menu closes it without calling onSelect.
        DropdownMenu(expanded = expanded.value, onDismissRequest = { expanded.value = false }) {
            // Options appear in list order; an empty list opens an empty menu.
            for (option in options) {
                DropdownMenuItem(
                    text = { Text(option) },
                    onClick = {
                        onSelect(option)
                        expanded.value = false
                    },
                )
            }
        }
    }
}
