/*
 * A Compose card that edits three hoisted string states. A CityField writes to annualIncome, a
 * bracket picker offering ExportDefaults.incomeBrackets writes to incomeRange, and a numeric field
 * writes to location. Each field writes straight into the caller's MutableState. Save passes the
 * current values to onSave in the order annualIncome, incomeRange, location. optedIn drives the
 * last field's error state and hint, and it also enables the save button.
 */
package app.creditscore

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.charts.CityField
import app.charts.GlassCard
import app.ui.screens2.AutocompleteTextField
import app.lambdas.ActionButton
import app.lambdas.InputField
import app.lambdas.LocalColors
import app.lambdas.LocalTypography
import app.lambdas.*

@Composable
fun PersonalizationCard(
    annualIncome: MutableState<String>,
    incomeRange: MutableState<String>,
    optedIn: Boolean,
    location: MutableState<String>,
    onSave: (String, String, String) -> Unit,
    title: String,
) {
    GlassCard {
        // Uses 16dp inner padding and 8dp spacing between children.
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Text(
                text = "Personalization",
                style = LocalTypography.current.i_2
            )
            Text(
                text = "Powers the Cash Flow Calendar (income day) and Peer Comparison (city/income bracket).",
                style = LocalTypography.current.l,
                color = LocalColors.current.s,
            )
            // Shows annualIncome and writes each edit back into it.
            CityField(annualIncome.value, onValueChange = { annualIncome.value = it })
            AutocompleteTextField(
                label = "Annual income",
                value = incomeRange.value,
                items = ExportDefaults.incomeBrackets,
                onValueChange = { incomeRange.value = it },
                placeholder = "Select a range",
            )
            // Uses a numeric keyboard. The field shows as an error whenever optedIn is false, and
            // FieldHint receives optedIn to choose its supporting text.
            InputField(
                modifier = Modifier.fillMaxWidth(),
                value = location.value,
                onValueChange = { value -> location.value = value },
                label = { Text(title) },
                placeholder = placeholderLambda,
                supportingText = { FieldHint(optedIn) },
                isError = !optedIn,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            )
            // The three states are read at click time, so the latest edits are saved. The button
            // stays disabled until optedIn is true.
            ActionButton(
                enabled = optedIn,
                onClick = { onSave(annualIncome.value, incomeRange.value, location.value) },
                content = nameLabelGroupLambda
            )
        }
    }
}
