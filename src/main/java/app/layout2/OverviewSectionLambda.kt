package app.layout2

import app.loan.ui.SummaryComposables
import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.TrendingDown
import androidx.compose.material.icons.automirrored.filled.TrendingUp
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.ExpandLess
import androidx.compose.material.icons.filled.ExpandMore
import androidx.compose.material.icons.filled.History
import androidx.compose.material.icons.filled.Savings
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.bank.BankLinkUiState
import app.billpayment.BillPaymentUiState
import app.budget.BudgetsUiState
import app.cards.AccentCardContent
import app.charts.Sparkline
import app.charts.GlassCard
import app.chat.ChatUiState
import app.creditscore2.CreditScoreUiState
import app.dashboard.DashboardUiState
import app.insights.SpendOverview
import app.signup.CountryState
import app.ui.screens2.AppHelpers
import app.ui.screens2.CardChangeLogItem
import app.ui.screens2.EmptyStateCard
import app.ui.screens2.SectionHeader
import app.ui.screens2.BudgetProgressBar as ProgressBar
import app.ui.screens2.TextInputField
import app.ui.screens2.UiComponents
import app.ui.theme.accentColorsFor
import app.ui.todo.TodoFilter
import com.pritalia.app.R
import com.pritalia.app.data.remote.CardChangeLogDto

/**
 * Content of several composable lambdas (cards, button labels, list items),
 * chosen by [OverviewSectionLambda.sectionId] and reading one shared state.
 */

@Composable
private fun fetchScoreButton(state: MutableState<Any?>) {
    // Only the refreshing flag of CreditScoreUiState is read, so section 19 needs that type in the
    // shared state.
    val loading = (state.value as CreditScoreUiState).refreshing
    Text(if (loading) "Fetching..." else "Fetch score")
}

@Composable
private fun servicesToggleButton(state: MutableState<Any?>) {
    // Here the shared state is a plain Boolean, and the label and icon flip together: true shows
    // "Show less" with ExpandLess. Nothing in this function writes the flag back.
    val isExpanded = state.value as Boolean
    Text(if (isExpanded) "Show less" else "All Services")
    Icon(if (isExpanded) Icons.Filled.ExpandLess else Icons.Filled.ExpandMore, null)
}

/**
 * Lazy-list entry for section 22. The LazyItemScope goes unused, and GlassCard's content receiver
 * is handed to a new instance with id 21, which casts it to ColumnScope, so that receiver has to
 * be one.
 */
@Composable
private fun summaryItem(scope: LazyItemScope, state: MutableState<Any?>) {
    GlassCard(Modifier.fillMaxWidth()) {
        OverviewSectionLambda(21, state)(this)
    }
}

/**
 * Section 21 shows three amount cards spaced evenly in one padded row, all taken from
 * DashboardUiState.
 */
@Composable
private fun incomeExpenseCard(scope: ColumnScope, state: MutableState<Any?>) {
    val dashboard = state.value as DashboardUiState
    Row(Modifier.fillMaxWidth().padding(16.dp), horizontalArrangement = Arrangement.SpaceEvenly) {
        AppHelpers.amountCard(
            Icons.AutoMirrored.Filled.TrendingUp,
            "Income",
            dashboard.thisMonthIncome,
            MaterialTheme.colorScheme.primary,
        )
        AppHelpers.amountCard(
            Icons.AutoMirrored.Filled.TrendingDown,
            "Expenses",
            dashboard.thisMonthSpend,
            MaterialTheme.colorScheme.error,
        )
        // Savings is this month's income minus spend. The colour is primary at zero or above and
        // error below, so income 50000 with spend 62000 gives -12000 in the error colour.
        val savings = dashboard.thisMonthIncome - dashboard.thisMonthSpend
        AppHelpers.amountCard(
            Icons.Filled.Savings,
            "Savings",
            savings,
            if (savings >= 0.0) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.error,
        )
    }
}

/**
 * Same wrapping as summaryItem, but for section 24, which nests section 23 in the card and passes
 * the card's receiver as the ColumnScope.
 */
@Composable
private fun spendingItem(scope: LazyItemScope, state: MutableState<Any?>) {
    GlassCard(Modifier.fillMaxWidth()) {
        OverviewSectionLambda(23, state)(this)
    }
}

/**
 * Section 23 draws the dashboard's 30-day series as a full-width sparkline under a small title.
 */
@Composable
private fun spendingChartCard(scope: ColumnScope, state: MutableState<Any?>) {
    Column(Modifier.padding(16.dp)) {
        Text("Last 30 days", style = MaterialTheme.typography.titleSmall)
        Sparkline(
            (state.value as DashboardUiState).last30DaysSeries,
            MaterialTheme.colorScheme.primary,
            Modifier.fillMaxWidth().padding(top = 8.dp),
        )
    }
}

@Composable
private fun sectionHeaderItem(scope: LazyItemScope, state: MutableState<Any?>) {
    // One accent value is passed to both the card and AccentCardContent, so the border and the
    // content use the same colour. The shared state is forwarded unchanged.
    val accent = Color(0xFFF59E0B)
    GlassCard(Modifier.fillMaxWidth(), accentColor = accent) {
        AccentCardContent(state, 3, accent)(this)
    }
}

@Composable
private fun statusItem(scope: LazyItemScope, state: MutableState<Any?>) {
    // Section 26 needs a SpendOverview in state and passes only its month to the status card.
    UiComponents.statusCard((state.value as SpendOverview).month)
}

@Composable
private fun detailItem(scope: LazyItemScope, state: MutableState<Any?>) {
    // Section 27 passes the whole SpendOverview to the detail row.
    UiComponents.detailRow(state.value as SpendOverview)
}

@Composable
private fun actionItem(scope: LazyItemScope, state: MutableState<Any?>) {
}

/**
 * Each instance is itself a composable lambda through invoke, so callers build it and call it
 * inside a content block, as in OverviewSectionLambda(21, state)(this). The id is fixed for the
 * life of the instance.
 */
class OverviewSectionLambda(
    private val sectionId: Int,
    private val state: MutableState<Any?>,
) {
    /**
     * scope is Any? so one signature fits callers with different receivers. Branches 0 to 20
     * ignore it.
     */
    @Composable
    operator fun invoke(scope: Any?) {
        when (sectionId) {
            0 -> {
                // take(10) caps the preview. A shorter previewOrder shows all of its entries,
                // numbered from 1 because the index is shifted by one.
                Column(Modifier.padding(14.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                    SectionHeader("Top of your services")
                    (state.value as LayoutQuizUiState).previewOrder.take(10).forEachIndexed { i, s ->
                        Text("${i + 1}.  $s", style = MaterialTheme.typography.bodyMedium)
                    }
                    Text(
                        "…and the rest below, in the order that fits your answers.",
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.labelSmall,
                    )
                }
            }
            1 -> {
                // The button label follows the quiz state's saving flag.
                Text(if ((state.value as LayoutQuizUiState).saving) "Applying…" else "Apply this layout")
            }
            2 -> {
                Row(
                    Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Column(Modifier.weight(1f)) {
                        Text(
                            "Todo",
                            fontWeight = FontWeight.SemiBold,
                            style = MaterialTheme.typography.headlineSmall,
                        )
                        Text(
                            "Claims to raise, bills to pay, anything pending — check it off once it's done.",
                            style = MaterialTheme.typography.bodySmall,
                        )
                    }
                    // The tap assigns true rather than toggling it, so repeated taps keep it true.
                    // Nothing in this branch clears it.
                    IconButton(onClick = { state.value = true }) {
                        Icon(Icons.Filled.Add, null)
                    }
                }
            }
            3 -> {
                // The state holds the current query, and every keystroke writes straight back, so
                // the field's text always mirrors the shared state.
                val searchQuery = state.value as String
                TextInputField(
                    value = searchQuery,
                    onValueChange = { state.value = it },
                    label = "Search todos",
                )
            }
            4 -> {
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    TodoFilter.entries.forEach { f ->
                        val isSelected = state.value as TodoFilter
                        FilterChip(
                            selected = isSelected == f,
                            onClick = { state.value = f },
                            label = { Text(f.name) },
                        )
                    }
                }
            }
            5 -> {
                EmptyStateCard(
                    Icons.Filled.CheckCircle,
                    "Nothing pending",
                    when (state.value as TodoFilter) {
                        // Only SUGGESTED has its own empty message. Every other filter shows the
                        // hint about adding with +.
                        TodoFilter.SUGGESTED -> "No suggested items are pending right now."
                        else -> "Tap + to add a claim to raise, a bill to pay, or anything else you need to follow up on."
                    },
                )
            }
            6 -> {
                // Null means no expiry is set, which shows the prompt. Any other string is shown
                // as "Points expire <value>".
                val expiry = state.value as String?
                Text(expiry?.let { "Points expire $it" } ?: "Set points expiry date")
            }
            7 -> {
                Row(
                    Modifier
                        .fillMaxWidth()
                        .clickable { state.value = !(state.value as Boolean) }
                        .padding(top = 4.dp),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    SectionHeader("Subscriptions", Modifier.weight(1f), accentColorsFor(3).color)
                    // The content description follows the same flag as the icon, so accessibility
                    // text matches what is drawn.
                    Icon(
                        if (state.value as Boolean) Icons.Filled.ExpandLess else Icons.Filled.ExpandMore,
                        if (state.value as Boolean) "Collapse" else "Expand",
                    )
                }
            }
            8 -> {
                val country = state.value as CountryState
                // The Text and Icon are emitted without a layout of their own, so the enclosing
                // layout at the call site arranges them.
                Text("${country.name} ${country.dialCode}")
                Icon(Icons.Filled.ArrowDropDown, "Change country")
            }
            9 -> {
                val remaining = state.value as Int
                // The state is a countdown in seconds. A value of 30 shows "Resend in 30s", while
                // zero or below shows the resend string resource.
                Text(if (remaining > 0) "Resend in ${remaining}s" else stringResource(R.string.resend_otp))
            }
            10 -> {
                // The check is negated: while not linking, the link prompt shows, and during
                // linking "Starting..." shows.
                Text(if (!(state.value as BankLinkUiState).linking) "Link a bank account" else "Starting...")
            }
            11 -> {
                Text(if ((state.value as BankLinkUiState).syncing) "Syncing..." else "Sync now")
            }
            12 -> {
                val state_ = state.value as BillPaymentUiState
                // creatingOrder takes precedence over verifying, and "Pay now" shows only when
                // both are false.
                Text(if (state_.creatingOrder) "Starting..." else if (state_.verifying) "Verifying..." else "Pay now")
            }
            13 -> {
                Column(Modifier.padding(16.dp)) {
                    val budgets = state.value as BudgetsUiState
                    Text(
                        "This month",
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.labelSmall,
                    )
                    // "%,.0f" groups thousands and rounds to whole units, so 12345.6 is shown as
                    // 12,346.
                    Text(
                        "₹${String.format("%,.0f", budgets.totalSpent)} of ₹${String.format("%,.0f", budgets.totalBudget)} budgeted",
                        fontWeight = FontWeight.SemiBold,
                        style = MaterialTheme.typography.titleMedium,
                    )
                    ProgressBar(
                        (budgets.totalSpent / budgets.totalBudget).toFloat(),
                        MaterialTheme.colorScheme.primary,
                        Modifier.fillMaxWidth().padding(top = 6.dp),
                    )
                }
            }
            14 -> {
                // Section 14 reuses section 13 inside a GlassCard with the primary accent, sharing
                // the same budgets state.
                GlassCard(Modifier.fillMaxWidth(), accentColor = MaterialTheme.colorScheme.primary) {
                    OverviewSectionLambda(13, state)(this)
                }
            }
            15 -> {
                Icon(Icons.Filled.History, null, Modifier.padding(end = 6.dp))
                // The state is a list here, and only its size appears in the label.
                Text("Recent changes (${(state.value as List<*>).size})")
            }
            16 -> {
                Column(Modifier.padding(top = 8.dp)) {
                    (state.value as List<*>).forEach { log ->
                        CardChangeLogItem(log as CardChangeLogDto)
                    }
                }
            }
            17 -> {
                // The singular form is used only for exactly 1, so 0 reads "0 free messages left"
                // and 1 reads "1 free message left".
                val remaining = (state.value as ChatUiState).messagesRemaining
                Text(
                    "$remaining free ${if (remaining == 1) "message" else "messages"} left",
                    Modifier.padding(bottom = 8.dp),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.labelSmall,
                )
            }
            18 -> {
                // Any non-null value counts as a chosen photo, whatever its type.
                Text(if (state.value == null) "Choose a photo" else "Change photo")
            }
            // Sections 19 and 20 delegate through private wrappers to the top-level button-label
            // composables, passing this instance's state.
            19 -> renderLabel()
            20 -> renderRewardMessage()
            // Sections 21 to 28 cast scope to the receiver their helper declares, so a caller with
            // the wrong receiver throws. Any id outside 0 to 28 falls through to
            // SummaryComposables, built from the SpendOverview in state.
            21 -> incomeExpenseCard(scope as ColumnScope, state)
            22 -> summaryItem(scope as LazyItemScope, state)
            23 -> spendingChartCard(scope as ColumnScope, state)
            24 -> spendingItem(scope as LazyItemScope, state)
            25 -> sectionHeaderItem(scope as LazyItemScope, state)
            26 -> statusItem(scope as LazyItemScope, state)
            27 -> detailItem(scope as LazyItemScope, state)
            28 -> actionItem(scope as LazyItemScope, state)
            else -> SummaryComposables(state.value as SpendOverview, 26).invoke(scope, currentComposer, 0)
        }
    }

    /**
     * Forwards the instance's state to fetchScoreButton, so section 19 renders the credit-score
     * fetch label.
     */
    @Composable
    private fun renderLabel() {
        fetchScoreButton(state)
    }

    /**
     * Forwards the instance's state to servicesToggleButton, so section 20 renders the expand or
     * collapse label and icon.
     */
    @Composable
    private fun renderRewardMessage() {
        servicesToggleButton(state)
    }
}
