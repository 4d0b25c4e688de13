package app.expense

import android.app.DatePickerDialog
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import app.loan.ui.DateLabelRenderer
import app.networth.Summary
import com.pritalia.app.data.local.ParkingTicketEntity
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.launch

/**
 * The parking and toll payments route's screen (AdviceTips.AdviceTipsRow): this month's totals,
 * the add / edit form, and the payment history with edit and remove.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun ParkingScreen() {
    val viewModel: PaymentViewModel = hiltViewModel()
    val tickets = viewModel.items.collectAsState().value
    val message = viewModel.message.collectAsState()
    val context = LocalContext.current
    LaunchedEffect(message.value) { ToastMessageEffect(message as MutableState<String?>, context, viewModel).invoke(this) }
    val selected = remember { mutableStateOf<Any?>(null) }
    val sheetOpen = remember { mutableStateOf<Any?>(false) }
    val dateFormat = remember { SimpleDateFormat("dd MMM yyyy", Locale.getDefault()) }
    val accent = MaterialTheme.colorScheme.primary.value.toLong()
    val monthStart = remember {
        Calendar.getInstance().apply {
            set(Calendar.DAY_OF_MONTH, 1)
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }.timeInMillis
    }
    val thisMonth = tickets.filter { it.issuedDate >= monthStart }
    LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        item {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
                Column(Modifier.weight(1f)) {
                    Text("Parking & Tolls", fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.headlineSmall)
                    Text(
                        "What you spend on parking and tolls. Add a cash payment here — automatic FASTag toll detection from SMS is coming.",
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
                IconButton(onClick = {
                    selected.value = null
                    sheetOpen.value = true
                }) { Icon(Icons.Filled.Add, contentDescription = null) }
            }
        }
        item {
            Card(Modifier.fillMaxWidth()) {
                Summary(thisMonth.filter { it.kind != "TOLL" }.sumOf { it.amount }, thisMonth.filter { it.kind == "TOLL" }.sumOf { it.amount })
            }
        }
        item {
            AnimatedVisibility(
                sheetOpen.value as Boolean || selected.value != null,
                enter = expandVertically() + fadeIn(),
                exit = shrinkVertically() + fadeOut(),
            ) {
                val close = DismissLambda(sheetOpen, selected, 1)
                TicketForm(selected.value as ParkingTicketEntity?, dateFormat, close) { kind, location, amount, paidDate, notes ->
                    saveTicket(viewModel, selected.value as ParkingTicketEntity?, kind, location, amount, paidDate, notes)
                    close()
                }
            }
        }
        if (tickets.isEmpty()) {
            item { PaymentComposables.emptyHistory.invoke(this, currentComposer, 0) }
        } else {
            items(tickets, key = { it.id }) { ticket ->
                val body = TicketDetailCard(
                    ticket, accent, dateFormat,
                    {
                        selected.value = ticket
                        sheetOpen.value = false
                    },
                    { viewModel.viewModelScope.launch { DeleteTicketCoroutine(viewModel, ticket) } },
                )
                Card(Modifier.fillMaxWidth()) { body(this, currentComposer, 0) }
            }
        }
    }
}

/**
 * Saves the form's payment: a new one, or [editing] with its challan, vehicle and paid time kept.
 * An amount of zero or less saves nothing. Location and notes are trimmed; blank notes are none.
 */
private fun saveTicket(vm: PaymentViewModel, editing: ParkingTicketEntity?, kind: String, location: String, amount: Double, paidDate: Long, notes: String?) {
    if (amount <= 0.0) return
    val original = editing?.let { e -> vm.items.value.firstOrNull { it.id == e.id } }
    val ticket = ParkingTicketEntity(
        editing?.id ?: UUID.randomUUID().toString(), kind, original?.challanNumber, location.trim(), original?.vehicleNumber,
        amount, paidDate, null, "PAID", original?.paidAt ?: paidDate, notes?.trim()?.takeIf { it.isNotBlank() },
    )
    vm.viewModelScope.launch { SaveTicketCoroutine(vm, ticket, editing == null, kind) }
}

/** The add / edit form: kind, where, amount, paid date and notes; Save needs a positive amount. */
@Composable
private fun TicketForm(
    ticket: ParkingTicketEntity?,
    dateFormat: SimpleDateFormat,
    onCancel: () -> Unit,
    onSubmit: (String, String, Double, Long, String?) -> Unit,
) {
    val context = LocalContext.current
    val amount = remember(ticket) { mutableStateOf(ticket?.amount?.toString() ?: "") }
    val location = remember(ticket) { mutableStateOf(ticket?.location ?: "") }
    val date = remember(ticket) { mutableStateOf<Any?>(ticket?.issuedDate ?: System.currentTimeMillis()) }
    val notes = remember(ticket) { mutableStateOf(ticket?.notes ?: "") }
    val kind = remember(ticket) { mutableStateOf(ticket?.kind ?: "PARKING") }
    Card(Modifier.fillMaxWidth()) {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
            Text(if (ticket == null) "Add a payment" else "Edit payment", fontWeight = FontWeight.SemiBold)
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                FilterChip(kind.value == "PARKING", { kind.value = "PARKING" }, label = { PaymentComposables.parkingChipLabel.invoke(currentComposer, 0) })
                FilterChip(kind.value == "TOLL", { kind.value = "TOLL" }, label = { PaymentComposables.tollChipLabel.invoke(currentComposer, 0) })
            }
            OutlinedTextField(
                amount.value, { amount.value = it }, Modifier.fillMaxWidth(),
                label = { PaymentComposables.amountLabel.invoke(currentComposer, 0) },
                placeholder = { PaymentComposables.amountPlaceholder.invoke(currentComposer, 0) },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                singleLine = true,
            )
            OutlinedTextField(
                location.value, { location.value = it }, Modifier.fillMaxWidth(),
                label = { Text(if (kind.value == "TOLL") "Toll plaza (optional)" else "Where (optional)") },
                keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Words),
                singleLine = true,
            )
            OutlinedButton(onClick = {
                val calendar = Calendar.getInstance().apply { timeInMillis = date.value as Long }
                DatePickerDialog(context, { _, y, m, d ->
                    date.value = Calendar.getInstance().apply { set(y, m, d) }.timeInMillis
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
            }) { DateLabelRenderer(date, dateFormat, 3)(this) }
            OutlinedTextField(
                notes.value, { notes.value = it }, Modifier.fillMaxWidth(),
                label = { PaymentComposables.notesLabel.invoke(currentComposer, 0) },
                keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Sentences),
            )
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.End)) {
                TextButton(onClick = onCancel) { PaymentComposables.cancelButtonLabel.invoke(this, currentComposer, 0) }
                val value = amount.value.toDoubleOrNull()
                val submit = TicketSubmitAction(onSubmit as Function5<*, *, *, *, *, Unit>, amount, kind, location, date, notes, 0)
                Button(onClick = submit, enabled = value != null && value > 0.0) {
                    PaymentComposables.saveButtonLabel.invoke(this, currentComposer, 0)
                }
            }
        }
    }
}
