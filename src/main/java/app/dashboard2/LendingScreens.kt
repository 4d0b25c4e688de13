/*
 * Builds the Compose screens for the month's spending insights and for a tracker of money lent and
 * borrowed, all exposed as static members of one holder object. The list screen collects entries
 * from LentMoneyViewModel, keeps only the chosen direction, and hands those entries and its state
 * holders to InstrumentListContent. Each entry is drawn by LentMoneyItem. It uses isSettled and
 * isOverdue to pick an accent colour and to decide which actions and dialogs may appear. The
 * dialogs keep their typed input in local state and pass parsed values out through callbacks.
 * showDatePicker serves both the reminder and the installment planner, and it always reports the
 * picked day as local midnight.
 */
package app.dashboard2

import app.ui.savings.InstrumentListContent
import androidx.compose.runtime.Composer
import android.app.DatePickerDialog
import android.content.Context
import android.provider.ContactsContract
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.charts.GlassCard
import app.lending.ui.LendingFormContent
import app.lending.ui.LentCardContent
import app.lending.ui.LentFilter
import app.lending.ui.LentMoneyDetailsContent
import app.lending.ui.LentMoneyViewModel
import app.lending.ui.LoanSummaryCard
import app.lending.ui.LoanType
import app.lending.ui.LoanListContent
import app.lending.ui.LentMoneyRowContent
import app.lending.ui.OverdueSectionContent
import app.lending.ui.ErrorToastEffect
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.IconButton
import app.navigation.FinancialReviewContent
import com.pritalia.app.data.local.LentMoneyEntity
import com.pritalia.app.data.local.installmentSchedule
import com.pritalia.app.data.local.repaymentHistory
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import app.compiled.composableAs

/** Screens that the route table and other pieces call through this holder. */
object LendingScreens {

    /**
     * Insights (route insights): this month's spend per category, then the savings tracker card
     * when anything was saved.
     */
    @JvmStatic
    @Composable
    fun InsightsScreen(navController: NavHostController, vm: DashboardViewModel = hiltViewModel()) {
        // Both flows are read again on every recomposition, so the rows and the savings card
        // follow the view model's latest values.
        val categorySpend = vm.categoryTotals.collectAsState().value
        val savings = vm.savingsSummary.collectAsState().value
        // FinancialReviewContent takes a MutableState, so one holder is remembered and then
        // overwritten below with each new summary.
        val savingsState = remember { mutableStateOf(savings) }
        // Assigning on every recomposition keeps the remembered holder equal to the latest
        // collected summary; without it, the card would keep showing the first value.
        savingsState.value = savings
        // Categories whose total is zero or negative are dropped, and each remaining one becomes a
        // (name, amount) pair for the rows below.
        val rows = categorySpend.filter { it.total > 0.0 }.map { it.category to it.total }
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // The header comes from InsightsSection as a content value and is cast to the
            // lazy-item content type so it can be added as a single item.
            @Suppress("UNCHECKED_CAST")
            item(content = InsightsSection.insightsHeader as @Composable LazyItemScope.() -> Unit)
            // Each pair is destructured into the category label and its spent amount.
            items(rows) { (category, spent) ->
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                    Text(category, style = MaterialTheme.typography.bodyMedium)
                    // The format uses grouping and no decimals, so in a locale with comma grouping
                    // 12345.6 prints as 12,346.
                    Text("\u20b9" + String.format("%,.0f", spent), style = MaterialTheme.typography.bodyMedium)
                }
            }
            // The savings card is added when any instrument has a saved amount or when this
            // month's total is positive; otherwise the list ends after the categories.
            if ((savings.byInstrumentName as Map<*, *>).isNotEmpty() || savings.thisMonthTotal > 0.0) {
                // The review content is built with the nav controller and the savings holder, then
                // invoked directly with the current composer.
                item { FinancialReviewContent(8, navController, savingsState).invoke(this, currentComposer, 0) }
            }
        }
    }


    /**
     * The lending route: InstrumentListContent's lent-money list (mode 1) over the entries of the
     * chosen direction: the tracker header, the direction and filter chips, the add form, the
     * summary and overdue alert, then the outstanding and the settled entries.
     */
    @JvmStatic
    @Composable
    fun LentMoneyListScreen(viewModel: LentMoneyViewModel = hiltViewModel()) {
        // Until the flow first emits, the list is empty.
        val entries by viewModel.entries.collectAsState(emptyList())
        val message by viewModel.message.collectAsState()
        val messageState = remember { mutableStateOf<String?>(null) }
        // Copying the message into a remembered holder each time lets ErrorToastEffect observe it
        // through a MutableState.
        messageState.value = message
        viewModel.ErrorToastEffect(messageState)
        // These holders are typed Any? because InstrumentListContent takes them that way;
        // direction always starts at LENT, the filter at ALL, and the form starts hidden.
        val direction = remember { mutableStateOf<Any?>(LoanType.LENT) }
        val showForm = remember { mutableStateOf<Any?>(false) }
        val filter = remember { mutableStateOf<Any?>(LentFilter.ALL) }
        val people = remember { mutableStateOf<Any?>(emptyList<Any?>()) }
        val person = remember { mutableStateOf<Any?>(null) }
        // The cast relies on direction only ever holding a LoanType.
        val current = direction.value as LoanType
        // Entries store their direction as a string, so it is compared with the enum's name; for
        // example, LENT keeps only entries whose direction is "LENT". The result is copied into a
        // new ArrayList for the list content.
        val shown = ArrayList(entries.filter { it.direction == current.name })
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            content = InstrumentListContent(shown, direction, showForm, filter, people, person, viewModel),
        )
    }

    /** Settled means returned or paid back: any status other than OUTSTANDING. */
    @JvmStatic
    fun isSettled(entry: LentMoneyEntity): Boolean = entry.status != "OUTSTANDING"

    /** Outstanding with an expected return date that has passed. */
    @JvmStatic
    fun isOverdue(entry: LentMoneyEntity): Boolean {
        // An entry without an expected return date is never overdue.
        val due = entry.expectedReturnDate ?: return false
        // A settled entry is never overdue, and a due date exactly equal to now does not count
        // yet.
        return !isSettled(entry) && due < System.currentTimeMillis()
    }

    /** The text the WhatsApp and SMS reminders carry. */
    @JvmStatic
    fun buildReminderMessage(personName: String, remaining: Double, isLent: Boolean): String {
        // The remaining amount is formatted with grouping and no decimals, as in the other amount
        // labels.
        val amount = "₹" + String.format("%,.0f", remaining)
        return if (isLent) {
            "Hi $personName, a gentle reminder about the $amount I lent you."
        } else {
            "Hi $personName, a note that I still owe you $amount — I'll settle it soon."
        }
    }

    /** Round avatar beside a person's name; the selected gender tints it. */
    @JvmStatic
    @Composable
    fun GenderAvatar(gender: String?, modifier: Modifier = Modifier) {
        // Only the exact strings MALE and FEMALE get their own colours; null or any other value
        // falls back to onSurfaceVariant.
        val tint = when (gender) {
            "MALE" -> MaterialTheme.colorScheme.primary
            "FEMALE" -> MaterialTheme.colorScheme.tertiary
            else -> MaterialTheme.colorScheme.onSurfaceVariant
        }
        // The circle is filled with the tint at 15% opacity, so the icon in the full tint stands
        // out against its own colour.
        Box(
            modifier.size(36.dp).background(tint.copy(alpha = 0.15f), CircleShape),
            contentAlignment = Alignment.Center,
        ) {
            // The icon has no content description, so accessibility services skip it.
            Icon(Icons.Filled.Person, contentDescription = null, tint = tint)
        }
    }

    /** GenderAvatar in compiled form as its restart lambda (DualLambda) calls it, with the modifier given. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun GenderAvatar(gender: String?, modifier: Modifier?, composer: Composer, changed: Int) =
        app.compose.ComposeBridge.emit(composer) { GenderAvatar(gender, modifier ?: Modifier) }

    /** A caption over an amount in whole rupees. */
    @JvmStatic
    @JvmName("AmountLabel")
    @Composable
    fun AmountLabel(label: String, amount: Double, color: Color, modifier: Modifier) {
        // The caption sits above the amount in a small label style, while the amount uses the
        // caller's colour in bold.
        androidx.compose.foundation.layout.Column(modifier) {
            Text(label, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.labelSmall)
            // For example, 2500.4 shows as 2,500 in a comma-grouping locale.
            Text("₹" + String.format("%,.0f", amount), color = color, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
        }
    }

    /**
     * Totals of the shown direction: everything recorded, what is still outstanding, what is
     * overdue and what was settled.
     */
    @JvmStatic
    @Composable
    fun LendingSummary(direction: LoanType, total: Double, outstanding: Double, overdue: Double, settled: Double) {
        // The direction only changes the two captions; the totals pass through unchanged.
        val lent = direction == LoanType.LENT
        // The arguments go in pairs, each caption before its amount (total, then settled),
        // followed by the outstanding and overdue amounts.
        val card = LoanSummaryCard(
            if (lent) "Total lent" else "Total borrowed", total,
            if (lent) "Returned" else "Paid back", settled,
            outstanding, overdue,
        )
        // The card class is called directly: handed over as a function value it is not a Function3.
        GlassCard(Modifier.fillMaxWidth()) { card(this) }
    }

    /**
     * Holding LendingSummary in a lambda gives the seven-argument overload a function value it can
     * call.
     */
    private val lendingSummary: @Composable (LoanType, Double, Double, Double, Double) -> Unit = { direction, total, outstanding, overdue, settled ->
        LendingSummary(direction, total, outstanding, overdue, settled)
    }

    /** LendingSummary in compiled form. */
    @JvmStatic
    @JvmName("LendingSummaryCompiled")
    fun LendingSummary(direction: LoanType, total: Double, outstanding: Double, overdue: Double, settled: Double, composer: Composer, changed: Int) {
        // The stored lambda is called as a seven-argument function, with the composer and the
        // change flags added after the five values.
        @Suppress("UNCHECKED_CAST")
        lendingSummary.composableAs<Function7<LoanType, Double, Double, Double, Double, Composer, Int, Unit>>()
            .invoke(direction, total, outstanding, overdue, settled, composer, changed)
    }

    /**
     * One entry of the list: the card with its actions and, below it, the repayments and the
     * installment schedule. A null callback hides the action it backs (settled entries pass
     * fewer).
     */
    @JvmStatic
    @Composable
    fun LentMoneyItem(
        entry: LentMoneyEntity,
        onMarkReturned: (() -> Unit)?,
        onDelete: () -> Unit,
        onRepay: ((Double) -> Unit)?,
        onDeleteRepayment: (String) -> Unit,
        onUpdateContact: ((String?, String?) -> Unit)?,
        onSave: (String, Double, String?, Long?) -> Unit,
        onAddInstallment: ((Long, Double) -> Unit)?,
        onSchedule: ((List<Pair<Long, Double>>) -> Unit)?,
        onToggleInstallment: (String, Boolean) -> Unit,
        onDeleteInstallment: (String) -> Unit,
        modifier: Modifier,
    ) {
        // Direction is compared as a string; anything other than "LENT" is treated as borrowed.
        val isLent = entry.direction == "LENT"
        // The repayments and installments are recomputed from the entry on each recomposition.
        val repayments = entry.repaymentHistory()
        val installments = entry.installmentSchedule()
        // Overpayment is clamped, so an entry of 1000 with 1200 repaid shows 0 remaining rather
        // than -200.
        val remaining = (entry.amount - entry.amountRepaid).coerceAtLeast(0.0)
        // isOverdue already excludes settled entries, so the settled branch below wins anyway.
        val overdue = isOverdue(entry)
        // The checks run in order: settled first, then overdue, then direction. A settled entry is
        // therefore greyed even if its date has passed.
        val color = when {
            isSettled(entry) -> MaterialTheme.colorScheme.onSurfaceVariant
            overdue -> MaterialTheme.colorScheme.error
            isLent -> MaterialTheme.colorScheme.primary
            else -> MaterialTheme.colorScheme.tertiary
        }
        // The formatters are remembered so each recomposition does not build new ones; both use
        // the device's default locale.
        val dateFormat = remember { SimpleDateFormat("dd MMM yyyy", Locale.getDefault()) }
        val repaymentDateFormat = remember { SimpleDateFormat("dd MMM yyyy, h:mm a", Locale.getDefault()) }
        // Each dialog flag belongs to this item alone, so opening a dialog on one entry leaves the
        // others untouched.
        val showContact = remember { mutableStateOf(false) }
        val showDelete = remember { mutableStateOf(false) }
        val showReminder = remember { mutableStateOf(false) }
        val showRepay = remember { mutableStateOf(false) }
        val showAddInstallment = remember { mutableStateOf(false) }
        // The card's accent uses the same colour chosen above, so a settled, overdue, lent or
        // borrowed entry is marked consistently.
        GlassCard(modifier.fillMaxWidth(), accentColor = color) {
            // Tapping repay only raises the local flag; the dialog below still checks that onRepay
            // is present.
            LentCardContent(
                entry, entry.amount, remaining, overdue, color, dateFormat,
                showContact, showDelete,
                { showRepay.value = true },
                onUpdateContact, showReminder,
                // A reminder is the entry saved again with the picked due date; saveEntry
                // reschedules the notification.
                if (isSettled(entry)) null else { due: Long -> onSave(entry.personName, entry.amount, entry.reason, due) },
                onMarkReturned,
            )
            // The details sit in a padded column inside the same card, beneath the card's content.
            androidx.compose.foundation.layout.Column(Modifier.padding(horizontal = 12.dp, vertical = 8.dp)) {
                // The details content receives the add-installment flag and callback, so the
                // planner can be opened from there.
                LentMoneyDetailsContent(
                    isLent, entry, installments, repayments, remaining, dateFormat, repaymentDateFormat,
                    onToggleInstallment, onDeleteInstallment, onDeleteRepayment, showAddInstallment, onAddInstallment,
                )
            }
        }
        // The entry is removed only after the user confirms; dismissing the dialog or pressing
        // Cancel only clears the flag.
        if (showDelete.value) {
            AlertDialog(
                onDismissRequest = { showDelete.value = false },
                confirmButton = {
                    TextButton(onClick = { showDelete.value = false; onDelete() }) {
                        // The confirm action closes the dialog before calling onDelete, so the
                        // flag is cleared even if the entry vanishes from the list.
                        Text("Delete", color = MaterialTheme.colorScheme.error)
                    }
                },
                dismissButton = { TextButton(onClick = { showDelete.value = false }) { Text("Cancel") } },
                title = { Text("Delete this entry?") },
            )
        }
        // Both the flag and a non-null onRepay are needed, so an entry passed without onRepay
        // never shows the repayment dialog.
        if (showRepay.value && onRepay != null) {
            // AmountDialog clears showRepay itself on save, cancel or dismiss.
            AmountDialog("Log a repayment", showRepay) { onRepay(it) }
        }
        // The planner can add a single installment or a whole schedule, so it opens only when both
        // callbacks are supplied.
        if (showAddInstallment.value && onAddInstallment != null && onSchedule != null) {
            // Closing the planner only resets the flag; the planner itself calls its callbacks
            // before closing.
            InstallmentPlanner({ showAddInstallment.value = false }, onAddInstallment, onSchedule)
        }
        // The reminder flag opens the platform date picker rather than a composable dialog.
        if (showReminder.value) {
            // The context is read in composition because the effect below cannot read composition
            // locals.
            val context = LocalContext.current
            // Keyed on Unit, the effect runs once each time the flag turns true.
            LaunchedEffect(Unit) {
                // The platform dialog's show returns at once, so the picker stays open after the
                // effect finishes; picking a day saves the entry again with that due date.
                showDatePicker(context, entry.expectedReturnDate) { due ->
                    onSave(entry.personName, entry.amount, entry.reason, due)
                }
                // The flag is cleared right after showing, so the effect leaves composition and a
                // later tap can start it again.
                showReminder.value = false
            }
        }
    }

    /**
     * The add form in its card: direction, the person (typed or picked from contacts), amount,
     * reason, UPI id, avatar and expected return date. [onSave] receives the form when saved.
     */
    @JvmStatic
    @Composable
    fun NewLoanEntry(direction: LoanType, onSave: Function8<String, String?, Double, String?, Long?, String?, LoanType, String?, Unit>) {
        // The context feeds the contact query below and is also handed to the form content.
        val context = LocalContext.current
        // Keyed on direction, the selected type resets when the caller switches direction, while
        // the other fields keep what was typed.
        val loanType = remember(direction) { mutableStateOf(direction) }
        val personName = remember { mutableStateOf("") }
        val phone = remember { mutableStateOf<String?>(null) }
        val amount = remember { mutableStateOf("") }
        val reason = remember { mutableStateOf("") }
        val upi = remember { mutableStateOf("") }
        val gender = remember { mutableStateOf<String?>(null) }
        val dueDate = remember { mutableStateOf<Long?>(null) }
        val dateFormat = remember { SimpleDateFormat("dd MMM yyyy", Locale.getDefault()) }
        // When the user cancels the contact picker, the uri is null and nothing changes.
        val contactLauncher = rememberLauncherForActivityResult(ActivityResultContracts.PickContact()) { uri ->
            if (uri != null) {
                // Only the display name is read, and use closes the cursor. An empty result or a
                // null name keeps whatever name was already typed.
                context.contentResolver.query(uri, arrayOf(ContactsContract.Contacts.DISPLAY_NAME), null, null, null)?.use { cursor ->
                    if (cursor.moveToFirst()) personName.value = cursor.getString(0) ?: personName.value
                }
            }
        }
        // All field holders, the contact launcher and the date format go to LendingFormContent,
        // which builds the card body and calls onSave.
        @Suppress("UNCHECKED_CAST")
        GlassCard(
            Modifier.fillMaxWidth(),
            content = LendingFormContent(
                onSave, loanType, personName, contactLauncher, phone, amount, reason, upi, gender as MutableState<String>, context, dueDate, dateFormat,
            ) as @Composable androidx.compose.foundation.layout.ColumnScope.() -> Unit,
        )
    }

    /** The system date picker, starting at [initial] (or today); [onPicked] gets local midnight. */
    @JvmStatic
    fun showDatePicker(context: Context, initial: Long?, onPicked: (Long) -> Unit) {
        // Without an initial value, the picker opens on today.
        val calendar = Calendar.getInstance().apply { if (initial != null) timeInMillis = initial }
        // Calendar months are zero-based, and the picker uses the same convention, so month values
        // pass through unchanged both ways.
        DatePickerDialog(
            context,
            { _, year, month, day ->
                val picked = Calendar.getInstance().apply {
                    // Clearing first zeroes the hour, minute, second and millisecond, so the
                    // picked day maps to its local midnight; for example, 5 March gives that day's
                    // 00:00:00.000 in the device time zone.
                    clear()
                    set(year, month, day)
                }
                // The callback runs only when a date is set; cancelling the dialog never calls it.
                onPicked(picked.timeInMillis)
            },
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH),
        ).show()
    }

    /**
     * Adds either one installment (amount, due date) or a schedule: the total split into equal
     * installments a fixed number of days apart, starting on the first due date.
     */
    @JvmStatic
    @Composable
    fun InstallmentPlanner(onDismiss: () -> Unit, onAdd: (Long, Double) -> Unit, onSchedule: (List<Pair<Long, Double>>) -> Unit) {
        // The context is needed by showDatePicker for the first-due-date button.
        val context = LocalContext.current
        // The dialog starts in single-installment mode.
        val single = remember { mutableStateOf(true) }
        val amount = remember { mutableStateOf("") }
        val count = remember { mutableStateOf("") }
        val days = remember { mutableStateOf("") }
        val firstDue = remember { mutableStateOf<Long?>(null) }
        val dateFormat = remember { SimpleDateFormat("dd MMM yyyy", Locale.getDefault()) }
        // Each field is parsed on every recomposition; text that does not parse gives null and
        // keeps Save disabled.
        val value = amount.value.toDoubleOrNull()
        val n = count.value.toIntOrNull()
        val gap = days.value.toIntOrNull()
        val due = firstDue.value
        // Both modes need a positive amount and a picked date. Schedule mode also needs a positive
        // count and a positive gap, while single mode ignores them.
        val ready = value != null && value > 0.0 && due != null && (single.value || (n != null && n > 0 && gap != null && gap > 0))
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = {
                TextButton(
                    enabled = ready,
                    onClick = {
                        if (single.value) {
                            // The non-null assertions hold because Save is only enabled when ready
                            // is true.
                            onAdd(due!!, value!!)
                        } else {
                            // The total is split evenly without rounding, so 1000 over 3
                            // installments gives 333.33… each.
                            val each = value!! / n!!
                            // Installment i falls i × gap days after the first due date, counted
                            // as whole 24-hour spans in milliseconds. For example, 6000 over 3
                            // every 30 days gives 2000 on the first date, then 30 days later, then
                            // 60 days later.
                            onSchedule(List(n) { i -> (due!! + i * gap!! * 86_400_000L) to each })
                        }
                        onDismiss()
                    },
                ) { Text("Save") }
            },
            dismissButton = { TextButton(onClick = onDismiss) { Text("Cancel") } },
            title = { Text("Add installment") },
            text = {
                androidx.compose.foundation.layout.Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    // The chips switch modes without clearing any field.
                    androidx.compose.foundation.layout.Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        // The two chips are mutually exclusive because both read the same flag.
                        FilterChip(selected = single.value, onClick = { single.value = true }, label = { Text("One installment") })
                        FilterChip(selected = !single.value, onClick = { single.value = false }, label = { Text("Generate schedule") })
                    }
                    // In single mode this field is the installment amount; in schedule mode it is
                    // the total to split.
                    OutlinedTextField(
                        value = amount.value,
                        onValueChange = { amount.value = it },
                        label = { Text(if (single.value) "Amount (₹)" else "Total amount (₹)") },
                        placeholder = { Text("0") },
                        singleLine = true,
                    )
                    // The count and gap fields are hidden in single mode but keep their text,
                    // which returns if the user switches back.
                    if (!single.value) {
                        // Typed text is parsed with toIntOrNull, so decimals or blanks leave the
                        // count null.
                        OutlinedTextField(
                            value = count.value,
                            onValueChange = { count.value = it },
                            label = { Text("Number of installments") },
                            placeholder = { Text("e.g. 6") },
                            singleLine = true,
                        )
                        // The gap is in days; it is converted to milliseconds only when the
                        // schedule is built.
                        OutlinedTextField(
                            value = days.value,
                            onValueChange = { days.value = it },
                            label = { Text("Days between installments") },
                            placeholder = { Text("e.g. 30") },
                            singleLine = true,
                        )
                    }
                    // The picker reopens on the date chosen before, if there is one.
                    TextButton(onClick = { showDatePicker(context, firstDue.value) { firstDue.value = it } }) {
                        // Once a date is picked, the button shows it; until then, it shows a
                        // prompt that depends on the mode.
                        Text(firstDue.value?.let { dateFormat.format(Date(it)) } ?: if (single.value) "Due date" else "First due date")
                    }
                }
            },
        )
    }

    /**
     * Edits an entry's person, amount and reason; the expected return date stays as it is. [onSave] gets them in
     * LentMoneyUpdater's order (ComposableInvoker's case 18 restarts it).
     */
    @JvmStatic
    @Composable
    fun EditLentMoneySheet(entry: LentMoneyEntity, onDismiss: () -> Unit, onSave: (String, Double, String?, Long?) -> Unit) {
        // The fields are seeded from the entry once, when the sheet enters composition; later
        // changes to the entry do not overwrite what the user typed.
        val name = remember { mutableStateOf(entry.personName) }
        // Whole amounts are shown without a decimal part, so 1500.0 appears as "1500", while
        // 1500.5 stays "1500.5".
        val amount = remember { mutableStateOf(if (entry.amount % 1.0 == 0.0) entry.amount.toLong().toString() else entry.amount.toString()) }
        // A null reason is shown as an empty field.
        val reason = remember { mutableStateOf(entry.reason ?: "") }
        // The amount is parsed on each recomposition, and Save is enabled only for a non-blank
        // name and an amount above zero. When saving, the name and reason are trimmed and a blank
        // reason becomes null.
        val value = amount.value.toDoubleOrNull()
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = {
                TextButton(
                    enabled = name.value.isNotBlank() && value != null && value > 0.0,
                    onClick = {
                        onSave(name.value.trim(), value!!, reason.value.trim().ifBlank { null }, entry.expectedReturnDate)
                        onDismiss()
                    },
                ) { Text("Save") }
            },
            dismissButton = { TextButton(onClick = onDismiss) { Text("Cancel") } },
            title = { Text("Edit entry") },
            text = {
                androidx.compose.foundation.layout.Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    // The name field is single-line. Surrounding spaces are kept while typing and
                    // trimmed only on save.
                    OutlinedTextField(
                        value = name.value,
                        onValueChange = { name.value = it },
                        label = { Text("Person's name") },
                        placeholder = { Text("e.g. Rahul") },
                        singleLine = true,
                    )
                    // Any text that does not parse as a number disables Save rather than raising
                    // an error.
                    OutlinedTextField(
                        value = amount.value,
                        onValueChange = { amount.value = it },
                        label = { Text("Amount (₹)") },
                        placeholder = { Text("0") },
                        singleLine = true,
                    )
                    // Unlike the other fields, the reason field is not single-line.
                    OutlinedTextField(
                        value = reason.value,
                        onValueChange = { reason.value = it },
                        label = { Text("Reason (optional)") },
                        placeholder = { Text("What's it for?") },
                    )
                }
            },
        )
    }

    /**
     * The person's phone number and UPI id; [onSave] gets both (blank ones as typed, the view model stores them as
     * null). ComposableInvoker's default case restarts it.
     */
    @JvmStatic
    @Composable
    fun ContactDetailsSheet(entry: LentMoneyEntity, onDismiss: () -> Unit, onSave: (String?, String?) -> Unit) {
        // Null contact fields start as empty text, so the fields never hold null.
        val phone = remember { mutableStateOf(entry.phone ?: "") }
        // The UPI field is seeded the same way and trimmed on save, like the phone.
        val upi = remember { mutableStateOf(entry.upiVpa ?: "") }
        // Save is always enabled; both values are trimmed, passed on, and then the sheet closes.
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = {
                TextButton(onClick = {
                    onSave(phone.value.trim(), upi.value.trim())
                    onDismiss()
                }) { Text("Save") }
            },
            dismissButton = { TextButton(onClick = onDismiss) { Text("Cancel") } },
            text = {
                androidx.compose.foundation.layout.Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    // The phone number is taken as typed, apart from trimming.
                    OutlinedTextField(
                        value = phone.value,
                        onValueChange = { phone.value = it },
                        label = { Text("Phone number") },
                        placeholder = { Text("10-digit mobile") },
                        singleLine = true,
                    )
                    // The UPI id is taken as typed, apart from trimming.
                    OutlinedTextField(
                        value = upi.value,
                        onValueChange = { upi.value = it },
                        label = { Text("UPI ID") },
                        placeholder = { Text("name@bank") },
                        singleLine = true,
                    )
                }
            },
        )
    }

    /**
     * An entry's repayments and installments (LentMoneyDetailsContent) with the installment planner they open;
     * [outstanding] is what is still owed and [onPlannerClosed] runs when the planner closes. The callbacks are
     * LentMoneyItem's of the same types. LentMoneyFormLambda restarts it.
     */
    @JvmStatic
    @Composable
    fun LentMoneyForm(
        entry: LentMoneyEntity,
        outstanding: Double,
        onPlannerClosed: () -> Unit,
        onDeleteRepayment: (String) -> Unit,
        onToggleInstallment: (String, Boolean) -> Unit,
        onDeleteInstallment: (String) -> Unit,
        onAddInstallment: (Long, Double) -> Unit,
        onSchedule: (List<Pair<Long, Double>>) -> Unit,
    ) {
        // These are the same two date formats LentMoneyItem uses, so both views show dates the
        // same way.
        val dateFormat = remember { SimpleDateFormat("dd MMM yyyy", Locale.getDefault()) }
        val repaymentDateFormat = remember { SimpleDateFormat("dd MMM yyyy, h:mm a", Locale.getDefault()) }
        // The planner flag is local, and LentMoneyDetailsContent receives it so it can open the
        // planner.
        val showPlanner = remember { mutableStateOf(false) }
        // The direction, installments and repayments are derived from the entry the same way
        // LentMoneyItem derives them.
        LentMoneyDetailsContent(
            entry.direction == "LENT", entry, entry.installmentSchedule(), entry.repaymentHistory(), outstanding, dateFormat,
            repaymentDateFormat, onToggleInstallment, onDeleteInstallment, onDeleteRepayment, showPlanner, onAddInstallment,
        )
        // The planner is shown only while the flag is set.
        if (showPlanner.value) {
            // Closing the planner clears the local flag first, then tells the caller through
            // onPlannerClosed.
            InstallmentPlanner({ showPlanner.value = false; onPlannerClosed() }, onAddInstallment, onSchedule)
        }
    }

    /**
     * The typed text is remembered only while the dialog is composed; since the caller composes it
     * only while visible, each opening starts with an empty field.
     */
    @Composable
    private fun AmountDialog(title: String, visible: MutableState<Boolean>, onConfirm: (Double) -> Unit) {
        // Starting empty means Save stays disabled until something parseable is typed.
        val text = remember { mutableStateOf("") }
        // Dismissing, cancelling and saving all clear the caller's visibility flag.
        AlertDialog(
            onDismissRequest = { visible.value = false },
            confirmButton = {
                TextButton(
                    onClick = {
                        visible.value = false
                        text.value.toDoubleOrNull()?.let(onConfirm)
                    },
                    enabled = text.value.toDoubleOrNull() != null,
                ) { Text("Save") }
            },
            dismissButton = { TextButton(onClick = { visible.value = false }) { Text("Cancel") } },
            title = { Text(title) },
            text = {
                OutlinedTextField(
                    value = text.value,
                    onValueChange = { text.value = it },
                    label = { Text("Amount (₹)") },
                    placeholder = { Text("0") },
                    singleLine = true,
                )
            },
        )
    }
}
