package app.ui.screens2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.type.Persona

/**
 * Picks a persona: one selectable card per [Persona], confirmed only when the pick differs from
 * [persona]. (GoalScreenHelpers.personaPickerDialog is the R8-merged compiled form of this.)
 */
@Composable
fun PersonaPickerDialog(
    persona: Persona?,
    title: String?,
    message: String?,
    dismissLabel: String?,
    onDismiss: () -> Unit,
    onSelect: (Persona) -> Unit,
) {
    // Seeded from persona on first composition only; a later persona does not reset it.
    var selected by remember { mutableStateOf(persona) }
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            Button(onClick = { selected?.let(onSelect) }, enabled = selected != null && selected !== persona) {
                Text("Save")
            }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text(dismissLabel ?: "") } },
        title = { Text(title ?: "") },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                message?.let { Text(it) }
                Persona.entries.forEach { option ->
                    val isSelected = selected == option
                    Card(
                        onClick = { selected = option },
                        modifier = Modifier.fillMaxWidth(),
                        colors = CardDefaults.cardColors(
                            containerColor = if (isSelected) MaterialTheme.colorScheme.primaryContainer
                            else MaterialTheme.colorScheme.surfaceVariant,
                        ),
                    ) {
                        Row(Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
                            RadioButton(selected = isSelected, onClick = { selected = option })
                            Text(option.name)
                        }
                    }
                }
            }
        },
    )
}
