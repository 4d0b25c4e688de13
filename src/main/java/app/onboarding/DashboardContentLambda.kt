/*
 * Builds composable content blocks through factory methods that return lambdas with a Compose
 * receiver (ColumnScope, AnimatedVisibilityScope or LazyItemScope), which the caller places inside
 * a matching container such as a column, card, menu, AnimatedVisibility or lazy-list item. Each
 * factory takes the MutableState holders, view models and callbacks owned by the calling screen;
 * the returned lambda reads those states during composition and writes them back from click, text
 * and drag handlers, so the caller recomposes with the new values. Work beyond the UI, such as
 * signing in, paying a bill, saving a credit limit or confirming a recurring payment, is handed to
 * the given view model or callback. No factory keeps state of its own, and the only cached value
 * is the suggested payment type held in remember inside the recurring-candidate block.
 */
package app.onboarding

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.OpenInFull
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.cards.CreditCardsViewModel
import app.cards.updateCreditLimit
import app.cashflow.CashflowCell
import app.categories.categorizeMerchant
import app.charts.SpendingChart
import app.intents.openPaymentApp
import app.billpayment.BillPaymentUiState
import app.billpayment.BillPaymentViewModel
import app.creditscore.ProfileUiState
import app.creditscore.ProfileViewModel
import app.recurring.ui.DetectionSettingsPanel as ReminderSettings
import app.recurring.ui.RecurringCallback
import app.recurring.ui.RecurringViewModel
import app.recurring.ui.SettingsChangeHandler
import app.settings.SettingsViewModel
import app.text.prettyLabel
import app.ui.GlassCard
import app.charts.ProfileAvatar
import app.wallet.WalletCardState
import app.wallet.formatInr
import app.wallet.healthEntry
import com.pritalia.app.data.local.CreditCardEntity
import com.pritalia.app.data.remote.CashflowDay
import com.pritalia.app.data.remote.RecurringCandidate
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Holds no fields, so every method can be called any number of times and each call returns a fresh
 * lambda over the arguments it was given.
 */
internal class DashboardLambdas {
    /**
     * The text field only shows the value passed in, so onValueChange must update that value for
     * typed characters to appear. The error line is drawn whenever error is non-null, so an empty
     * string still adds a padded blank line.
     */
    fun EntryLambda(
        value: String,
        onValueChange: (String) -> Unit,
        onSubmit: () -> Unit,
        error: String?,
    ): @Composable ColumnScope.() -> Unit = {
        Column(modifier = Modifier.padding(16.dp)) {
            OutlinedTextField(
                value = value,
                onValueChange = onValueChange,
                modifier = Modifier.fillMaxWidth(),
                label = { Text("Code") },
            )
            Button(onClick = onSubmit, modifier = Modifier.fillMaxWidth().padding(top = 8.dp)) {
                Text("Continue")
            }
            if (error != null) {
                Text(error, modifier = Modifier.padding(top = 8.dp), style = MaterialTheme.typography.bodySmall)
            }
        }
    }

    fun ProfileLambda(
        viewModel: ProfileViewModel,
        profileState: MutableState<ProfileUiState>,
        showPhotoOptions: MutableState<Boolean>,
        editingName: MutableState<Boolean>,
    ): @Composable ColumnScope.() -> Unit = {
        Column(modifier = Modifier.padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            // Arguments are positional: the profile's name, photo URL and gender, the local avatar
            // path, a 72 dp size and an optional tap action.
            ProfileAvatar(
                profileState.value.profile?.name,
                profileState.value.profile?.photoUrl,
                profileState.value.profile?.gender,
                profileState.value.avatarPath,
                72.dp,
                if (profileState.value.isSignedIn) {
                    { showPhotoOptions.value = true }
                } else {
                    // When signed out the avatar gets no tap action from here, so photo options
                    // can only be opened while signed in.
                    null
                },
            )
            if (profileState.value.isSignedIn) {
                TextButton(onClick = { showPhotoOptions.value = true }) {
                    // The label depends only on the remote photoUrl, so a profile with just a
                    // local avatarPath still reads "Add photo".
                    Text(if (profileState.value.profile?.photoUrl != null) "Change photo" else "Add photo")
                }
            }
            Row(modifier = Modifier.padding(top = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                // The profile name wins; without one the placeholder depends on sign-in, so a
                // signed-in user with no name still gets a neutral label.
                val name = profileState.value.profile?.name
                    ?: if (profileState.value.isSignedIn) "Coin Compass user" else "Not signed in"
                Text(name, style = MaterialTheme.typography.titleLarge)
                if (profileState.value.isSignedIn) {
                    IconButton(onClick = { editingName.value = true }, modifier = Modifier.padding(start = 4.dp)) {
                        Icon(Icons.Filled.Edit, contentDescription = "Edit name")
                    }
                }
            }
            // Phone first, e-mail as fallback
            val contact = profileState.value.profile?.phone ?: profileState.value.profile?.email
            // An empty phone string is not null, so it is shown instead of the e-mail.
            if (contact != null) {
                Text(
                    contact,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
            if (!profileState.value.isSignedIn) {
                Text(
                    "You're using Coin Compass without an account. Sign in to keep your data safe across devices and reinstalls.",
                    modifier = Modifier.padding(top = 12.dp),
                    style = MaterialTheme.typography.bodySmall,
                )
                // Sign-in and sign-out are only requested here; the visible change arrives later
                // through profileState, which the caller must keep in step with the view model.
                Button(onClick = { viewModel.signIn() }, modifier = Modifier.padding(top = 8.dp)) {
                    Text("Sign in")
                }
            } else {
                OutlinedButton(onClick = { viewModel.signOut() }, modifier = Modifier.padding(top = 12.dp)) {
                    Text("Sign out")
                }
            }
        }
    }

    /**
     * Shows one detected recurring payment, lets the user expand its dates, and offers a suggested
     * type plus the other four types, each of which sends its type string to onConfirm.
     */
    @OptIn(ExperimentalLayoutApi::class)
    fun RecurringCandidateLambda(
        candidate: RecurringCandidate,
        showDates: MutableState<Boolean>,
        onConfirm: (String) -> Unit,
        dateFormat: SimpleDateFormat,
    ): @Composable ColumnScope.() -> Unit = {
        Column(modifier = Modifier.padding(12.dp)) {
            // "%,.0f" groups thousands and rounds to whole rupees, so 1499.5 prints as "1,500" in
            // an English locale; String.format uses the default locale, so the grouping character
            // follows the device.
            Text(
                prettyLabel(candidate.merchant ?: "Unknown") + " · ₹" +
                    String.format("%,.0f", candidate.amount),
                fontWeight = FontWeight.SemiBold,
            )
            Text(
                "Seen ${candidate.occurrences}x, ${prettyLabel(candidate.frequency)} · ~every ${candidate.avgGapDays} days",
                style = MaterialTheme.typography.bodySmall,
            )
            TextButton(
                onClick = { showDates.value = !showDates.value },
                contentPadding = PaddingValues(0.dp),
            ) {
                // The label states the count from occurrences, which need not equal the number of
                // entries in dates.
                Text(if (showDates.value) "Hide dates" else "Show ${candidate.occurrences} dates")
            }
            AnimatedVisibility(
                visible = showDates.value,
                enter = fadeIn() + expandVertically(),
                exit = fadeOut() + shrinkVertically(),
            ) {
                Column {
                    candidate.dates.forEach {
                        // Every date goes through the caller's SimpleDateFormat, so the pattern
                        // and time zone are set by the caller.
                        Text(dateFormat.format(it), style = MaterialTheme.typography.bodySmall)
                    }
                }
            }
            // Suggested type from the merchant text and its category
            val suggestedType = remember(candidate.merchant) {
                // Keyed on merchant, so the suggestion is recomputed only when the merchant text
                // changes, not on every toggle of showDates.
                val merchant = candidate.merchant
                // A null merchant is matched as empty text, so only the category result can steer
                // it away from SUBSCRIPTION.
                val lower = (merchant ?: "").lowercase(Locale.ROOT)
                val category = categorizeMerchant(merchant)
                when {
                    // Branches are tried in order with plain substring checks, so any text
                    // containing "emi" or "loan" is EMI before the card test runs; "loan card
                    // payment" gives EMI, while "credit card bill" gives CREDIT_CARD_BILL.
                    lower.contains("emi") || category == "emi" || lower.contains("loan") -> "EMI"
                    (lower.contains("credit card") || lower.contains("card")) &&
                        (lower.contains("bill") || lower.contains("statement") || lower.contains("payment")) ->
                        "CREDIT_CARD_BILL"
                    // "mf " needs a trailing space, so "mf" at the very end of the merchant text
                    // does not match.
                    lower.contains("sip") || lower.contains("mutual fund") || lower.contains("mf ") -> "SIP"
                    // Utilities are kept out of the subscription default and suggested as OTHER.
                    category == "utilities" -> "OTHER"
                    else -> "SUBSCRIPTION"
                }
            }
            // The same string shown by prettyLabel is what onConfirm receives, one of the five
            // fixed type names.
            Button(onClick = { onConfirm(suggestedType) }, modifier = Modifier.padding(top = 4.dp)) {
                Text("Add as ${prettyLabel(suggestedType)}")
            }
            Text(
                "or:",
                modifier = Modifier.padding(top = 2.dp),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.labelSmall,
            )
            FlowRow(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                // suggestedType is always one of these five, so the filter leaves exactly four
                // alternative buttons.
                listOf("EMI", "CREDIT_CARD_BILL", "SIP", "SUBSCRIPTION", "OTHER")
                    .filter { it != suggestedType }
                    .forEach { type ->
                        OutlinedButton(onClick = { onConfirm(type) }) { Text(prettyLabel(type)) }
                    }
            }
        }
    }

    /**
     * Feeds the current hour, minute and enabled flag into the reminder settings panel. Each of
     * the three change lambdas builds a new SettingsChangeHandler on every call and forwards the
     * new value; the handlers differ only in the integer passed alongside the view model. The
     * panel shows whatever the three states hold, so they must be updated by the caller or view
     * model for edits to appear.
     */
    fun SettingsPanelLambda(
        viewModel: RecurringViewModel,
        hour: MutableState<Int>,
        minute: MutableState<Int>,
        enabled: MutableState<Boolean>,
    ): @Composable AnimatedVisibilityScope.() -> Unit = {
        ReminderSettings(
            hour.value,
            minute.value,
            enabled.value,
            { SettingsChangeHandler(viewModel, 0).invoke(it) },
            { SettingsChangeHandler(viewModel, 1).invoke(it) },
            { SettingsChangeHandler(viewModel, 2).invoke(it) },
            RecurringCallback(0, viewModel),
        )
    }

    /**
     * The headline total comes from the totalOutstanding parameter, while minimum due and
     * utilization are worked out from card.healthEntry, so the two can reflect different sources.
     */
    fun OutstandingCardLambda(
        card: WalletCardState,
        onPay: () -> Unit,
        onDetails: () -> Unit,
        totalOutstanding: Int?,
    ): @Composable ColumnScope.() -> Unit = {
        Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                // Weight 1 lets the total take the remaining width and ellipsize, keeping the
                // minimum-due column on the same row.
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        "TOTAL OUTSTANDING",
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        fontWeight = FontWeight.Medium,
                        style = MaterialTheme.typography.labelSmall,
                    )
                    Text(
                        formatInr(totalOutstanding),
                        fontWeight = FontWeight.Bold,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        style = MaterialTheme.typography.headlineMedium,
                    )
                }
                // 5% of the outstanding, at least 200, never more than the outstanding itself
                val minimumDue = card.healthEntry?.currentOutstandingInr?.let {
                    // Worked cases: 10,000 gives 5% = 500, above 200 and below 10,000, so 500;
                    // 3,000 gives 150, raised to 200; 150 gives 150, raised to 200 then capped
                    // back to 150; zero or negative gives 0.
                    if (it <= 0) 0 else minOf(maxOf(200, (it * 0.05).toInt()), it)
                }
                // No minimum-due column appears when there is no health entry or its outstanding
                // is null.
                if (minimumDue != null) {
                    Column(horizontalAlignment = Alignment.End) {
                        Text(
                            "MINIMUM DUE",
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            fontWeight = FontWeight.Medium,
                            style = MaterialTheme.typography.labelSmall,
                        )
                        Text(
                            formatInr(minimumDue),
                            color = MaterialTheme.colorScheme.error,
                            fontWeight = FontWeight.Medium,
                            maxLines = 1,
                            style = MaterialTheme.typography.titleMedium,
                        )
                    }
                }
            }
            val entry = card.healthEntry
            val limit = entry?.creditLimitInr
            // A null, zero or negative limit yields no ratio, so there is no division by zero and
            // the bar is hidden. A null outstanding counts as 0; coerceIn caps an over-limit
            // balance at 1 and a negative one at 0.
            val used = if (limit != null && limit > 0) {
                ((entry.currentOutstandingInr ?: 0).toFloat() / limit).coerceIn(0f, 1f)
            } else {
                null
            }
            if (used != null) {
                // At 30% use or more the bar and label turn to the error colour; 45,000 of 100,000
                // gives 0.45 and is shown in red.
                val usedColor = if (used >= 0.3f) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.primary
                Row(
                    modifier = Modifier.fillMaxWidth().padding(top = 12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    LinearProgressIndicator(
                        progress = { used },
                        modifier = Modifier.weight(1f).padding(end = 8.dp),
                        color = usedColor,
                    )
                    Text(
                        "${(used * 100).toInt()}% used",
                        color = usedColor,
                        maxLines = 1,
                        style = MaterialTheme.typography.labelSmall,
                    )
                }
            }
            // Both buttons only call the caller's callbacks; nothing in this block changes card
            // state.
            Button(onClick = onPay, modifier = Modifier.fillMaxWidth().padding(top = 14.dp)) {
                Text("Pay bill")
            }
            TextButton(onClick = onDetails, modifier = Modifier.align(Alignment.End)) {
                Text("View details")
            }
        }
    }

    fun BillPaymentLambda(
        viewModel: BillPaymentViewModel,
        context: Context,
        amount: MutableState<String>,
        uiState: MutableState<BillPaymentUiState>,
    ): @Composable ColumnScope.() -> Unit = {
        Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // The amount stays raw text; payBill receives exactly what was typed, so parsing and
            // validation happen in the view model.
            OutlinedTextField(
                value = amount.value,
                onValueChange = { amount.value = it },
                modifier = Modifier.fillMaxWidth(),
                label = { Text("Amount") },
            )
            // The button stays disabled while a payment is running and after one has succeeded,
            // which blocks a second submission from this block.
            Button(
                onClick = { viewModel.payBill(amount.value) },
                modifier = Modifier.fillMaxWidth(),
                enabled = !uiState.value.isPaid && !uiState.value.isPaying,
            ) {
                Text(if (uiState.value.isPaying) "Paying…" else "Pay")
            }
            // uiState is a MutableState handed in, so the spinner and error only change if the
            // caller copies the view model's state into it.
            if (uiState.value.isPaying) {
                CircularProgressIndicator(modifier = Modifier.padding(top = 4.dp))
            }
            val error = uiState.value.error
            if (error != null) {
                Text(
                    error + " — you can pay this bill in a payment app instead.",
                    color = MaterialTheme.colorScheme.error,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            // Always enabled, independent of paying, paid or error state, so the external app is
            // available as a fallback at any time.
            OutlinedButton(onClick = { openPaymentApp(context) }, modifier = Modifier.fillMaxWidth()) {
                Text("Open payment app")
            }
            val typed = amount.value
            // The typed text is echoed as-is, or "0" when blank, so non-numeric input appears
            // verbatim in the hint.
            Text(
                "Opens your card-bill or UPI app so you can pay ₹" + (if (typed.isBlank()) "0" else typed) + " there.",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }

    /**
     * Inline credit-limit editor: the text field edits limitText, and Save hands the raw text and
     * the card to updateCreditLimit.
     */
    fun CreditCardRowLambda(
        viewModel: CreditCardsViewModel,
        card: CreditCardEntity,
        limitText: MutableState<String>,
        editing: MutableState<Boolean>,
    ): @Composable AnimatedVisibilityScope.() -> Unit = {
        Column {
            TextField(
                value = limitText.value,
                onValueChange = { limitText.value = it },
                modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                label = { Text("Credit limit") },
            )
            // editing is cleared right after the update call, without waiting for any result, so
            // the editor closes even if the text cannot be used as a limit.
            Button(
                onClick = {
                    viewModel.updateCreditLimit(card, limitText.value)
                    editing.value = false
                },
                modifier = Modifier.padding(top = 8.dp),
            ) {
                Text("Save")
            }
        }
    }

    /**
     * Draws a month-style grid: one header row of weekday labels, then one row per week, each cell
     * square through aspectRatio and sharing width equally by weight.
     */
    fun CashflowDayRowLambda(
        weeks: ArrayList<List<CashflowDay>>,
        weekdayLabels: List<String>,
        selectedCashflowDay: CashflowDay?,
        onCashflowDaySelected: (CashflowDay) -> Unit,
    ): @Composable ColumnScope.() -> Unit = {
        Column(modifier = Modifier.padding(12.dp)) {
            Row(modifier = Modifier.fillMaxWidth()) {
                // Labels share the width equally, so seven labels line up with the seven cells
                // below; another count would not.
                for (label in weekdayLabels) {
                    Text(
                        label,
                        modifier = Modifier.weight(1f),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.labelSmall,
                    )
                }
            }
            Spacer(modifier = Modifier.height(4.dp))
            for (week in weeks) {
                Row(modifier = Modifier.fillMaxWidth()) {
                    // Always seven cells; missing days leave an empty box
                    for (index in 0 until 7) {
                        val item = week.getOrNull(index)
                        Box(modifier = Modifier.weight(1f).aspectRatio(1f).padding(2.dp)) {
                            if (item != null) {
                                // Selection compares the day field rather than object identity, so
                                // a freshly loaded CashflowDay with the same day stays
                                // highlighted.
                                val selected = selectedCashflowDay != null && selectedCashflowDay.day == item.day
                                CashflowCell(
                                    item,
                                    selected,
                                    { onCashflowDaySelected(item) },
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * One menu item per option in list order; labelFor only changes the shown text, while onSelect
     * receives the raw option string.
     */
    fun DropdownOptionsLambda(
        options: List<String>,
        onSelect: (String) -> Unit,
        labelFor: (String) -> String,
        expanded: MutableState<Boolean>,
    ): @Composable ColumnScope.() -> Unit = {
        for (option in options) {
            DropdownMenuItem(
                text = { Text(labelFor(option)) },
                onClick = {
                    onSelect(option)
                    expanded.value = false
                },
            )
        }
    }

    /**
     * Two independent forms that share no state: a name to create a household and an invite code
     * to join one.
     */
    fun HouseholdPromptLambda(
        onCreate: (String) -> Unit,
        onJoin: (String) -> Unit,
        householdName: MutableState<String>,
        joinCode: MutableState<String>,
    ): @Composable ColumnScope.() -> Unit = {
        Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text("Create a household", fontWeight = FontWeight.SemiBold)
            OutlinedTextField(
                value = householdName.value,
                onValueChange = { householdName.value = it },
                modifier = Modifier.fillMaxWidth(),
                label = { Text("Household name") },
                placeholder = { Text("e.g. Family") },
                keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Words),
            )
            // Enabled only for non-blank text, but the value is sent untrimmed, so " Family "
            // reaches onCreate with its spaces.
            Button(
                onClick = { onCreate(householdName.value) },
                modifier = Modifier.fillMaxWidth(),
                enabled = householdName.value.isNotBlank(),
            ) { Text("Create") }
            Text("or join with an invite code", modifier = Modifier.padding(top = 8.dp))
            OutlinedTextField(
                value = joinCode.value,
                onValueChange = { joinCode.value = it },
                modifier = Modifier.fillMaxWidth(),
                label = { Text("Invite code") },
                placeholder = { Text("Paste invite code") },
            )
            // Same rule as Create: blank or whitespace-only codes cannot be submitted, and the
            // code is passed untrimmed.
            Button(
                onClick = { onJoin(joinCode.value) },
                modifier = Modifier.fillMaxWidth(),
                enabled = joinCode.value.isNotBlank(),
            ) { Text("Join") }
        }
    }

    /**
     * Lays a drag handle over the spending chart in the lazy-list item; dragging it changes
     * chartHeight, which the chart reads to size itself.
     */
    fun ResizableChartItemLambda(
        density: Density,
        points: ArrayList<Float>,
        chartHeight: MutableState<Dp>,
        selectedPoint: MutableState<Int?>,
    ): @Composable LazyItemScope.() -> Unit = {
        Box(modifier = Modifier.fillMaxWidth()) {
            GlassCard(Modifier.fillMaxWidth(), null, MaterialTheme.colorScheme.primary) {
                // chartHeight and selectedPoint are passed as state holders, so the chart and the
                // drag handle share the same height and selection.
                SpendingChart(points, chartHeight, selectedPoint)
            }
            Icon(
                Icons.Filled.OpenInFull,
                "Drag to resize the chart",
                Modifier
                    .align(Alignment.BottomEnd)
                    .padding(10.dp)
                    .size(18.dp)
                    .pointerInput(Unit) {
                        // Keyed on Unit, the detector starts once and is not restarted on
                        // recomposition; it reads chartHeight.value at each event, so it always
                        // adds to the latest height.
                        detectDragGestures { change, dragAmount ->
                            change.consume()
                            // Consuming the change marks the drag as handled for other pointer
                            // handlers such as the list's scrolling. The vertical pixel delta
                            // becomes Dp through the screen density, so dragging down grows the
                            // chart and dragging up shrinks it; at density 2, a 40 px move adds 20
                            // dp.
                            chartHeight.value = chartHeight.value + with(density) { dragAmount.y.toDp() }
                        }
                    },
                tint = MaterialTheme.colorScheme.onSurfaceVariant,
            )
        }
    }
}
