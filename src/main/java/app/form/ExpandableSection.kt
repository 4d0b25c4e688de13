/*
 * Draws one full-width, single-line amount field whose edits go straight to onValueChange,
 * unfiltered, so the caller owns the text state.
 */
package app.form

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType

/** One amount field of the net-worth snapshot form: [label] above, [helper] under it when given. */
@Composable
fun ExpandableSection(label: String, value: String, helper: String? = null, onValueChange: (String) -> Unit) {
    // A null helper gives a null supportingText slot, so no helper line is drawn. The number
    // keyboard type only picks the soft keyboard.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = Modifier.fillMaxWidth(),
        label = { Text(label) },
        supportingText = helper?.let { { Text(it) } },
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
        singleLine = true,
    )
}
