/*
 * Draws the transaction list screen and the dialogs it opens, and provides the shared date
 * helpers. SmsScreen collects the view model's flows and keeps one piece of state for each dialog.
 * Each dialog callback calls a view model method and then clears the state that opened the dialog,
 * so only that dialog closes. A scan request goes through requestSmsScan: if a permission is
 * missing it raises the permission dialog, whose Enable button launches the system request, and
 * the launcher result starts the backfill using the stored pendingScan flag. Tapping a row sets
 * detailEntity. From the detail dialog the user can go on to the edit dialog or the savings
 * picker.
 */
package app.expense.ui

import android.Manifest
import android.app.DatePickerDialog
import android.content.Context
import android.content.pm.PackageManager
import android.widget.Toast

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.hilt.navigation.compose.hiltViewModel as viewModel

import app.zalvenor.MerchantClassifier

import com.pritalia.app.data.local.SmsTransactionEntity

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Fixed category list. The first entry is the default for a new transaction, and the edit dialog
 * shows one chip per entry in this order. DateHeader leaves "income", "transfer" and "savings" out
 * of the daily total.
 */
val categories = listOf(
    "groceries", "dining", "fuel", "tolls", "shopping", "utilities",
    "travel", "transport", "medical", "fitness", "entertainment", "transfer", "emi", "income", "savings", "other",
)

/**
 * Shows one button per entry in categories. Picking one calls onSelect but does not close the
 * dialog, so the caller must clear whatever state shows it. The confirm slot is empty, so the only
 * way out without choosing is Cancel or an outside tap.
 */
@Composable
fun CategoryPickerDialog(
    categories: List<String>,
    onSelect: (String) -> Unit,
    onDismiss: () -> Unit,
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {},
        dismissButton = { TextButton(onClick = onDismiss) { Text("Cancel") } },
        title = { Text("Choose category") },
        text = {
            Column {
                categories.forEach { category ->
                    TextButton(onClick = { onSelect(category) }) { Text(category) }
                }
            }
        },
    )
}

@Composable
fun DateHeader(date: Long, transactions: List<SmsTransactionEntity>) {
    // Spend of the day, leaving out money that was not spent.
    val total = remember(transactions) {
        transactions
            .filter { it.category != "income" && it.category != "transfer" && it.category != "savings" }
            .sumOf { it.amount }
    }
    Row(
        Modifier.fillMaxWidth().padding(top = 12.dp, bottom = 2.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Counts whole days between today's local midnight and date, dividing by the milliseconds
        // in a day and rounding so that 23- or 25-hour days still give whole numbers. For example,
        // yesterday's midnight gives 86,400,000 / 86,400,000 = 1, which shows "Yesterday". A date
        // at yesterday 18:00 gives 0.25, which rounds to 0 and shows "Today", so the label is
        // right only when date is a start of day as returned by startOfDay. Future days give
        // negative counts and fall through to the formatted date.
        val daysAgo = Math.round((startOfDay(System.currentTimeMillis()) - date) / 86400000.0).toInt()
        val label = when (daysAgo) {
            0 -> "Today"
            1 -> "Yesterday"
            else -> SimpleDateFormat("EEE, dd MMM yyyy", Locale.getDefault()).format(Date(date))
        }
        Text(label, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleSmall)
        // The total is hidden when it is zero, for example on a day that holds only income or
        // transfers.
        if (total > 0.0) {
            // Shows whole rupees with grouping, so 1234.6 is shown as "₹1,235".
            Text(
                "\u20B9" + "%,.0f".format(total),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.labelMedium,
            )
        }
    }
}

@Composable
fun DetailRow(label: String, value: String) {
    // Puts the label on the left and the value on the right of the full width.
    Row(
        Modifier.fillMaxWidth().padding(vertical = 3.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        Text(label, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
        Text(value, fontWeight = FontWeight.Medium, style = MaterialTheme.typography.bodySmall)
    }
}

/**
 * Used both to add a transaction (entity is null) and to edit one. Every field is seeded from
 * entity once, through remember without a key. The dialog never closes itself, so onSave,
 * onDismiss and onDelete must clear the caller's state.
 */
@Composable
fun EditTransactionDialog(
    entity: SmsTransactionEntity?,
    onDismiss: () -> Unit,
    onSave: (Double, String, String, Long) -> Unit,
    onDelete: (() -> Unit)?,
) {
    val context = LocalContext.current
    // An existing amount is shown through Double.toString, so 250 appears as "250.0".
    var amountText by remember { mutableStateOf(entity?.amount?.toString() ?: "") }
    val amountValid = amountText.toDoubleOrNull() != null
    // Known merchants, with "Custom" as the last choice.
    val merchantOptions = remember { MerchantClassifier.knownBrands + listOf("Custom") }
    val merchant = entity?.merchant ?: ""
    val matchedMerchant = remember(merchant) {
        // dropLast(1) removes "Custom" before matching, so a stored merchant named "custom" goes
        // into the free-text field instead of matching the sentinel. Matching ignores case, so
        // "AMAZON" selects the list's own spelling if that brand is in it. A null merchant becomes
        // "", which matches nothing and opens in Custom mode with an empty field.
        merchantOptions.dropLast(1).firstOrNull { it.equals(merchant, ignoreCase = true) }
    }
    // Merchants that are not in the known list start in Custom mode with their name already in the
    // text field.
    var selectedMerchant by remember { mutableStateOf(matchedMerchant ?: "Custom") }
    var customMerchant by remember { mutableStateOf(if (matchedMerchant == null) merchant else "") }
    var merchantMenuExpanded by remember { mutableStateOf(false) }
    // A new transaction starts on the first category, "groceries".
    var category by remember { mutableStateOf(entity?.category ?: categories.first()) }
    var txnDate by remember { mutableStateOf(entity?.txnDate ?: System.currentTimeMillis()) }
    val dateFormat = remember { SimpleDateFormat("dd MMM yyyy", Locale.getDefault()) }

    // On Save, the merchant name is the typed text when Custom is selected, which may be empty,
    // and otherwise the chosen brand.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(
                onClick = {
                    val name = if (selectedMerchant == "Custom") customMerchant else selectedMerchant
                    onSave(amountText.toDouble(), name, category, txnDate)
                },
                enabled = amountValid,
            ) { Text("Save") }
        },
        dismissButton = {
            Row {
                // Delete is shown only in edit mode. The add path passes null.
                if (onDelete != null) {
                    TextButton(onClick = onDelete) { Text("Delete") }
                }
                TextButton(onClick = onDismiss) { Text("Cancel") }
            }
        },
        title = { Text(if (entity == null) "Add transaction" else "Edit transaction") },
        text = {
            Column {
                OutlinedTextField(
                    value = amountText,
                    onValueChange = { amountText = it },
                    label = { Text("Amount") },
                    isError = !amountValid,
                    singleLine = true,
                )
                Box {
                    // The button shows the current choice, and tapping it opens the menu anchored
                    // in this Box.
                    TextButton(onClick = { merchantMenuExpanded = true }) { Text("Merchant: $selectedMerchant") }
                    DropdownMenu(
                        expanded = merchantMenuExpanded,
                        onDismissRequest = { merchantMenuExpanded = false },
                    ) {
                        merchantOptions.forEach { option ->
                            DropdownMenuItem(
                                text = { Text(option) },
                                onClick = {
                                    selectedMerchant = option
                                    merchantMenuExpanded = false
                                },
                            )
                        }
                    }
                }
                // The free-text field exists only while Custom is selected. Text typed earlier is
                // kept if the user switches away and comes back.
                if (selectedMerchant == "Custom") {
                    OutlinedTextField(
                        value = customMerchant,
                        onValueChange = { customMerchant = it },
                        label = { Text("Merchant name") },
                        singleLine = true,
                    )
                }
                // Scrolls sideways because sixteen chips do not fit on one row.
                Row(Modifier.horizontalScroll(rememberScrollState())) {
                    categories.forEach { option ->
                        FilterChip(
                            selected = category == option,
                            onClick = { category = option },
                            label = { Text(option) },
                        )
                    }
                }
                // Replaces only the calendar date. showDatePicker keeps the hour and minute of the
                // current txnDate.
                TextButton(onClick = { showDatePicker(context, txnDate) { txnDate = it } }) {
                    Text("Date: " + dateFormat.format(Date(txnDate)))
                }
            }
        },
    )
}

@Composable
fun SmsScreen(
    viewModel: SpendGroupsViewModel = viewModel(),
) {
    // Each collected flow recomposes the screen when it changes.
    val groups by viewModel.groups.collectAsState()
    val syncState by viewModel.scanState.collectAsState()
    val savings by viewModel.savings.collectAsState()
    val exportFile by viewModel.exportFile.collectAsState()
    val message by viewModel.message.collectAsState()
    val context = LocalContext.current

    // Runs again whenever message changes. A null message does nothing.
    LaunchedEffect(message) {
        message?.let {
            Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
            viewModel.clearMessage()
        }
    }
    // Runs again when exportFile changes, and shares only when it is not null.
    LaunchedEffect(exportFile) {
        exportFile?.let { viewModel.shareExportFile(context, it) }
    }

    var showAddDialog by remember { mutableStateOf(false) }
    var editingEntity by remember { mutableStateOf<SmsTransactionEntity?>(null) }
    // Kept as a MutableState object rather than a delegate because it is passed to
    // ExpenseScreenContent, which can set it. The same applies to the other states passed there.
    val detailEntity = remember { mutableStateOf<SmsTransactionEntity?>(null) }
    var savingsEntity by remember { mutableStateOf<SmsTransactionEntity?>(null) }
    val showMissingPermissionsDialog = remember { mutableStateOf(false) }
    // Whether the scan waiting for permission is a full scan
    val pendingScan = remember { mutableStateOf(false) }
    val paymentFilterState = remember { mutableStateOf<String?>(null) }
    val searchQuery = remember { mutableStateOf("") }
    val showExportDialog = remember { mutableStateOf(false) }

    val permissions = arrayOf(
        Manifest.permission.RECEIVE_SMS,
        Manifest.permission.READ_SMS,
    )
    // Starts the backfill only if every requested permission was granted. Any denial ends the flow
    // without a message.
    val permissionLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
    ) { results ->
        if (results.values.all { it }) {
            viewModel.startSmsBackfill(pendingScan.value)
        }
    }

    Scaffold(
        floatingActionButton = {
            FloatingActionButton(onClick = { showAddDialog = true }) {
                Icon(Icons.Default.Add, contentDescription = "Add transaction")
            }
        },
    ) { padding ->
        ExpenseScreenContent(
            padding = padding,
            syncState = syncState,
            permissions = permissions,
            context = context,
            vm = viewModel,
            groups = groups,
            showExportDialog = showExportDialog,
            pendingScan = pendingScan,
            showMissingPermissionsDialog = showMissingPermissionsDialog,
            searchQuery = searchQuery,
            paymentFilterState = paymentFilterState,
            detailEntity = detailEntity,
        )
    }

    // Add mode: saving creates a manual transaction and closes the dialog.
    if (showAddDialog) {
        EditTransactionDialog(
            entity = null,
            onDismiss = { showAddDialog = false },
            onSave = { amount, merchant, category, date ->
                viewModel.addManualTransaction(amount, merchant, category, date)
                showAddDialog = false
            },
            onDelete = null,
        )
    }

    // Edit mode: both save and delete act on the entity's id and then clear editingEntity to close
    // the dialog.
    editingEntity?.let { entity ->
        EditTransactionDialog(
            entity = entity,
            onDismiss = { editingEntity = null },
            onSave = { amount, merchant, category, date ->
                viewModel.updateTransaction(entity.id, amount, merchant, category, date)
                Toast.makeText(context, "Transaction updated", Toast.LENGTH_SHORT).show()
                editingEntity = null
            },
            onDelete = {
                viewModel.deleteTransaction(entity.id)
                editingEntity = null
            },
        )
    }

    // Every action clears detailEntity. Edit hands the same entity to editingEntity, so the detail
    // dialog is swapped for the edit dialog and the two are not shown together.
    detailEntity.value?.let { entity ->
        TransactionDetailDialog(
            entity = entity,
            onEdit = {
                editingEntity = entity
                detailEntity.value = null
            },
            onDelete = {
                viewModel.deleteTransaction(entity.id)
                detailEntity.value = null
            },
            onDismiss = { detailEntity.value = null },
            onReport = {
                viewModel.reportTransaction(context, entity)
                detailEntity.value = null
            },
            // Already-saved transactions cannot be added to savings again.
            onAddToSavings = if (entity.category != "savings") {
                {
                    // Opens the savings picker after the detail dialog closes.
                    savingsEntity = entity
                    detailEntity.value = null
                }
            } else {
                null
            },
        )
    }

    // Offers the names from the savings flow, and the chosen name is passed to markSaving as the
    // category. With no savings entries, the dialog shows only Cancel.
    savingsEntity?.let { entity ->
        CategoryPickerDialog(
            categories = savings.map { it.name },
            onSelect = { category ->
                viewModel.markSaving(entity.id, category)
                savingsEntity = null
            },
            onDismiss = { savingsEntity = null },
        )
    }

    // Enable hides the dialog first and then launches the system request for both SMS permissions.
    if (showMissingPermissionsDialog.value) {
        SmsPermissionDialog(
            onConfirm = {
                showMissingPermissionsDialog.value = false
                permissionLauncher.launch(permissions)
            },
            onDismiss = { showMissingPermissionsDialog.value = false },
        )
    }

    // Each export action closes the dialog right after asking the view model to export.
    if (showExportDialog.value) {
        ExportDialog(
            onExportCsv = { from, to ->
                viewModel.exportCsv(context, from, to)
                showExportDialog.value = false
            },
            onExportPdf = { from, to ->
                viewModel.exportPdf(context, from, to)
                showExportDialog.value = false
            },
            onExportAll = {
                viewModel.exportAll(context)
                showExportDialog.value = false
            },
            onDismiss = { showExportDialog.value = false },
        )
    }
}

/**
 * Checks each permission in turn. At the first missing one it stores fullScan for the launcher
 * callback, shows the permission dialog and returns without scanning. Only when all are granted
 * does it start the backfill straight away.
 */
fun requestSmsScan(
    viewModel: SpendGroupsViewModel,
    permissions: Array<String>,
    context: Context,
    pendingScan: MutableState<Boolean>,
    showMissingPermissionsDialog: MutableState<Boolean>,
    fullScan: Boolean,
) {
    for (permission in permissions) {
        if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
            pendingScan.value = fullScan
            showMissingPermissionsDialog.value = true
            return
        }
    }
    viewModel.startSmsBackfill(fullScan)
}

/**
 * A null fromDate means the export starts from the first transaction. toDate defaults to the
 * current moment, and a picked date keeps the time of day of the value it was seeded from. Nothing
 * here checks that from comes before to.
 */
@Composable
fun ExportDialog(
    onExportCsv: (Long?, Long) -> Unit,
    onExportPdf: (Long?, Long) -> Unit,
    onExportAll: () -> Unit,
    onDismiss: () -> Unit,
) {
    val context = LocalContext.current
    // null = from the first transaction
    var fromDate by remember { mutableStateOf<Long?>(null) }
    // Defaults to now, so the default range ends at the moment the dialog opened.
    var toDate by remember { mutableStateOf(Calendar.getInstance().timeInMillis) }
    val dateFormat = remember { SimpleDateFormat("d MMM yyyy", Locale.getDefault()) }
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            Row {
                TextButton(onClick = onExportAll) { Text("Export all") }
                TextButton(onClick = { onExportPdf(fromDate, toDate) }) { Text("PDF") }
                TextButton(onClick = { onExportCsv(fromDate, toDate) }) { Text("CSV") }
            }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text("Cancel") } },
        title = { Text("Export transactions") },
        text = {
            Column {
                // When no start date is set, the picker opens on the end date.
                TextButton(onClick = { showDatePicker(context, fromDate ?: toDate) { fromDate = it } }) {
                    Text("From: " + (fromDate?.let { dateFormat.format(Date(it)) } ?: "All time"))
                }
                TextButton(onClick = { showDatePicker(context, toDate) { toDate = it } }) {
                    Text("To: " + dateFormat.format(Date(toDate)))
                }
            }
        },
    )
}

@Composable
fun SmsPermissionDialog(onConfirm: () -> Unit, onDismiss: () -> Unit) {
    // Enable and Skip only call back; the caller hides the dialog and requests permissions.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { Button(onClick = onConfirm) { Text("Enable") } },
        dismissButton = { TextButton(onClick = onDismiss) { Text("Skip") } },
        title = { Text("SMS Permission Needed") },
        text = {
            Text(
                "This app needs SMS permission to automatically track your transactions. " +
                    "Your messages stay on-device - nothing is uploaded without your consent.",
            )
        },
    )
}

@Composable
fun SyncStatusBanner(state: ScanState, onCancelScan: () -> Unit) {
    // Picks one layout per scan state. Idle shows nothing.
    when (state) {
        is ScanProgress -> {
            Column(Modifier.padding(bottom = 8.dp)) {
                Row(
                    Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // A total of 0 means the count is not known yet, so no count is shown.
                    Text(
                        if (state.total > 0) "Scanning SMS... " + state.processed + "/" + state.total else "Scanning SMS...",
                        style = MaterialTheme.typography.bodySmall,
                    )
                    TextButton(onClick = onCancelScan) { Text("Cancel") }
                }
                if (state.total > 0) {
                    // Shows the fraction done, for example 30 of 120 gives 0.25. This branch runs
                    // only when total is above zero, so there is no division by zero.
                    LinearProgressIndicator(
                        progress = { state.processed.toFloat() / state.total },
                        modifier = Modifier.fillMaxWidth().padding(top = 4.dp),
                    )
                } else {
                    // An indeterminate bar is used while the total is unknown.
                    LinearProgressIndicator(Modifier.fillMaxWidth().padding(top = 4.dp))
                }
            }
        }
        is SyncLoadingState -> {
            Column(Modifier.padding(bottom = 8.dp)) {
                Text("Uploading to server...", style = MaterialTheme.typography.bodySmall)
                LinearProgressIndicator(Modifier.fillMaxWidth().padding(top = 4.dp))
            }
        }
        is SyncCountingState -> {
            Column(Modifier.padding(bottom = 8.dp)) {
                Text("Checking for transactions from other devices...", style = MaterialTheme.typography.bodySmall)
                LinearProgressIndicator(Modifier.fillMaxWidth().padding(top = 4.dp))
            }
        }
        is ScanDone -> {
            // When all three counts are zero, a fixed message is shown. Otherwise only the
            // non-zero parts are joined, for example 3 found and 2 downloaded gives "Found 3 new
            // on-device. Pulled 2 from server."
            val summary = if (state.newlyFound == 0 && state.uploaded == 0 && state.downloaded == 0) {
                "Nothing new to sync \u2014 everything's up to date."
            } else {
                val builder = StringBuilder()
                if (state.newlyFound > 0) {
                    builder.append("Found " + state.newlyFound + " new on-device. ")
                }
                if (state.uploaded > 0) {
                    builder.append("Synced " + state.uploaded + " up. ")
                }
                if (state.downloaded > 0) {
                    builder.append("Pulled " + state.downloaded + " from server.")
                }
                builder.toString()
            }
            Text(summary, Modifier.padding(bottom = 8.dp), style = MaterialTheme.typography.bodySmall)
        }
        is ErrorState -> {
            Text(
                "Sync failed: " + state.message,
                Modifier.padding(bottom = 8.dp),
                color = MaterialTheme.colorScheme.error,
                style = MaterialTheme.typography.bodySmall,
            )
        }
        // Idle shows nothing. Listing it keeps the when exhaustive.
        SyncIdleState -> {}
    }
}

/**
 * Read-only summary of one transaction. The "Add to savings" button appears only when
 * onAddToSavings is not null.
 */
@Composable
fun TransactionDetailDialog(
    entity: SmsTransactionEntity,
    onEdit: () -> Unit,
    onDelete: () -> Unit,
    onDismiss: () -> Unit,
    onReport: () -> Unit,
    onAddToSavings: (() -> Unit)?,
) {
    val dateFormat = remember { SimpleDateFormat("EEE, dd MMM yyyy 'at' hh:mm a", Locale.getDefault()) }
    // Turns the stored parsedVia tag into a label. An unknown tag is shown with its first letter
    // in upper case, so "import" becomes "Import".
    val source = when (entity.parsedVia) {
        "account_aggregator" -> "Linked bank account"
        "manual" -> "Manually added"
        "llm" -> "Auto-detected from SMS (AI-assisted)"
        "regex" -> "Auto-detected from SMS"
        else -> entity.parsedVia.replaceFirstChar { it.uppercase() }
    }
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onEdit) { Text("Edit") } },
        dismissButton = {
            Row {
                TextButton(onClick = onDelete) { Text("Delete") }
                TextButton(onClick = onDismiss) { Text("Close") }
            }
        },
        title = { Text(entity.merchant ?: "Transaction") },
        text = {
            Column {
                // Shows two decimals with grouping, so 1234.5 is shown as "₹1,234.50".
                DetailRow("Amount", "\u20B9" + "%,.2f".format(entity.amount))
                // A null category shows as an empty value.
                DetailRow("Category", entity.category.orEmpty())
                DetailRow("Date", dateFormat.format(Date(entity.txnDate)))
                DetailRow("Source", source)
                if (onAddToSavings != null) {
                    TextButton(onClick = onAddToSavings) { Text("Add to savings") }
                }
                // Report is offered for every transaction, whatever its source.
                TextButton(onClick = onReport) { Text("Report") }
            }
        },
    )
}

/**
 * Opens the platform date picker on initialDate. On confirm, only year, month and day are
 * overwritten on a calendar seeded with initialDate, so hour, minute, second and millisecond are
 * carried over. The month is zero-based and passes straight between the dialog and Calendar.
 * onDateSelected runs only when a date is confirmed.
 */
fun showDatePicker(context: Context, initialDate: Long, onDateSelected: (Long) -> Unit) {
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = initialDate
    DatePickerDialog(
        context,
        { _, year, month, dayOfMonth ->
            calendar.set(year, month, dayOfMonth)
            onDateSelected(calendar.timeInMillis)
        },
        calendar.get(Calendar.YEAR),
        calendar.get(Calendar.MONTH),
        calendar.get(Calendar.DAY_OF_MONTH),
    ).show()
}

/**
 * Returns local midnight of the same day in the default time zone. For example, 15:42:10.123
 * becomes 00:00:00.000 of that date. DateHeader uses it as the base for its day count.
 */
fun startOfDay(timeMillis: Long): Long {
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = timeMillis
    calendar.set(Calendar.HOUR_OF_DAY, 0)
    calendar.set(Calendar.MINUTE, 0)
    calendar.set(Calendar.SECOND, 0)
    calendar.set(Calendar.MILLISECOND, 0)
    return calendar.timeInMillis
}
