package app.expense.ui

import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuAnchorType
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import java.text.SimpleDateFormat
import java.util.Date

/** Labels and placeholder of ExpenseExportScreen's fields. */
object ExpenseFormLabels {
    val amountLabel: @Composable () -> Unit = { Text("Amount") }
    val amountPlaceholder: @Composable () -> Unit = { Text("0.00") }
    val customOptionLabel: @Composable () -> Unit = { Text("Merchant name") }
}

/** Under the amount field: a hint while it holds text that is not a valid amount. */
@Composable
fun AmountSupportingText(amountState: MutableState<String>, isValid: Boolean) {
    if (!amountState.value.isBlank() && !isValid) {
        Text("Enter a valid amount")
    }
}

/**
 * The option field of ExpenseExportScreen and its menu: picking an option selects it and closes
 * the menu. The note is left as it is.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ExposedDropdownMenuBoxScope.OptionDropdown(
    selectedOptionState: MutableState<String>,
    expandedState: MutableState<Boolean>,
    options: List<String>,
    noteState: MutableState<String>,
) {
    OutlinedTextField(
        value = selectedOptionState.value,
        onValueChange = {},
        readOnly = true,
        trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = expandedState.value) },
        modifier = Modifier.menuAnchor(ExposedDropdownMenuAnchorType.PrimaryNotEditable).fillMaxWidth(),
    )
    ExposedDropdownMenu(expanded = expandedState.value, onDismissRequest = { expandedState.value = false }) {
        options.forEach { option ->
            DropdownMenuItem(
                text = { Text(option) },
                onClick = {
                    selectedOptionState.value = option
                    expandedState.value = false
                },
            )
        }
    }
}

/** Opens the date picker at the held date (today when none) and stores the picked one. */
fun showDatePicker(context: Context, dateState: MutableState<Long?>) =
    showDatePicker(context, dateState.value ?: System.currentTimeMillis()) { dateState.value = it }

/** The date button's text: the held date, or a prompt while none is picked. */
@Composable
fun DateButtonLabel(dateFormat: SimpleDateFormat, dateState: MutableState<Long?>) {
    Text(dateState.value?.let { "Date: " + dateFormat.format(Date(it)) } ?: "Pick date")
}
