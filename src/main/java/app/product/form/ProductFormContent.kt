/*
 * Lays out the add/edit product form inside a column, reading and writing MutableState holders
 * owned by the caller. Most text fields route edits through the shared FieldUpdateLambda, whose
 * index decides how the text is stored. The category field turns the extra "None" option into an
 * empty string. Warranty handling combines three inputs: the months text, a calculated end date
 * computed by the caller, and a manually picked end date in warrantyEndState, where null means no
 * override. Editing the months clears that override, and Save passes onSave and the state holders
 * to SaveProductAction, enabled only for a non-blank name.
 */
package app.product.form

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.flow.ActionLambda
import app.loan.ui.DateLabelRenderer
import app.loan.ui.DialogAction
import app.loan.ui.FormStateUpdater
import app.loan.ui.FormattedDateLabel
import app.ui.screens2.AutocompleteTextField
import com.pritalia.app.data.local.ProductRecordEntity
import java.text.SimpleDateFormat

/**
 * editing only chooses the title here; every field shows whatever its passed state holds.
 */
@Composable
internal fun ColumnScope.ProductFormContent(
    editing: ProductRecordEntity?,
    nameState: MutableState<String>,
    brandState: MutableState<String>,
    categoryState: MutableState<String>,
    context: Context,
    purchaseDateState: MutableState<Long?>,
    priceState: MutableState<String>,
    modelState: MutableState<String>,
    warrantyMonthsState: MutableState<String>,
    warrantyEndState: MutableState<Long?>,
    calculatedWarrantyEnd: Long?,
    warrantyMonths: Int?,
    serialState: MutableState<String>,
    notesState: MutableState<String>,
    dateFormat: SimpleDateFormat,
    onCancel: () -> Unit,
    onSave: (Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?) -> Unit,
) {
    Column(
        modifier = Modifier.padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(if (editing == null) "Add product" else "Edit product", fontWeight = FontWeight.SemiBold)
        // The name writes straight into its state without a FieldUpdateLambda; it is the one field
        // the Save button's enabled check reads.
        OutlinedTextField(
            value = nameState.value,
            onValueChange = { nameState.value = it },
            modifier = Modifier.fillMaxWidth(),
            label = { Text("Name") },
            placeholder = { Text("Product name") },
            keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Words),
        )
        OutlinedTextField(
            value = brandState.value,
            onValueChange = FieldUpdateLambda(4, brandState),
            modifier = Modifier.fillMaxWidth(),
            label = { Text("Brand") },
            placeholder = { Text("Brand (optional)") },
            keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Words),
        )
        // Adding "None" to the options lets the user clear the category, which index 5 stores as
        // an empty string.
        AutocompleteTextField(
            label = "Category (optional)",
            value = categoryState.value,
            options = categories + listOf("None"),
            onValueChange = FieldUpdateLambda(5, categoryState),
        )
        // Both the click handler and the label are built from purchaseDateState, with context
        // given to the click and dateFormat to the label.
        OutlinedButton(
            onClick = DialogAction(purchaseDateState, context, 4) as () -> Unit,
            content = DateLabelRenderer(dateFormat, purchaseDateState, 4),
        )
        // Index 6 stores the price text unfiltered, unlike indexes 18 and 19, which strip
        // characters other than digits and dots.
        OutlinedTextField(
            value = priceState.value,
            onValueChange = FieldUpdateLambda(6, priceState),
            modifier = Modifier.fillMaxWidth(),
            label = { Text("Price") },
            placeholder = { Text("0") },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
        )
        OutlinedTextField(
            value = modelState.value,
            onValueChange = FieldUpdateLambda(7, modelState),
            modifier = Modifier.fillMaxWidth(),
            label = { Text("Model") },
            placeholder = { Text("Model (optional)") },
            keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Words),
        )
        // Each edit also sets warrantyEndState to null through PairedFieldUpdateLambda index 0,
        // dropping a manually picked end date so the form falls back to calculatedWarrantyEnd;
        // e.g. changing "12" to "24" discards an override picked for the old term.
        OutlinedTextField(
            value = warrantyMonthsState.value,
            onValueChange = PairedFieldUpdateLambda(warrantyMonthsState, warrantyEndState, 0),
            modifier = Modifier.fillMaxWidth(),
            label = { Text("Warranty (months)") },
            placeholder = { Text("12") },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
        )
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The label always shows calculatedWarrantyEnd, not warrantyEndState; the click goes
            // to ActionLambda, which receives both end dates, the purchase date state and the
            // context.
            OutlinedButton(
                onClick = ActionLambda(calculatedWarrantyEnd, purchaseDateState, warrantyEndState, context, 2) as () -> Unit,
                content = FormattedDateLabel(6, calculatedWarrantyEnd, dateFormat),
            )
            // A manually picked end date can be reset to the calculated one
            if (warrantyEndState.value != null) {
                TextButton(onClick = FormStateUpdater(26, warrantyEndState as MutableState<Any?>) as () -> Unit) { Text("Use calculated date") }
            }
        }
        // The hint appears only when no override is stored and a calculated date exists; e.g. with
        // warrantyMonths 12 it reads "purchase date + 12 months".
        if (warrantyEndState.value == null && calculatedWarrantyEnd != null) {
            Text(
                "Calculated from the purchase date + $warrantyMonths months. Pick a date above to override.",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.labelSmall,
            )
        }
        // Serial uses index 0, a plain String write, with all-caps keyboard capitalization.
        OutlinedTextField(
            value = serialState.value,
            onValueChange = FieldUpdateLambda(0, serialState),
            modifier = Modifier.fillMaxWidth(),
            label = { Text("Serial number") },
            placeholder = { Text("Serial (optional)") },
            keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Characters),
        )
        // Notes use index 3, also a plain write; minLines 2 keeps the field two lines tall even
        // when empty.
        OutlinedTextField(
            value = notesState.value,
            onValueChange = FieldUpdateLambda(3, notesState),
            modifier = Modifier.fillMaxWidth(),
            label = { Text("Notes") },
            placeholder = { Text("Notes (optional)") },
            keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Sentences),
            minLines = 2,
        )
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
            // Cancel calls onCancel directly, with no state reset done here.
            TextButton(onClick = onCancel) { Text("Cancel") }
            // isBlank treats whitespace-only names such as "   " as empty, so Save stays disabled
            // for them.
            val saveEnabled = !nameState.value.isBlank()
            // SaveProductAction receives the state holders themselves rather than their current
            // values, plus the derived warrantyMonths and calculatedWarrantyEnd in place of the
            // warranty states; how onSave's arguments are filled is decided there.
            TextButton(
                onClick = SaveProductAction(
                    onSave,
                    warrantyMonths,
                    calculatedWarrantyEnd,
                    nameState,
                    brandState,
                    categoryState,
                    purchaseDateState,
                    priceState,
                    modelState,
                    serialState,
                    notesState,
                ) as () -> Unit,
                enabled = saveEnabled,
            ) { Text("Save") }
        }
    }
}
