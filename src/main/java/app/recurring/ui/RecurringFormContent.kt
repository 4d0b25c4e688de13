/*
 * Renders the add-payment form: a row of template chips that prefill the name and category state,
 * and a read-only dropdown for picking the payment type label. Every value lives in a MutableState
 * holder the caller owns, so this composable only writes into them and the caller reads the
 * results. Choosing a type from the menu also sets the touched flag, which lets the caller tell a
 * deliberate pick from the starting label.
 */
package app.recurring.ui

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.AssistChip
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

/**
 * Both opt-ins are needed because FlowRow and ExposedDropdownMenuBox are marked experimental in
 * their libraries.
 */
@OptIn(ExperimentalLayoutApi::class, ExperimentalMaterial3Api::class)
@Composable
internal fun RecurringFormContent(
    templates: List<RecurringTemplate>,
    templateName: MutableState<String>,
    templateAmount: MutableState<String>,
    templateCategory: MutableState<String>,
    typeLabels: List<String>,
    paymentTypeLabel: MutableState<String>,
    paymentTypeExpanded: MutableState<Boolean>,
    paymentTypeTouched: MutableState<Boolean>,
) {
    FlowRow {
        // Tapping a chip overwrites the name and category with the template's label and type,
        // replacing whatever was typed before.
        templates.forEach { template ->
            AssistChip(
                onClick = {
                    templateName.value = template.label
                    templateCategory.value = template.type
                },
                label = { Text(template.label) },
                leadingIcon = { Icon(template.icon, contentDescription = null) },
            )
        }
    }
    // The box flips expansion on each tap of the anchor field, and the menu below closes itself on
    // dismiss or selection.
    ExposedDropdownMenuBox(
        expanded = paymentTypeExpanded.value,
        onExpandedChange = { paymentTypeExpanded.value = !paymentTypeExpanded.value },
    ) {
        // Read-only field; the value only changes through the menu below.
        TextField(
            value = paymentTypeLabel.value,
            onValueChange = {},
            modifier = Modifier.fillMaxWidth().menuAnchor(),
            readOnly = true,
            label = { Text("Type") },
            trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = paymentTypeExpanded.value) },
        )
        DropdownMenu(
            expanded = paymentTypeExpanded.value,
            onDismissRequest = { paymentTypeExpanded.value = false },
        ) {
            typeLabels.forEach { label ->
                DropdownMenuItem(
                    text = { Text(label) },
                    onClick = {
                        paymentTypeLabel.value = label
                        paymentTypeExpanded.value = false
                        paymentTypeTouched.value = true
                    },
                )
            }
        }
    }
}
