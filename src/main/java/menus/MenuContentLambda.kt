/*
 * Renders the inside of an exposed dropdown menu box: a read-only outlined field showing the
 * current category, and a dropdown listing each entry of categories followed by "Custom". The two
 * MutableState holders are shared with whoever builds the box. The field reads both, and a pick
 * writes category and then sets expanded to false. invoke only casts the scope and hands the
 * composable body to ComposeBridge.emit with the composer.
 */
package menus

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.compose.ComposeBridge
import app.expense.ui.categories

/**
 * The category menu box's content (kind 14): the read-only category field and the menu of the
 * app's categories and "Custom"; a pick is stored in [category] and closes the menu.
 */
class MenuContentLambda(
    @JvmField val category: MutableState<Any?>,
    @JvmField val expanded: MutableState<Any?>,
    @JvmField val kind: Int,
) : Function3<Any?, Composer, Int, Unit> {
    /**
     * The scope must be an ExposedDropdownMenuBoxScope or the cast throws; changed is not used.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        ComposeBridge.emit(composer) { Content(scope as ExposedDropdownMenuBoxScope) }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun Content(scope: ExposedDropdownMenuBoxScope) {
        with(scope) {
            // category must hold a String; onValueChange does nothing because the field is
            // read-only and changes only through the menu.
            OutlinedTextField(
                value = category.value as String,
                onValueChange = {},
                modifier = Modifier.menuAnchor().fillMaxWidth(),
                readOnly = true,
                label = { Text("Category") },
                trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded.value as Boolean) },
            )
            // Dismissing closes the menu and leaves category as it was.
            ExposedDropdownMenu(expanded = expanded.value as Boolean, onDismissRequest = { expanded.value = false }) {
                (categories + "Custom").forEach { option ->
                    DropdownMenuItem(
                        text = { Text(option) },
                        onClick = {
                            category.value = option
                            expanded.value = false
                        },
                    )
                }
            }
        }
    }
}
