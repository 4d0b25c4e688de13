/*
 * Shows the ticket editor form inside a full-width card, for callers that pass a Composer by hand.
 * Each field is remembered state keyed on ticket, so passing a different ticket resets every field
 * to its values. The states and a remembered date formatter go to TicketEditorContent, which draws
 * the form and calls onSave or onDismiss.
 */
package app.charts

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Card
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.compose.ComposeBridge
import app.expense.TicketEditorContent
import com.pritalia.app.data.local.ParkingTicketEntity
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The add / edit payment form in a card. Its fields start from [ticket] (empty for a new payment,
 * kind PARKING and today's date); [onSave] gets kind, location, amount, paid date and notes.
 */
@Suppress("UNCHECKED_CAST")
fun ParkingTicketCard(
    ticket: ParkingTicketEntity?,
    onSave: Function5<Any?, Any?, Any?, Any?, Any?, Any?>,
    onDismiss: Function0<Any?>,
    composer: Composer,
    changed: Int,
) = ComposeBridge.emit(composer) {
    val context = LocalContext.current
    val dateFormat = remember { SimpleDateFormat("dd MMM yyyy", Locale.getDefault()) }
    // The amount is held as text for editing. Without a ticket every field starts empty, the kind
    // starts as PARKING and the date as the current time.
    val amount = remember(ticket) { mutableStateOf(ticket?.amount?.toString() ?: "") }
    val location = remember(ticket) { mutableStateOf(ticket?.location ?: "") }
    val date = remember(ticket) { mutableStateOf<Any?>(ticket?.issuedDate ?: System.currentTimeMillis()) }
    val notes = remember(ticket) { mutableStateOf(ticket?.notes ?: "") }
    val kind = remember(ticket) { mutableStateOf(ticket?.kind ?: "PARKING") }
    val content = TicketEditorContent(
        ticket, amount, location, context, date as androidx.compose.runtime.MutableState<String>, notes, kind,
        dateFormat, onDismiss as Function0<Unit>, onSave as Function5<*, *, *, *, *, Unit>,
    )
    // The form runs in the card's ColumnScope with the current composer and 0 for its flags.
    Card(Modifier.fillMaxWidth()) { content(this, currentComposer, 0) }
}
