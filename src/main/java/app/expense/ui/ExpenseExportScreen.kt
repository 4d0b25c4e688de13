/*
 * Lays out an expense entry form in one column: a decimal amount field with validation, an options
 * dropdown, a free-text field for the "Custom" option, a note input and a date button. Every value
 * lives in a MutableState passed in by the caller. Each field reads its state and writes edits
 * straight back, so changes show up on recomposition and the class itself holds no state. isValid
 * is computed outside and only drives the amount field's error styling and supporting text.
 */
package app.expense.ui

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.components.TextInput
import java.text.SimpleDateFormat

class ExpenseExportScreen(
    val isValid: Boolean,
    val context: Context,
    val amountState: MutableState<String>,
    val expandedState: MutableState<Boolean>,
    val selectedOptionState: MutableState<String>,
    val options: List<String>,
    val noteState: MutableState<String>,
    val customOptionState: MutableState<String>,
    val dateState: MutableState<Long?>,
    val dateFormat: SimpleDateFormat
) {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke() {
        Column {
            // The field is marked as an error only when the text is non-blank and isValid is
            // false. For example, an empty or all-space amount stays neutral, while "abc" with
            // isValid false is flagged.
            OutlinedTextField(
                value = amountState.value,
                onValueChange = { amountState.value = it },
                modifier = Modifier.fillMaxWidth(),
                label = ExpenseFormLabels.amountLabel,
                placeholder = ExpenseFormLabels.amountPlaceholder,
                supportingText = { AmountSupportingText(amountState, isValid) },
                isError = !amountState.value.isBlank() && !isValid,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal)
            )
            // The menu's open state lives in expandedState, which onExpandedChange updates. The
            // same state is handed to OptionDropdown together with the selection, the option list
            // and noteState.
            ExposedDropdownMenuBox(
                expanded = expandedState.value,
                onExpandedChange = { expandedState.value = it },
                modifier = Modifier.padding(top = 8.dp)
            ) {
                OptionDropdown(selectedOptionState, expandedState, options, noteState)
            }
            // A free-text field is only offered for the "Custom" option.
            if (selectedOptionState.value == "Custom") {
                OutlinedTextField(
                    value = customOptionState.value,
                    onValueChange = { customOptionState.value = it },
                    modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                    label = ExpenseFormLabels.customOptionLabel,
                    keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Words)
                )
            }
            TextInput(
                noteState.value,
                { noteState.value = it },
                Modifier.padding(top = 8.dp),
                null,
                null
            )
            // dateState is passed to showDatePicker on each click. DateButtonLabel reads that same
            // state and formats it with dateFormat for the button text.
            OutlinedButton(
                onClick = { showDatePicker(context, dateState) },
                modifier = Modifier.padding(top = 8.dp)
            ) {
                DateButtonLabel(dateFormat, dateState)
            }
        }
    }
}
