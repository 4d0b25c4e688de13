package app.recurring.ui

import app.insights.Projection2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Slider
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.compose.ComposeBridge
import app.wallet.formatRupees
import com.pritalia.app.data.local.RecurringPaymentEntity
import com.pritalia.app.data.remote.RecurringCandidate
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The Recurring Payments screen and the pieces its compiled lambdas call: detection with its
 * settings, the add-payment form, detected candidates (add or merge duplicates), and the saved
 * payments with pay, dismiss and convert-to-loan.
 */
object BillScreens {

    /** Payment types a recurring payment can be saved as. */
    @JvmField
    val categoryNames: List<String> = listOf("EMI", "CREDIT_CARD_BILL", "SIP", "SUBSCRIPTION", "OTHER")

    /** The same list under the name the bill date picker's lambda reads it by (DialogAction kind 5). */
    @JvmField
    val items: List<String> = categoryNames

    private val candidateRow: @Composable (RecurringCandidate, (String) -> Unit, Modifier) -> Unit =
        { candidate, onAdd, modifier -> app.recurring.ui.CandidateRow(candidate, onAdd, modifier) }

    /** A detected candidate's row (CandidateRow) in compiled form, as its restart lambda (ComposableInvoker case 4) calls it. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun CandidateRow(candidate: RecurringCandidate, onAdd: Function1<*, *>, modifier: Modifier, composer: Composer, changed: Int) =
        (candidateRow as (RecurringCandidate, Any?, Modifier, Composer, Int) -> Unit)(candidate, onAdd, modifier, composer, changed)

    /** A saved payment's row (RecurringListParts' PaymentItem), for the compiled-form ScreenActionLambda. */
    @JvmStatic
    @Composable
    fun PaymentItem(payment: RecurringPaymentEntity, onRemove: Function0<*>, onOpen: Function0<*>, onEdit: Function0<*>, onDelete: Function0<*>, modifier: Modifier) =
        app.recurring.ui.PaymentItem(payment, onRemove, onOpen, onEdit, onDelete, modifier)

    @JvmStatic
    @Composable
    fun RecurringScreen(navController: NavHostController?, vm: RecurringViewModel?) {
        RecurringContent(vm ?: hiltViewModel(), navController, Modifier)
    }

    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    fun RecurringContent(viewModel: RecurringViewModel, navController: NavHostController?, modifier: Modifier) {
        val context = LocalContext.current
        val payments = mirrored(viewModel.recurringPayments.collectAsState().value)
        val detected = mirrored(viewModel.detectedList.collectAsState().value)
        val loading = mirrored(viewModel.isLoading.collectAsState().value)
        val tolerance = mirrored(viewModel.amountTolerancePct.collectAsState().value)
        val minOccurrences = mirrored(viewModel.minOccurrences.collectAsState().value)
        val fuzzy = mirrored(viewModel.fuzzyMerchantMatch.collectAsState().value)
        val addOpen = remember { mutableStateOf(false) }
        val settingsOpen = remember { mutableStateOf(false) }
        val loanTarget = remember { mutableStateOf<RecurringPaymentEntity?>(null) }
        val keptPrompts = remember { mutableStateOf(setOf<String>()) }
        val dateFormat = remember { SimpleDateFormat("d MMM yyyy", Locale.getDefault()) }
        // The loan dialog's principal, rate and start date, fresh for each payment converted.
        val target = loanTarget.value
        val principal = remember(target) { mutableStateOf("") }
        val rate = remember(target) { mutableStateOf("") }
        val startDate = remember(target) { mutableStateOf(target?.firstDetectedAt ?: System.currentTimeMillis()) }

        StartupLoadEffect(viewModel)
        ErrorToastEffect(viewModel.errorMessage.collectAsState(), context, viewModel)
        MessageToastEffect(viewModel.userMessage.collectAsState(), context, viewModel)

        @Suppress("UNCHECKED_CAST")
        (DetectionScreenContent(
            viewModel, navController, payments, detected, loading, tolerance, minOccurrences, fuzzy, keptPrompts,
            addOpen, settingsOpen, loanTarget, principal, rate, startDate,
        ) as @Composable () -> Unit)()
        if (target != null) LoanDialog(viewModel, target, loanTarget, dateFormat, principal, rate, startDate)
    }

    /** A value as a state of its own, set again on each composition, for the compiled list that reads it. */
    @Composable
    private fun mirrored(value: Any?): MutableState<Any?> = remember { mutableStateOf(value) }.apply { this.value = value }

    @Composable
    internal fun DetectionSettings(
        tolerance: Int, minOccurrences: Int, fuzzy: Boolean,
        onTolerance: (Int) -> Unit, onMinOccurrences: (Int) -> Unit, onFuzzy: (Boolean) -> Unit,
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

    @Composable
    private fun LoanDialog(
        viewModel: RecurringViewModel,
        payment: RecurringPaymentEntity,
        state: MutableState<RecurringPaymentEntity?>,
        dateFormat: SimpleDateFormat,
        principal: MutableState<String>,
        rate: MutableState<String>,
        startDate: MutableState<Long>,
    ) {
        val context = LocalContext.current
        // The EMI, how many months it was seen, the principal and rate fields and the start date.
        @Suppress("UNCHECKED_CAST")
        val form = PaymentFormContent(payment, "${payment.detectedCount} months", context, principal, rate, startDate, dateFormat)
            as @Composable () -> Unit
        AlertDialog(
            onDismissRequest = { state.value = null },
            title = { Text(payment.name) },
            text = form,
            confirmButton = {
                TextButton(onClick = {
                    LoanSubmitHandler(viewModel, payment, state).submit(
                        principal.value.toDoubleOrNull() ?: 0.0,
                        startDate.value,
                        rate.value.toDoubleOrNull() ?: -1.0,
                    )
                }) { RecurringUiContent.addLoanButton(this) }
            },
            dismissButton = { TextButton(onClick = { state.value = null }) { RecurringUiContent.cancelButton(this) } },
        )
    }

    /** The add-payment form; [onSave] gets name, type, amount, frequency and the due-in days. */
    @JvmStatic
    fun CategoryPicker(onSave: Function5<Any?, Any?, Any?, Any?, Any?, Any?>, composer: Composer, changed: Int) =
        ComposeBridge.emit(composer) { PaymentForm(onSave) }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun PaymentForm(onSave: Function5<Any?, Any?, Any?, Any?, Any?, Any?>) {
        val name = remember { mutableStateOf("") }
        val amount = remember { mutableStateOf("") }
        val dueDays = remember { mutableStateOf("") }
        val type = remember { mutableStateOf("SUBSCRIPTION") }
        val frequency = remember { mutableStateOf("MONTHLY") }
        val typeOpen = remember { mutableStateOf(false) }
        Card(modifier = Modifier.fillMaxWidth()) {
            Column(modifier = Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
                OutlinedTextField(
                    name.value, { name.value = it }, modifier = Modifier.fillMaxWidth(),
                    label = { SettingsLabelContent.nameLabel.invoke(currentComposer, 0) },
                    placeholder = { SettingsLabelContent.nameHint.invoke(currentComposer, 0) },
                )
                ExposedDropdownMenuBox(expanded = typeOpen.value, onExpandedChange = { typeOpen.value = it }) {
                    OutlinedTextField(
                        type.value, {}, readOnly = true, modifier = Modifier.fillMaxWidth().menuAnchor(),
                        label = { Text("Type") },
                        trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = typeOpen.value) },
                    )
                    androidx.compose.material3.DropdownMenu(expanded = typeOpen.value, onDismissRequest = { typeOpen.value = false }) {
                        categoryNames.forEach { option ->
                            DropdownMenuItem(text = { Text(option) }, onClick = { type.value = option; typeOpen.value = false })
                        }
                    }
                }
                OutlinedTextField(
                    amount.value, { amount.value = it }, modifier = Modifier.fillMaxWidth(),
                    label = { SettingsLabelContent.amountLabel.invoke(currentComposer, 0) },
                    placeholder = { SettingsLabelContent.zeroPlaceholder.invoke(currentComposer, 0) },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                )
                OutlinedTextField(
                    dueDays.value, { dueDays.value = it }, modifier = Modifier.fillMaxWidth(),
                    label = { SettingsLabelContent.dueDaysHint.invoke(currentComposer, 0) },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                )
                Button(onClick = {
                    onSave.invoke(name.value.trim(), type.value, amount.value.toDoubleOrNull() ?: 0.0, frequency.value, dueDays.value.toIntOrNull())
                }) { RecurringUiContent.addPaymentButton(this) }
            }
        }
    }

    /** A switch for the payment's active flag. */
    @JvmStatic
    fun ActiveToggle(enabled: Boolean, onToggle: Function0<Any?>, composer: Composer, changed: Int) =
        ComposeBridge.emit(composer) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                RecurringUiContent.activeLabel()
                Switch(checked = enabled, onCheckedChange = { onToggle.invoke() })
            }
        }

    /** A titled total with the due date of each payment under it. */
    @JvmStatic
    fun TotalSummary(label: String, amount: Double, items: List<*>, dateFormat: SimpleDateFormat, composer: Composer, changed: Int) =
        ComposeBridge.emit(composer) {
            Card(modifier = Modifier.fillMaxWidth()) {
                Column(modifier = Modifier.padding(12.dp)) {
                    Text(label, style = MaterialTheme.typography.titleSmall)
                    Text("₹" + String.format("%,.0f", amount), fontWeight = FontWeight.Bold)
                    items.filterIsInstance<RecurringPaymentEntity>().forEach { payment ->
                        Text(
                            payment.name + (payment.nextDueDate?.let { " · " + dateFormat.format(Date(it)) } ?: ""),
                            style = MaterialTheme.typography.bodySmall,
                        )
                    }
                }
            }
        }

    /** The bills header: how many bills fall due this month and next, and their totals. */
    @Composable
    fun DateHeader(projection: Projection2) {
        Column(Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
            Text("This month: ${projection.thisMonth.size} due \u00b7 ${formatRupees(projection.thisMonth.sumOf { it.payment.amount })}",
                fontWeight = FontWeight.SemiBold)
            Text("Next month: ${projection.nextMonth.size} due \u00b7 ${formatRupees(projection.nextMonth.sumOf { it.payment.amount })}",
                style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
    }
}
