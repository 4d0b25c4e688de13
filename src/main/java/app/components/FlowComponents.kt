/*
 * Provides app composables in the compiled-form shape, taking a composer and change flags as the
 * call sites pass them. Each body runs inside ComposeBridge.emit, which invokes it in the supplied
 * composer. InfoRow and SelectorField show caller-owned values. ParkingTicketCard wraps the body
 * built by TicketDetailCard in a Card. InvestmentCard keeps its own editable text state, keyed on
 * the investment it starts from, and turns that text into numbers only when Save is tapped.
 */
package app.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.compose.ComposeBridge
import app.expense.TicketDetailCard
import com.pritalia.app.data.local.InvestmentEntity
import com.pritalia.app.data.local.ParkingTicketEntity
import java.text.SimpleDateFormat
import java.util.Locale

// The app's own pieces that ContentLambda's restart branches call, in their compiled-form shape.

/** A label on the left and its value on the right, with a caption under the label. */
fun InfoRow(label: String, value: String, caption: String, modifier: Modifier, composer: Composer, changed: Int) =
    ComposeBridge.emit(composer) {
        // The caller's modifier comes first, and fillMaxWidth is then applied to it.
        Row(modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // Weight 1f gives the label column all the width the value text does not use, which
            // pushes the value to the right edge.
            Column(Modifier.weight(1f)) {
                Text(label, style = MaterialTheme.typography.bodyMedium)
                Text(caption, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
            }
            Text(value, style = MaterialTheme.typography.bodyMedium)
        }
    }

/** A labelled text field showing [value]; each edit goes to [onSelect]. */
fun SelectorField(label: String, onSelect: (String) -> Unit, modifier: Modifier, value: String, composer: Composer, changed: Int) =
    ComposeBridge.emit(composer) {
        // The field is controlled: it shows only the value the caller passes back, so typed text
        // stays only if onSelect causes a recomposition with the new value.
        OutlinedTextField(value = value, onValueChange = onSelect, modifier = modifier.fillMaxWidth(), label = { Text(label) }, singleLine = true)
    }

/** One payment of the parking history in a card, with its edit and remove actions. */
fun ParkingTicketCard(ticket: ParkingTicketEntity, onEdit: () -> Unit, onDelete: () -> Unit, modifier: Modifier, composer: Composer, changed: Int) =
    ComposeBridge.emit(composer) {
        // remember builds the formatter once for this position in the composition and avoids
        // creating a new one on every recomposition; it formats as day, short month name and
        // four-digit year in the device's default locale.
        val dateFormat = remember { SimpleDateFormat("dd MMM yyyy", Locale.getDefault()) }
        // Color.value is the packed colour as a ULong; toLong keeps the same bits in the Long form
        // that TicketDetailCard takes.
        val accent = MaterialTheme.colorScheme.primary.value.toLong()
        // TicketDetailCard returns the card body as a function that is invoked later with a scope,
        // a composer and a change flag.
        val body = TicketDetailCard(ticket, accent, dateFormat, onEdit, onDelete)
        // The Card's ColumnScope, the current composer and a change flag of 0 are passed to the
        // body.
        Card(modifier.fillMaxWidth()) { body(this, currentComposer, 0) }
    }

/**
 * The add / edit investment form in a card, starting from [investment]: Save hands kind, label,
 * invested amount, current value and return % to [onSave]; Cancel calls [onDismiss] and Remove
 * [onDelete].
 */
fun InvestmentCard(
    investment: InvestmentEntity,
    onDismiss: () -> Unit,
    onSave: Function5<Any?, Any?, Any?, Any?, Any?, Any?>,
    onDelete: () -> Unit,
    composer: Composer,
    changed: Int,
) = ComposeBridge.emit(composer) {
    // Each field's state is keyed on investment, so a different investment resets all four fields,
    // while recompositions for the same one keep the user's edits.
    val label = remember(investment) { mutableStateOf(investment.label) }
    val invested = remember(investment) { mutableStateOf(investment.investedInr.toString()) }
    // A missing current value or return percentage is shown as an empty field, not as "null".
    val current = remember(investment) { mutableStateOf(investment.currentValueInr?.toString() ?: "") }
    val returnPct = remember(investment) { mutableStateOf(investment.returnPct?.toString() ?: "") }
    // The decimal keyboard only affects which keys are offered, so any text can still be entered;
    // parsing happens at Save.
    val decimal = KeyboardOptions(keyboardType = KeyboardType.Decimal)
    Card(Modifier.fillMaxWidth()) {
        Column(Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // The kind is shown only as a title and cannot be edited; it is passed back to onSave
            // as it was.
            Text(investment.kind, style = MaterialTheme.typography.titleMedium)
            OutlinedTextField(label.value, { label.value = it }, Modifier.fillMaxWidth(), label = { Text("Name") }, singleLine = true)
            OutlinedTextField(invested.value, { invested.value = it }, Modifier.fillMaxWidth(), label = { Text("Invested (₹)") }, keyboardOptions = decimal, singleLine = true)
            OutlinedTextField(current.value, { current.value = it }, Modifier.fillMaxWidth(), label = { Text("Current value (₹)") }, keyboardOptions = decimal, singleLine = true)
            OutlinedTextField(returnPct.value, { returnPct.value = it }, Modifier.fillMaxWidth(), label = { Text("Return %") }, keyboardOptions = decimal, singleLine = true)
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                // Remove and Cancel forward taps directly; none of the three buttons closes the
                // card itself.
                TextButton(onClick = onDelete) { Text("Remove") }
                TextButton(onClick = onDismiss) { Text("Cancel") }
                // On Save, the name is trimmed. An invested amount that cannot be parsed becomes
                // 0.0, so "12,5" or an empty field is saved as 0.0. An unparsable or empty current
                // value or return % is sent as null.
                TextButton(
                    onClick = {
                        onSave(investment.kind, label.value.trim(), invested.value.toDoubleOrNull() ?: 0.0, current.value.toDoubleOrNull(), returnPct.value.toDoubleOrNull())
                    },
                ) { Text("Save") }
            }
        }
    }
}
