@file:OptIn(ExperimentalMaterial3Api::class)

package app.ui.screens2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import app.compiled.ComposeCalls

/** SelectField's default option label (kind 18): the option itself. */
class SimpleLambda(val kind: Int) : (Any?) -> Any? {
    override fun invoke(option: Any?): Any? = option
}

/** SelectField's menu-box callback (kind 12): opens or closes the menu as the box asks. */
class ExpandedToggle(val kind: Int, val expanded: MutableValue) : (Boolean) -> Unit {
    override fun invoke(open: Boolean) {
        expanded.value = open
    }
}

/** Calls SelectField again with the same arguments when its scope recomposes. */
class DropdownFieldRestart(
    val label: String, val value: String, val options: List<*>, val onValueChange: Function1<*, *>, val modifier: Modifier?,
    val placeholder: String?, val filterable: Boolean, val leadingIcon: ImageVector?, val optionLabel: Function1<*, *>?,
    val changed: Int, val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        AppHelpers.SelectField(
            label, value, options, onValueChange, modifier, placeholder, filterable, leadingIcon, optionLabel, composer,
            ComposeCalls.updateChangedFlags(changed or 1), defaults,
        )
    }
}

/**
 * SelectField's menu box: the field (typed into when [filterable], else read-only) and the menu of
 * [options], opened by tapping the field and each shown through [optionLabel]; picking one hands it
 * to [onValueChange] and closes the menu.
 */
class DropdownContent(
    val filterable: Boolean,
    val placeholder: String?,
    val leadingIcon: ImageVector?,
    val value: String,
    val onValueChange: Function1<*, *>,
    val expanded: MutableValue,
    val label: String,
    val options: List<*>,
    val optionLabel: Function1<*, *>?,
) : Function3<Any?, Any?, Any?, Any?> {
    private val content: @Composable (ExposedDropdownMenuBoxScope) -> Unit = { scope -> Content(scope) }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        (content as ComposableLambda).invoke(p1, p2 as Composer, p3 as Int)
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun Content(scope: ExposedDropdownMenuBoxScope) {
        val onChange = onValueChange as (Any?) -> Any?
        val show = (optionLabel ?: SimpleLambda(18)) as (Any?) -> Any?
        with(scope) {
            OutlinedTextField(
                value = value,
                onValueChange = { typed -> onChange(typed) },
                modifier = Modifier.menuAnchor().fillMaxWidth(),
                readOnly = !filterable,
                label = { Text(label) },
                placeholder = placeholder?.let { text -> { Text(text) } },
                leadingIcon = leadingIcon?.let { icon -> { Icon(icon, contentDescription = null) } },
                trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded.value as Boolean) },
                singleLine = true,
            )
            ExposedDropdownMenu(expanded = expanded.value as Boolean, onDismissRequest = { expanded.value = false }) {
                options.forEach { option ->
                    DropdownMenuItem(
                        text = { Text(show(option).toString()) },
                        onClick = {
                            onChange(option)
                            expanded.value = false
                        },
                    )
                }
            }
        }
    }
}
