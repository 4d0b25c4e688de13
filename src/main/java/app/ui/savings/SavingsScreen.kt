package app.ui.savings

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountBalance
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Diamond
import androidx.compose.material.icons.filled.Savings
import androidx.compose.material.icons.filled.TrendingUp
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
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
import androidx.compose.runtime.internal.ComposableLambda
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
import app.loan.ui.DialogAction
import app.loan.ui.SavingsFormSubmitter
import app.ui.screens.AppCard
import app.ui.screens2.EmptyStateCard
import app.ui.screens2.TextInputField
import app.wallet.formatRupees
import com.pritalia.app.data.local.SavingsInstrumentEntity
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.launch

/** The types the add form offers, in its order (SavingsUiKt.allInstrumentTypes). */
private val instrumentTypes = listOf("FIXED_DEPOSIT", "GOLD_SCHEME", "STOCKS", "MUTUAL_FUND", "GOLD_COIN", "SILVER_COIN", "OTHER")

/** Types priced by the market, whose contributions also add a quantity (SavingsUiKt.marketTypes). */
private val marketTypes = setOf("GOLD_SCHEME", "GOLD_COIN", "SILVER_COIN", "STOCKS", "MUTUAL_FUND")
private val weightTypes = setOf("GOLD_SCHEME", "GOLD_COIN", "SILVER_COIN")
private val unitTypes = setOf("STOCKS", "MUTUAL_FUND")

/** Types with a contribution schedule (SavingsUiKt.sipTypes). */
private val scheduledTypes = setOf("GOLD_SCHEME", "STOCKS", "MUTUAL_FUND")

/**
 * The savings instruments route's screen (`savings`): the tracker header, the portfolio totals,
 * search and type filter, the add form, one card per instrument, and the dialog that logs a
 * contribution, on a view model from the nearest ViewModelStoreOwner.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun SavingsScreen() {
    val vm = hiltViewModel<SavingsViewModel>()
    val instruments = vm.instruments.collectAsState().value
    val message = vm.message.collectAsState()
    val context = LocalContext.current
    LaunchedEffect(message.value) { ShowErrorToast(message, context, vm).invoke(this) }
    val showForm = remember { mutableStateOf(false) }
    val typeFilter = remember { mutableStateOf<String?>(null) }
    val search = remember { mutableStateOf("") }
    val logging = remember { mutableStateOf<SavingsInstrumentEntity?>(null) }
    // A null type keeps every type; a blank query keeps everything, else the name or institution
    // must hold it, ignoring case.
    val shown = instruments
        .filter { typeFilter.value == null || it.type == typeFilter.value }
        .filter { search.value.isBlank() || it.name.contains(search.value, true) || it.institution?.contains(search.value, true) == true }
    LazyColumn(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
        item {
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Column(Modifier.weight(1f)) {
                    Text("Savings Tracker", fontWeight = FontWeight.Bold, style = MaterialTheme.typography.headlineSmall)
                    Text(
                        "FDs, gold savings schemes, stocks, mutual fund SIPs, and physical gold/silver — all in one place.",
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
                IconButton(onClick = { showForm.value = !showForm.value }) {
                    Icon(if (showForm.value) Icons.Filled.Close else Icons.Filled.Add, "Add a savings instrument")
                }
            }
        }
        if (instruments.isNotEmpty()) {
            item { PortfolioSummary(instruments) }
            item { TextInputField(search.value, { search.value = it }, "Search by name or institution") }
            item {
                Row(Modifier.horizontalScroll(rememberScrollState()), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    FilterChip(typeFilter.value == null, { typeFilter.value = null }, label = { StyleTokens.labelStyle.invoke(currentComposer, 0) })
                    instruments.map { it.type }.distinct().forEach { type ->
                        FilterChip(typeFilter.value == type, { typeFilter.value = type }, label = { Text(type) })
                    }
                }
            }
        }
        item {
            AnimatedVisibility(showForm.value, enter = expandVertically() + fadeIn(), exit = shrinkVertically() + fadeOut()) {
                AddInstrumentForm(SavingsFormSubmitter(vm, showForm, 1) as Function9<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Unit>)
            }
        }
        if (shown.isEmpty()) {
            item {
                // With nothing added yet the card offers the form; otherwise the filter hides all.
                val none = instruments.isEmpty()
                EmptyStateCard(
                    Icons.Filled.Savings,
                    if (none) "No savings tracked yet" else "Nothing in this filter",
                    if (none) "Add an FD, gold scheme, mutual fund SIP, or gold/silver holding to start tracking it." else "Try a different type filter.",
                    if (none) "Add a savings instrument" else null,
                    if (none) ({ showForm.value = true }) else null,
                )
            }
        } else {
            items(shown, key = { it.id }) { instrument ->
                InstrumentCard(instrument, onLog = { logging.value = instrument }) {
                    vm.viewModelScope.launch(block = RemoveInstrumentAction(vm, instrument))
                }
            }
        }
    }
    val target = logging.value
    if (target != null) {
        ContributionDialog(target, onDismiss = { logging.value = null }) { amount, quantity ->
            vm.viewModelScope.launch(block = LogContributionAction(vm, target, amount, quantity))
            logging.value = null
        }
    }
}

/**
 * Total contributed to all instruments and, when any instrument has one, their current value (as
 * the networth breakdown card's contribution body lays them out).
 */
@Composable
private fun PortfolioSummary(instruments: List<SavingsInstrumentEntity>) {
    val contributed = instruments.sumOf { it.principalInr }
    val current = instruments.mapNotNull { it.currentValueInr }.takeIf { it.isNotEmpty() }?.sum()
    AppCard(Modifier.fillMaxWidth(), containerColor = MaterialTheme.colorScheme.primaryContainer) {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
            Column {
                Text("Total contributed", color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.labelSmall)
                Text(formatRupees(contributed), fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleLarge)
            }
            if (current != null) {
                Column(horizontalAlignment = Alignment.End) {
                    Text("Current value", color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.labelSmall)
                    Text(
                        formatRupees(current),
                        color = MaterialTheme.colorScheme.primary,
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.titleLarge,
                    )
                }
            }
        }
    }
}

/** One instrument: its name, type, institution and schedule, the principal and quantity held. */
@Composable
private fun InstrumentCard(instrument: SavingsInstrumentEntity, onLog: () -> Unit, onRemove: () -> Unit) {
    AppCard(Modifier.fillMaxWidth()) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            val icon = when (instrument.type) {
                "STOCKS", "MUTUAL_FUND" -> Icons.Filled.TrendingUp
                "SILVER_COIN", "GOLD_COIN", "GOLD_SCHEME" -> Icons.Filled.Diamond
                "FIXED_DEPOSIT" -> Icons.Filled.AccountBalance
                else -> Icons.Filled.Savings
            }
            Icon(icon, null, Modifier.padding(end = 12.dp), tint = MaterialTheme.colorScheme.primary)
            Column(Modifier.weight(1f)) {
                // A blank name falls back to the type's label.
                Text(instrument.name.ifBlank { typeLabel(instrument.type) }, fontWeight = FontWeight.SemiBold)
                Text(
                    typeLabel(instrument.type) + (instrument.institution?.let { " · $it" } ?: ""),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall,
                )
                scheduleLabel(instrument.contributionSchedule, instrument.customIntervalDays)?.let {
                    Text(it, color = MaterialTheme.colorScheme.primary, style = MaterialTheme.typography.labelSmall)
                }
            }
            Column(horizontalAlignment = Alignment.End) {
                Text(formatRupees(instrument.principalInr), fontWeight = FontWeight.Bold)
                val grams = instrument.quantityGrams
                val units = instrument.quantityUnits
                val held = if (instrument.type in weightTypes && grams != null) formatWeight(grams)
                    else if (instrument.type in unitTypes && units != null) "%.3f".format(units) + " units" else null
                if (held != null) Text(held, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.labelSmall)
            }
        }
        Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
            TextButton(onClick = onLog) { StyleTokens.valueStyle.invoke(this, currentComposer, 0) }
            TextButton(onClick = onRemove) { StyleTokens.hintStyle.invoke(this, currentComposer, 0) }
        }
    }
}

/**
 * The add form: type, name, institution (labelled by type), for a fixed deposit its interest rate
 * and maturity date, for scheduled types the contribution schedule, and notes. Save needs a name
 * and hands the fields to [onSave] in the order SavingsFormSubmitter reads them.
 */
@Composable
private fun AddInstrumentForm(onSave: Function9<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Unit>) {
    val context = LocalContext.current
    val format = remember { SimpleDateFormat("dd MMM yyyy", Locale.getDefault()) }
    val type = remember { mutableStateOf(instrumentTypes.first()) }
    val name = remember { mutableStateOf("") }
    val institution = remember { mutableStateOf("") }
    val rate = remember { mutableStateOf("") }
    val maturity = remember { mutableStateOf<Long?>(null) }
    val schedule = remember { mutableStateOf(ScheduleType.NONE) }
    val days = remember { mutableStateOf("") }
    val notes = remember { mutableStateOf("") }
    val typeMenu = remember { mutableStateOf(false) }
    AppCard(Modifier.fillMaxWidth()) {
        Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
            Text("Add a savings instrument", fontWeight = FontWeight.SemiBold)
            Column {
                Text("Type", color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.labelLarge)
                OutlinedButton(onClick = { typeMenu.value = true }, modifier = Modifier.fillMaxWidth()) { Text(typeLabel(type.value)) }
                DropdownMenu(typeMenu.value, { typeMenu.value = false }) {
                    instrumentTypes.forEach { option ->
                        DropdownMenuItem(text = { Text(typeLabel(option)) }, onClick = {
                            type.value = option
                            typeMenu.value = false
                        })
                    }
                }
            }
            OutlinedTextField(
                name.value, { name.value = it }, Modifier.fillMaxWidth(),
                label = { StyleTokens.overlineStyle.invoke(currentComposer, 0) },
                placeholder = { StyleTokens.buttonStyle.invoke(currentComposer, 0) },
                keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Words),
            )
            val institutionHint = when (type.value) {
                "FIXED_DEPOSIT" -> "Bank (optional)"
                "GOLD_SCHEME" -> "Scheme provider (optional)"
                "GOLD_COIN", "SILVER_COIN" -> "Jeweller (optional)"
                "MUTUAL_FUND", "STOCKS" -> "Broker / AMC (optional)"
                else -> "Institution (optional)"
            }
            TextInputField(institution.value, { institution.value = it }, institutionHint)
            if (type.value == "FIXED_DEPOSIT") {
                OutlinedTextField(
                    rate.value, { rate.value = it }, Modifier.fillMaxWidth(),
                    label = { StyleTokens.chipStyle.invoke(currentComposer, 0) },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                )
                TextButton(onClick = { DialogAction(context, maturity, 6)() }) { DateLabelRenderer(maturity, format, 6)(this) }
            }
            if (type.value in scheduledTypes) {
                Text(
                    if (type.value == "MUTUAL_FUND") "Is this a SIP, a one-time investment, or repeating on its own tenure?" else "Contribution schedule",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.labelLarge,
                )
                Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                    ScheduleType.entries.forEach { option ->
                        FilterChip(schedule.value == option, { schedule.value = option }, label = { Text(option.label) })
                    }
                }
                if (schedule.value == ScheduleType.CUSTOM) {
                    OutlinedTextField(
                        days.value, { days.value = it }, Modifier.fillMaxWidth(),
                        label = { StyleTokens.tooltipStyle.invoke(currentComposer, 0) },
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                    )
                }
            }
            OutlinedTextField(
                notes.value, { notes.value = it }, Modifier.fillMaxWidth(),
                label = { StyleTokens.dialogStyle.invoke(currentComposer, 0) },
                keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Sentences),
            )
            val enabled = name.value.isNotBlank()
            Button(
                // As SaveAction passes them: blanks become null, the amount slot stays empty, and the
                // interval counts only for a custom schedule.
                onClick = {
                    onSave(
                        type.value, name.value, institution.value.ifBlank { null }, null, maturity.value, rate.value.toDoubleOrNull(),
                        schedule.value.value.ifBlank { null }, if (schedule.value == ScheduleType.CUSTOM) days.value.toIntOrNull() else null,
                        notes.value.ifBlank { null },
                    )
                },
                modifier = Modifier.fillMaxWidth().padding(top = 4.dp),
                enabled = enabled,
            ) { StyleTokens.footerStyle.invoke(this, currentComposer, 0) }
        }
    }
}

/**
 * "Log a contribution": the amount and, for market-priced types, the grams or units bought. Log
 * needs a positive amount; a quantity that doesn't parse is sent as none.
 */
@Composable
private fun ContributionDialog(instrument: SavingsInstrumentEntity, onDismiss: () -> Unit, onLog: (Double, Double?) -> Unit) {
    val amount = remember { mutableStateOf("") }
    val quantity = remember { mutableStateOf("") }
    val value = amount.value.toDoubleOrNull() ?: 0.0
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = { onLog(value, quantity.value.toDoubleOrNull()) }, enabled = value > 0.0) {
                StyleTokens.titleStyle.invoke(this, currentComposer, 0)
            }
        },
        dismissButton = { TextButton(onClick = onDismiss) { StyleTokens.subtitleStyle.invoke(this, currentComposer, 0) } },
        title = { StyleTokens.bodyStyle.invoke(currentComposer, 0) },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                OutlinedTextField(
                    amount.value, { amount.value = it }, Modifier.fillMaxWidth(),
                    label = { StyleTokens.captionStyle.invoke(currentComposer, 0) },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                )
                if (instrument.type in marketTypes) {
                    OutlinedTextField(
                        quantity.value, { quantity.value = it }, Modifier.fillMaxWidth(),
                        label = { Text(if (instrument.type in weightTypes) "Weight added (grams)" else "Units purchased") },
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                    )
                }
            }
        },
    )
}

/** Display name of a stored type; unknown types read "Other" (SavingsUiKt.typeLabel). */
private fun typeLabel(type: String): String = when (type) {
    "FIXED_DEPOSIT" -> "Fixed Deposit"
    "GOLD_SCHEME" -> "Gold Savings Scheme"
    "STOCKS" -> "Stocks"
    "MUTUAL_FUND" -> "Mutual Fund / SIP"
    "GOLD_COIN" -> "Gold Coins"
    "SILVER_COIN" -> "Silver Coins"
    else -> "Other"
}

/** A schedule's label, or null for none or an unknown one (SavingsUiKt.scheduleLabel). */
private fun scheduleLabel(schedule: String?, days: Int?): String? = when (schedule) {
    "ONE_TIME" -> "One-time"
    "MONTHLY" -> "Monthly"
    "CUSTOM_INTERVAL" -> if (days != null) "Every $days days" else "Custom interval"
    else -> null
}

/** Grams, shown in kilograms from 1000 g (SavingsUiKt.formatWeight). */
private fun formatWeight(grams: Double): String =
    if (grams >= 1000.0) String.format("%.2f kg", grams / 1000) else String.format("%.1f g", grams)
