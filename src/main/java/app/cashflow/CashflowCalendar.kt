/*
 * Draws the cash-flow calendar screen from CashflowViewModel's ui state: a month header, a spinner
 * while loading, and, once a calendar has arrived, the balance summary, the grid of days, the
 * picked day's details and a dialog for editing the inputs. State local to the screen sits in
 * remembered holders: the picked day, the dialog's open flag, and a copy of the ui state refreshed
 * on every composition. renderProjectionForm and renderCalendarGrid take an explicit Composer and
 * draw through ComposeBridge.emit, so the screen hands them currentComposer instead of calling
 * them as composables.
 */
package app.cashflow

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.compose.ComposeBridge
import com.pritalia.app.data.remote.CashflowCalendarResponse
import com.pritalia.app.data.remote.CashflowDay
import java.time.YearMonth
import java.util.Locale
import app.onboarding.DashboardLambdas

/**
 * Moves a yyyy-MM month by the given number of months; "2024-12" plus 1 gives "2025-01".
 */
fun addMonths(month: String, delta: Long): String = YearMonth.parse(month).plusMonths(delta).toString()

/** Writes [value] into a calendar dialog's open flag ([state]); StateUpdateAction's kinds 18 to 21. */
@Suppress("UNCHECKED_CAST")
fun setFlag(state: MutableState<*>, value: Boolean) {
    (state as MutableState<Boolean>).value = value
}

/** The Cash-flow calendar: month navigation, projected balance per day and the inputs behind it. */
@Composable
fun renderScreen(navController: NavHostController?, vm: CashflowViewModel?) {
    // When no model is passed in, hiltViewModel supplies the CashflowViewModel from the nearest
    // ViewModel store owner.
    CashflowContent(vm ?: hiltViewModel())
}

@Composable
fun CashflowContent(viewModel: CashflowViewModel, modifier: Modifier = Modifier) {
    val context = LocalContext.current
    val state by viewModel.uiState.collectAsState()
    // The holder is remembered once but overwritten on every composition. MonthShiftAction and
    // ErrorToastEffect are handed the holder itself, so they read the newest ui state when they
    // run.
    val stateHolder = remember { mutableStateOf(state) }
    stateHolder.value = state
    // Because the selection is keyed on the month, it is recreated as null whenever the shown
    // month changes, so a day from the old month never stays picked.
    val selected = remember(state.month) { mutableStateOf<CashflowDay?>(null) }
    // InputsDialog is shown while this is true; the dialog's dismiss and its Cancel button set it
    // back to false.
    val editing = remember { mutableStateOf(false) }
    ErrorToastEffect(stateHolder, context, viewModel)
    Column(
        modifier = modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // One action class serves both arrows, told apart by its last argument: 0 sits under
            // the previous-month label and 1 under the next-month one.
            IconButton(onClick = MonthShiftAction(viewModel, stateHolder, 0)::invoke) {
                CashFlowLabels.previousMonthLabel.invoke(currentComposer, 0)
            }
            Text(state.month, style = MaterialTheme.typography.titleMedium, modifier = Modifier.weight(1f), textAlign = TextAlign.Center)
            IconButton(onClick = MonthShiftAction(viewModel, stateHolder, 1)::invoke) {
                CashFlowLabels.nextMonthLabel.invoke(currentComposer, 0)
            }
        }
        // The spinner does not replace the content below it, so a calendar still held in the state
        // is drawn underneath while loading.
        if (state.loading) {
            CircularProgressIndicator()
        }
        val calendar = state.calendar
        if (calendar != null) {
            // The edit button is offered only while no save is in flight (!state.saving); the call
            // passes the current composer and a changed mask of 0.
            renderProjectionForm(
                calendar.startingBalance, calendar.monthlyIncome, calendar.cashBalance, calendar.salaryDayOfMonth,
                !state.saving, { editing.value = true }, null, androidx.compose.runtime.currentComposer, 0,
            )
            // A tap stores the tapped day in [selected], which draws the detail card below.
            renderCalendarGrid(calendar, state.month, selected.value, { selected.value = it }, androidx.compose.runtime.currentComposer, 0)
            selected.value?.let { day ->
                Card(modifier = Modifier.fillMaxWidth()) {
                    Column(modifier = Modifier.padding(12.dp)) {
                        // Amounts use "%,.0f" in the default locale, grouping and rounding to
                        // whole rupees: 12345.6 becomes "12,346" in English.
                        Text("Day ${day.day} · ₹" + String.format("%,.0f", day.projectedBalance), fontWeight = FontWeight.SemiBold)
                        day.events.forEach { event ->
                            Text(event.name + " · ₹" + String.format("%,.0f", event.amount), style = MaterialTheme.typography.bodySmall)
                        }
                    }
                }
            }
            // The dialog stays composed only while the flag is true, so its remembered fields are
            // seeded afresh from the calendar each time it opens.
            if (editing.value) {
                InputsDialog(viewModel, calendar, editing)
            }
        }
    }
}

/** Starting balance, monthly income and income day, with the edit button when [editable]. */
fun renderProjectionForm(
    startingBalance: Double, income: Double, cashOnHand: Double, incomeDay: Int?, editable: Boolean,
    onEdit: Function0<Any?>, content: Function4<*, *, *, *, *>?, composer: Composer, changed: Int,
) = ComposeBridge.emit(composer) {
    Card(modifier = Modifier.fillMaxWidth()) {
        Row(modifier = Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(modifier = Modifier.weight(1f)) {
                Text("Starting balance ₹" + String.format("%,.0f", startingBalance), fontWeight = FontWeight.SemiBold)
                Text("Cash on hand ₹" + String.format("%,.0f", cashOnHand), style = MaterialTheme.typography.bodySmall)
                // A null income day drops the suffix, while a day of 25 appends " on day 25".
                Text(
                    "Monthly income ₹" + String.format("%,.0f", income) + (incomeDay?.let { " on day $it" } ?: ""),
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            if (editable) {
                // onEdit is typed Function0<Any?>, so it is wrapped in a lambda to fit the
                // button's Unit-returning callback.
                IconButton(onClick = { onEdit.invoke() }) {
                    CashFlowLabels.editBalanceLabel.invoke(currentComposer, 0)
                }
            }
        }
    }
}

/** The month's days in weeks of seven under their weekday initials; a tap selects the day. */
fun renderCalendarGrid(
    calendar: CashflowCalendarResponse, month: String, selected: CashflowDay?, onSelect: Function1<CashflowDay, Any?>,
    composer: Composer, changed: Int,
) = ComposeBridge.emit(composer) {
    // The weekday of the month's 1st sets the order of the initials. For 2024-05 the 1st is a
    // Wednesday, so the header reads W T F S S M T in English, with DayOfWeek.plus wrapping past
    // Sunday.
    val firstDay = YearMonth.parse(month).atDay(1).dayOfWeek
    val weekdayLabels = (0L until 7L).map { firstDay.plus(it).getDisplayName(java.time.format.TextStyle.NARROW, Locale.getDefault()) }
    Card(modifier = Modifier.fillMaxWidth()) {
        // Days are cut into rows of seven in list order, so a 31-day list gives four full rows and
        // a last row of three.
        DashboardLambdas().CashflowDayRowLambda(ArrayList(calendar.days.chunked(7)), weekdayLabels, selected) { onSelect.invoke(it) }(this)
    }
}

@Composable
private fun InputsDialog(viewModel: CashflowViewModel, calendar: CashflowCalendarResponse, open: MutableState<Boolean>) {
    // The fields are seeded from the calendar as text, and a null income day starts as an empty
    // field.
    val cash = remember { mutableStateOf(calendar.cashBalance.toString()) }
    val bank = remember { mutableStateOf(calendar.bankBalance.toString()) }
    val income = remember { mutableStateOf(calendar.monthlyIncome.toString()) }
    val incomeDay = remember { mutableStateOf(calendar.salaryDayOfMonth?.toString() ?: "") }
    // The ui state is collected again here so that the confirm button sees the saving flag change
    // while the dialog is open.
    val saving = viewModel.uiState.collectAsState().value.saving
    // Tapping outside, pressing back and the Cancel button all only close the dialog; the typed
    // holders are passed only to CashFlowEditorContent, together with RefreshLambda.
    AlertDialog(
        onDismissRequest = { open.value = false },
        title = { CashFlowLabels.editCashFlowLabel.invoke(currentComposer, 0) },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
                // The three amount fields use the decimal keyboard, and the income day below uses
                // the number pad.
                InputField(cash, CashFlowLabels.cashOnHandLabel, CashFlowLabels.zeroCashLabel, KeyboardType.Decimal)
                InputField(bank, CashFlowLabels.bankBalanceLabel, CashFlowLabels.zeroBankLabel, KeyboardType.Decimal)
                InputField(income, CashFlowLabels.monthlyIncomeLabel, CashFlowLabels.zeroIncomeLabel, KeyboardType.Decimal)
                InputField(incomeDay, CashFlowLabels.incomeDayLabel, CashFlowLabels.incomeDayExampleLabel, KeyboardType.Number)
            }
        },
        confirmButton = {
            CashFlowEditorContent(saving, RefreshLambda(viewModel, open), cash, bank, income, incomeDay).invoke(currentComposer, 0)
        },
        dismissButton = { TextButton(onClick = { open.value = false }) { with(CancelButtonContent) { invoke() } } },
    )
}

@Composable
private fun InputField(value: MutableState<String>, label: CashFlowLabels, placeholder: CashFlowLabels, keyboard: KeyboardType) {
    // Every keystroke is written straight back into the caller's holder, so the dialog's four
    // holders always carry the text as typed.
    OutlinedTextField(
        value.value, { value.value = it }, modifier = Modifier.fillMaxWidth(),
        label = { label.invoke(currentComposer, 0) },
        placeholder = { placeholder.invoke(currentComposer, 0) },
        keyboardOptions = KeyboardOptions(keyboardType = keyboard),
    )
}

/** A section's title over its subtitle (ActionLambda's case 3 restarts it). */
@Composable
fun renderHeader(title: String, subtitle: String) {
    Column {
        Text(title, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleMedium)
        Text(subtitle, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
    }
}
