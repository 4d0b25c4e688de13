/*
 * Gathers the loan screens: type labels and icons, the overview and upcoming-EMI sections, the
 * per-loan card with its dialogs, the edit sheet, prepayment savings and the dashboard route.
 * loanStatus is the shared calculation. It builds the amortisation schedule through LoanMath and
 * counts the months from start to today, and the overview, the card's progress bar and the payment
 * preview all read its outstanding principal. LoanCard keeps one remembered flag per dialog: a
 * click sets a flag, and the dialog is composed after the card until it is dismissed. The
 * dashboard collects LoanViewModel's flows and passes them through remembered holders to
 * LoanFormContent.
 */
@file:JvmName("LoanScreensKt")
@file:JvmMultifileClass

package app.loan.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountBalance
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.DirectionsCar
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.School
import androidx.compose.material.icons.filled.Work
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.charts.GlassCard
import app.insights.LoanMath
import app.insights.LoanStatus
import app.insights.UpcomingEmi
import com.pritalia.app.data.local.LoanEntity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.pow

/** Loan types in the order the add form offers them. */
val loanTypes = listOf("HOME", "CAR", "PERSONAL", "EDUCATION", "BUSINESS", "OTHER")

/**
 * An unknown type falls back to lowercase with a capital first letter, so "GOLD" shows as "Gold".
 */
fun loanTypeLabel(type: String): String = when (type) {
    "HOME" -> "Home"
    "CAR" -> "Car"
    "PERSONAL" -> "Personal"
    "EDUCATION" -> "Education"
    "BUSINESS" -> "Business"
    else -> type.lowercase(Locale.ROOT).replaceFirstChar { it.uppercase() }
}

/**
 * Any type not listed, OTHER included, gets the bank icon.
 */
fun loanTypeIcon(type: String): ImageVector = when (type) {
    "HOME" -> Icons.Filled.Home
    "CAR" -> Icons.Filled.DirectionsCar
    "PERSONAL" -> Icons.Filled.Person
    "EDUCATION" -> Icons.Filled.School
    "BUSINESS" -> Icons.Filled.Work
    else -> Icons.Filled.AccountBalance
}

internal val editLoanButton: @Composable () -> Unit = { Icon(Icons.Filled.Edit, contentDescription = "Edit loan") }
internal val removeLoanButton: @Composable () -> Unit = { Icon(Icons.Filled.Delete, contentDescription = "Remove loan") }
internal val payOverdueButton: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit = { Text("Pay now") }
internal val payMonthEmiButton: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit = { Text("Pay this month's EMI") }

/** Totals over the active loans: what is outstanding, how many, and their average rate. */
@Composable
fun LoansOverviewSection(items: List<Any>, todayEpoch: Long) {
    // Items of any other type are dropped, so a mixed list counts only the loans in it.
    val loans = items.filterIsInstance<LoanEntity>()
    // Outstanding is recomputed from each loan's schedule as of todayEpoch rather than read from a
    // stored balance.
    val outstanding = loans.sumOf { loanStatus(it, todayEpoch).outstandingPrincipal }
    // An empty list gives null instead of dividing by zero. The mean is unweighted, so a small
    // loan counts as much as a large one.
    val avgRate = if (loans.isEmpty()) null else loans.sumOf { it.roiAnnualPct } / loans.size
    GlassCard(Modifier.fillMaxWidth(), accentColor = MaterialTheme.colorScheme.primary) {
        LoanSummaryCard(outstanding, loans.size, MaterialTheme.colorScheme.onSurface, avgRate).Content()
    }
}

/** The next EMI of every loan still being paid, soonest first. */
@Composable
fun RunningLoansSection(items: List<Any>, todayEpoch: Long) {
    val dateFormat = remember { SimpleDateFormat("dd MMM yyyy", Locale.getDefault()) }
    // Loans for which nextDueMillis returns null are left out, and the rest are ordered by due
    // date, earliest first.
    val upcoming = items.filterIsInstance<LoanEntity>().mapNotNull { loan ->
        LoanMath.nextDueMillis(loan.tenureMonths, loan.startDate, todayEpoch)?.let { UpcomingEmi(loan, it) }
    }.sortedBy { it.dueDateMillis }
    Column {
        Text("Upcoming EMI Calendar", fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleMedium)
        GlassCard(Modifier.fillMaxWidth().padding(top = 8.dp)) {
            LoanListContent2(0, upcoming, dateFormat)()
        }
    }
}

/** Where a loan stands today, from its amortisation schedule. */
fun loanStatus(loan: LoanEntity, todayEpoch: Long): LoanStatus {
    // A non-positive principal, tenure or EMI returns a status marked closed, with zero month
    // counts and the principal as outstanding, and builds no schedule.
    if (loan.principal <= 0 || loan.tenureMonths <= 0 || loan.emiAmount <= 0) {
        return LoanStatus(0, 0, loan.principal, 0.0, 0.0, 0.0, loan.startDate, true)
    }
    val schedule = LoanMath.buildSchedule(loan.principal, loan.roiAnnualPct, loan.tenureMonths, loan.emiAmount)
    // The elapsed count is clamped to the schedule's length, so a start date in the future gives 0
    // and a loan past its end gives schedule.size.
    val elapsed = LoanMath.monthsBetween(loan.startDate, todayEpoch).coerceIn(0, schedule.size)
    val paid = schedule.take(elapsed)
    // With no month elapsed the whole principal is outstanding. Otherwise it is the closing
    // balance of the last elapsed row, so after 12 months it is the 12th row's balance.
    val outstanding = paid.lastOrNull()?.closingBalance ?: loan.principal
    // The 0.01 slack treats a rounding remainder as paid off. Foreclosure closes the loan whatever
    // the schedule says.
    val closed = loan.foreclosedAt != null || elapsed >= schedule.size || outstanding <= 0.01
    // The close date adds the schedule's row count, not tenureMonths, to the start date, in the
    // device's time zone.
    val close = java.time.Instant.ofEpochMilli(loan.startDate).atZone(java.time.ZoneId.systemDefault())
        .plusMonths(schedule.size.toLong()).toInstant().toEpochMilli()
    // In order: months elapsed, months remaining (never below 0), outstanding, principal paid so
    // far, interest paid so far, total interest over the schedule, close date, closed flag.
    return LoanStatus(
        elapsed,
        (schedule.size - elapsed).coerceAtLeast(0),
        outstanding,
        paid.sumOf { it.principalComponent },
        paid.sumOf { it.interestComponent },
        schedule.sumOf { it.interestComponent },
        close,
        closed,
    )
}

/**
 * One loan: its details card with edit, remove, pay and foreclose. [onForeclose] is null for a
 * loan that is already foreclosed.
 */
@Composable
fun LoanCard(
    loan: LoanEntity,
    onRemove: () -> Unit,
    onConfirmPayment: () -> Unit,
    onForeclose: (() -> Unit)?,
    onUpdate: (Long, Double, Int, Double) -> Unit,
    modifier: Modifier,
) {
    // Remembered once per card, so the status does not move while the card stays composed.
    val today = remember { System.currentTimeMillis() }
    val summary = loanStatus(loan, today)
    val isForeclosed = loan.foreclosedAt != null
    // Overdue is checked only for a running loan, so a foreclosed or closed loan never gets the
    // error accent.
    val isOverdue = !isForeclosed && !summary.isClosed && LoanMath.isPaymentDue(loan.startDate, loan.tenureMonths, loan.lastPaymentConfirmedAt)
    val sdf = remember { SimpleDateFormat("MMM yyyy", Locale.getDefault()) }
    // Progress is the repaid share of principal: 100000 with 25000 outstanding gives 0.75. It is
    // clamped into 0..1, and a non-positive principal shows as full.
    val progress = if (loan.principal > 0) (1.0 - summary.outstandingPrincipal / loan.principal).toFloat().coerceIn(0f, 1f) else 1f
    val showEdit = remember { mutableStateOf(false) }
    val expanded = remember { mutableStateOf(false) }
    val showPayConfirm = remember { mutableStateOf(false) }
    val showPayMonth = remember { mutableStateOf(false) }
    val showRemove = remember { mutableStateOf(false) }
    val showForeclose = remember { mutableStateOf(false) }
    GlassCard(modifier.fillMaxWidth(), accentColor = if (isOverdue) MaterialTheme.colorScheme.error else null) {
        // Both pay clicks call onConfirmPayment at once. The edit, expand and pay-dialog flags are
        // handed over for LoanDetailsCard to read and set.
        LoanDetailsCard(
            loan, summary, progress, isOverdue, isForeclosed, MaterialTheme.colorScheme.primary, sdf,
            onRemoveClick = { showRemove.value = true },
            onPayOverdueClick = onConfirmPayment,
            onPayMonthEmiClick = onConfirmPayment,
            showEditDialog = showEdit,
            expanded = expanded,
            showPayConfirm = showPayConfirm,
            showPayMonthDialog = showPayMonth,
        )
        // Foreclosing is offered only when a callback is given and the loan is still running.
        if (onForeclose != null && !isForeclosed && !summary.isClosed) {
            TextButton(onClick = { showForeclose.value = true }, modifier = Modifier.padding(start = 8.dp, bottom = 8.dp)) {
                Text("Mark as foreclosed")
            }
        }
    }
    // Each dialog is composed after the card while its flag is true. ConfirmDialog clears the flag
    // before it runs the action.
    if (showRemove.value) {
        ConfirmDialog("Remove ${loan.bankName} loan?", "Remove", { showRemove.value = false }) { onRemove() }
    }
    if (showPayMonth.value) {
        ConfirmDialog("Mark this month's EMI as paid?", "Mark as paid", { showPayMonth.value = false }) { onConfirmPayment() }
    }
    // Checking the callback again lets it be called here without a non-null assertion.
    if (showForeclose.value && onForeclose != null) {
        ConfirmDialog("Mark this loan as foreclosed?", "Mark as foreclosed", { showForeclose.value = false }, LoanCardContent(loan, 2)) { onForeclose() }
    }
    // The edit sheet's four values reach onUpdate unchanged: start date, new EMI, tenure in months
    // and principal.
    if (showEdit.value) {
        EditLoanSheet(loan, { showEdit.value = false }) { paidDate, emi, tenure, principal ->
            onUpdate(paidDate, emi, tenure, principal)
        }
    }
}

/**
 * Edits a loan in LoanDetailsContent's form (kind 0): its start date, the amount and the tenure in
 * years and months, from which the new EMI at the loan's own rate follows.
 */
@Composable
fun EditLoanSheet(loan: LoanEntity, onDismiss: () -> Unit, onSave: (Long, Double, Int, Double) -> Unit) {
    val context = LocalContext.current
    val dateFormat = remember { SimpleDateFormat("dd MMM yyyy", Locale.getDefault()) }
    // The holders are typed Any? to match LoanDetailsContent's parameters. The casts below expect
    // the date to stay a Long and the other fields to stay Strings.
    val date = remember { mutableStateOf<Any?>(loan.startDate) }
    val amount = remember { mutableStateOf<Any?>(String.format(Locale.US, "%.0f", loan.principal)) }
    // The tenure is split into whole years and a remainder, so 30 months shows as 2 and 6.
    val years = remember { mutableStateOf<Any?>((loan.tenureMonths / 12).toString()) }
    val months = remember { mutableStateOf<Any?>((loan.tenureMonths % 12).toString()) }
    val principal = (amount.value as String).toDoubleOrNull()?.takeIf { it > 0.0 }
    // A blank or unparsable part counts as 0, so the tenure can come out as 0, which leaves newEmi
    // null.
    val tenure = ((years.value as String).toIntOrNull() ?: 0) * 12 + ((months.value as String).toIntOrNull() ?: 0)
    // The loan's own rate is kept; this sheet changes only the start date, amount and tenure.
    val monthlyRate = loan.roiAnnualPct / 12.0 / 100.0
    // The standard EMI: P·r·(1+r)^n / ((1+r)^n − 1), or P/n without interest.
    val newEmi = if (principal == null || tenure <= 0) null
    else if (monthlyRate == 0.0) principal / tenure
    else principal * monthlyRate * (1 + monthlyRate).pow(tenure) / ((1 + monthlyRate).pow(tenure) - 1)
    // Save is enabled only when newEmi exists, which needs a positive principal and tenure, so
    // both non-null assertions hold. After saving, the sheet also dismisses itself.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(
                enabled = newEmi != null,
                onClick = {
                    onSave(date.value as Long, newEmi!!, tenure, principal!!)
                    onDismiss()
                },
            ) { Text("Save") }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text("Cancel") } },
        title = LoanCardContent(loan, 1) as @Composable () -> Unit,
        text = LoanDetailsContent(context, newEmi, date, dateFormat, amount, years, months, loan) as @Composable () -> Unit,
    )
}

/**
 * A yes/cancel dialog. Confirm first dismisses and then runs the action, and a null text leaves
 * the dialog without a body.
 */
@Composable
private fun ConfirmDialog(title: String, confirm: String, onDismiss: () -> Unit, text: Any? = null, onConfirm: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = { onDismiss(); onConfirm() }) { Text(confirm) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text("Cancel") } },
        title = { Text(title) },
        text = text as (@Composable () -> Unit)?,
    )
}

/** A caption over a value, as in the card's amounts row. */
@Composable
fun AmountRow(label: String, value: String, color: Color = Color.Unspecified) {
    Column {
        Text(label, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.labelSmall)
        Text(value, color = color, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.bodyMedium)
    }
}

/** The loan's fixed terms, shown when the card is expanded. */
@Composable
fun LoanDetailsSection(loan: LoanEntity) {
    val sdf = remember { SimpleDateFormat("dd MMM yyyy", Locale.getDefault()) }
    Column(Modifier.padding(top = 8.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        // %,.0f groups thousands and rounds to whole rupees: 1234567.8 shows as 1,234,568.
        Text("Principal ₹${"%,.0f".format(loan.principal)}", style = MaterialTheme.typography.bodySmall)
        Text("Started ${sdf.format(Date(loan.startDate))} · ${loan.tenureMonths} months", style = MaterialTheme.typography.bodySmall)
        // Account and notes appear only when they are non-null.
        loan.accountRef?.let { Text("Account $it", style = MaterialTheme.typography.bodySmall) }
        loan.notes?.let { Text(it, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall) }
    }
}

/** What marking this month's EMI as paid covers: the interest and principal parts of the EMI. */
@Composable
fun PaymentPreviewSection(loan: LoanEntity, summary: LoanStatus) {
    // Interest is one month's interest on the outstanding principal: 500000 at 9% gives 3750. The
    // rest of the EMI is principal, floored at 0 when the EMI does not cover the interest.
    val interest = summary.outstandingPrincipal * loan.roiAnnualPct / 12.0 / 100.0
    val principal = (loan.emiAmount - interest).coerceAtLeast(0.0)
    Column(Modifier.padding(top = 4.dp), verticalArrangement = Arrangement.spacedBy(2.dp)) {
        Text("Interest ₹${"%,.0f".format(interest)} · Principal ₹${"%,.0f".format(principal)}", style = MaterialTheme.typography.bodySmall)
    }
}

/**
 * Pay it off early: an extra amount every month or once a year, and what it saves on [loan] from [outstanding]
 * (LoanMath.prepaymentImpact; a yearly amount counts a twelfth each month). LoanComposableLambda restarts it.
 */
@Composable
fun PrepaymentSection(loan: LoanEntity, outstanding: Double) {
    val frequency = remember { mutableStateOf(BillingCycle.MONTHLY) }
    val amount = remember { mutableStateOf("") }
    // The plan stays null until the button is pressed, and changing the amount or frequency later
    // does not recompute it.
    val plan = remember { mutableStateOf<app.insights.PrepaymentPlan?>(null) }
    val dateFormat = remember { SimpleDateFormat("MMM yyyy", Locale.getDefault()) }
    val monthly = frequency.value == BillingCycle.MONTHLY
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        androidx.compose.foundation.layout.Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            androidx.compose.material3.FilterChip(
                selected = monthly, onClick = { frequency.value = BillingCycle.MONTHLY }, label = { Text("Extra every month") },
            )
            androidx.compose.material3.FilterChip(
                selected = !monthly, onClick = { frequency.value = BillingCycle.YEARLY }, label = { Text("One-time yearly") },
            )
        }
        OutlinedTextField(
            value = amount.value,
            onValueChange = { amount.value = it },
            label = { Text(if (monthly) "Extra ₹ per month" else "One-time ₹ paid every year") },
            singleLine = true,
        )
        // Unparsable input counts as 0 extra. A yearly amount is spread as a twelfth per month, so
        // 12000 a year goes in as 1000 a month. Today's time is read at the moment of the click.
        androidx.compose.material3.Button(onClick = {
            val extra = amount.value.toDoubleOrNull() ?: 0.0
            plan.value = LoanMath.prepaymentImpact(
                outstanding, loan.roiAnnualPct, loan.emiAmount, if (monthly) extra else extra / 12, System.currentTimeMillis(),
            )
        }) { Text("CALCULATE SAVINGS") }
        // Shows nothing until a plan exists, then the interest saved, the new close month and the
        // months saved.
        plan.value?.let { result ->
            Text("Save ₹" + String.format("%,.0f", result.interestSaved) + " in interest", fontWeight = FontWeight.SemiBold)
            Text("Closes " + dateFormat.format(Date(result.newCloseDateMillis)) + ", " + result.monthsSaved + " months sooner")
        }
    }
}


/**
 * The loans route: LoanFormContent's padded list over LoanListContent (the summary, the add form,
 * every loan with its actions, the upcoming EMIs). [onOpenDebtFreedom] leads to the debt-freedom
 * plan. The route passes no view model, and the screen takes its own from Hilt.
 */
@Composable
fun LoanDashboardScreen(viewModel: LoanViewModel?, onOpenDebtFreedom: () -> Unit) {
    // A passed view model takes precedence; with null, Hilt supplies one.
    val vm = viewModel ?: hiltViewModel<LoanViewModel>()
    val loans by vm.loans.collectAsState()
    val message by vm.message.collectAsState()
    // The message and loans are copied into remembered holders on every recomposition, so the
    // content lambda, which is built once, reads their latest values without being rebuilt.
    val messageState = remember { mutableStateOf<String?>(null) }
    messageState.value = message
    val context = LocalContext.current
    val expanded = remember { mutableStateOf(false) }
    val loansState = remember { mutableStateOf<List<LoanEntity>>(emptyList()) }
    loansState.value = loans
    val search = remember { mutableStateOf("") }
    val today = remember { System.currentTimeMillis() }
    // Restarts each time the message changes.
    LaunchedEffect(message) { ErrorToastEffect(messageState, context, vm).invoke() }
    // Rebuilt only when vm or onOpenDebtFreedom changes; every other change reaches it through the
    // state holders passed here.
    val content = remember(vm, onOpenDebtFreedom) {
        // LoanFormContent takes the loans before the add-form flag (it hands them on swapped).
        LoanFormContent(today, vm, null, loansState, expanded, search, emptyList<Any?>(), onOpenDebtFreedom)
    }
    // Invoked with the current composer and changed flags of 0.
    content.invoke(currentComposer, 0)
}
