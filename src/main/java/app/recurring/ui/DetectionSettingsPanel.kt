package app.recurring.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.Slider
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The recurring-payment detection settings: amount tolerance (0 to 20 %), minimum occurrences (2 to
 * 6), fuzzy merchant matching, and a rescan with the new settings.
 */
@Composable
fun DetectionSettingsPanel(
    tolerance: Int,
    minOccurrences: Int,
    fuzzy: Boolean,
    onTolerance: (Int) -> Unit,
    onMinOccurrences: (Int) -> Unit,
    onFuzzy: (Boolean) -> Unit,
    onRescan: () -> Unit,
) {
    Card(modifier = Modifier.fillMaxWidth()) {
        Column(modifier = Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
            Text("Amount tolerance: $tolerance%")
            Slider(value = tolerance.toFloat(), onValueChange = { onTolerance(it.toInt()) }, valueRange = 0f..20f)
            Text("Minimum occurrences: $minOccurrences")
            Slider(value = minOccurrences.toFloat(), onValueChange = { onMinOccurrences(it.toInt()) }, valueRange = 2f..6f, steps = 3)
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text("Fuzzy merchant match", modifier = Modifier.weight(1f))
                Switch(checked = fuzzy, onCheckedChange = onFuzzy)
            }
            Button(onClick = onRescan) { RecurringUiContent.rescanButton(this) }
        }
    }
}
