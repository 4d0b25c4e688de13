/*
 * Draws one of several finance-screen blocks, chosen by the integer `tab` fixed at construction.
 * The blocks include a sorted entry list, a runway button label, section headers with add buttons,
 * a plan picker, filter chips, empty states, selectors and period menus. Both `MutableState`
 * values are typed `Any?` and cast differently in each branch, so the caller must store exactly
 * the types that tab reads, or composition throws. Blocks read the two states to draw and write
 * them from click handlers, so the owning screen reacts through the same state objects.
 * `PeriodDropdown` fills its menu by composing a second instance with tab 13 over the same two
 * states.
 */
package app.networth

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.outlined.PieChart
import androidx.compose.material.icons.outlined.Savings
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.wallet.CardSelector
import app.wallet.WalletUiState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.cashflow.CashflowDayDetail
import app.cashflow.CashflowUiState
import app.common.EmptyState
import app.common.monthLabel
import app.common.periodLabel
import app.components.EntryRows
import app.components.GlassCard
import app.lending.LendingDirection
import app.options.menuOptions
import app.paywall.BillingPeriod
import app.paywall.PlanOption
import app.paywall.PlanPricing
import app.period.periodOptions
import app.selector.OptionSelector
import app.selector.OptionSelectorState
import app.settings.SettingsUiState
import app.spending.SpendFilter
import com.pritalia.app.data.local.SavingsInstrumentEntity
import com.pritalia.app.data.remote.CashflowDay
import com.pritalia.app.data.remote.RunwayResponse
import java.time.YearMonth

// Composable content blocks for several finance screens; `tab` selects which block is drawn.
class FinanceSectionContent(
    private val primaryState: MutableState<Any?>,
    private val secondaryState: MutableState<Any?>,
    private val tab: Int
) {

    /**
     * Builds the plan picker: `plans` becomes `primaryState` and is read as a list by
     * `priceLabel`. `selectedPeriod` becomes `secondaryState`, which is compared with and set to
     * `BillingPeriod` values. The tab is fixed at 3.
     */
    constructor(
        pricing: PlanPricing,
        plans: MutableState<Any?>,
        selectedPeriod: MutableState<Any?>
    ) : this(plans, selectedPeriod, 3)

    /**
     * Called as an operator, e.g. `content(scope)`. Only tab 14 casts `scope`, to
     * `ExposedDropdownMenuBoxScope`, so other tabs accept any value for it.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke(scope: Any) {
        // Every integer without its own branch, including negatives and anything above 16, falls
        // through to the lending header in `else`.
        when (tab) {
            0 -> {
                // `primaryState` must hold a `List`. `sortedWith` returns a new list on each
                // composition, so the stored list keeps its order, and `secondaryState` is handed
                // to `EntryRows` unchanged.
                val sorted = (primaryState.value as List<Any?>).sortedWith(ListSortComparator(1))
                GlassCard(Modifier.fillMaxWidth()) {
                    EntryRows(sorted, secondaryState)
                }
            }
            1 -> {
                // `primaryState` must be a non-null `Boolean` here, because a null cast to
                // `Boolean` throws. While it is true, a small spinner and an 8dp gap come before
                // the label.
                if (primaryState.value as Boolean) {
                    CircularProgressIndicator(Modifier.size(16.dp), strokeWidth = 2.dp)
                    Spacer(Modifier.width(8.dp))
                }
                // The label depends only on whether a `RunwayResponse` is stored: null gives
                // "Calculate" and any response gives "Recalculate".
                Text(if (secondaryState.value as RunwayResponse? == null) "Calculate" else "Recalculate")
            }
            2 -> {
                Row(
                    Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Column(Modifier.weight(1f)) {
                        Text(
                            "Parking & Tolls",
                            fontWeight = FontWeight.SemiBold,
                            style = MaterialTheme.typography.headlineSmall
                        )
                        Text(
                            "What you spend on parking and tolls. Add a cash payment here — automatic FASTag toll detection from SMS is coming.",
                            style = MaterialTheme.typography.bodySmall
                        )
                    }
                    // The add tap clears `primaryState` and raises `secondaryState` to true in one
                    // handler, so the next recomposition sees both writes together.
                    IconButton(onClick = {
                        primaryState.value = null
                        secondaryState.value = true
                    }) {
                        Icon(Icons.Filled.Add, contentDescription = null)
                    }
                }
            }
            3 -> {
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                    // `primaryState` must be a list, because `priceLabel` receives it for both the
                    // monthly and yearly cards.
                    val plans = primaryState.value as List<Any?>
                    // When `priceLabel` returns null for a period, the card shows the fixed
                    // fallback text instead, so the row always has two priced cards.
                    val monthlyPrice = PlanPricing.priceLabel(plans, BillingPeriod.MONTHLY) ?: "₹149/month"
                    PlanOption(
                        title = "Monthly",
                        price = monthlyPrice,
                        selected = secondaryState.value == BillingPeriod.MONTHLY,
                        onClick = { secondaryState.value = BillingPeriod.MONTHLY },
                        modifier = Modifier.weight(1f)
                    )
                    val yearlyPrice = PlanPricing.priceLabel(plans, BillingPeriod.YEARLY) ?: "₹999/year"
                    PlanOption(
                        title = "Yearly",
                        price = yearlyPrice,
                        selected = secondaryState.value == BillingPeriod.YEARLY,
                        onClick = { secondaryState.value = BillingPeriod.YEARLY },
                        modifier = Modifier.weight(1f),
                        badge = "Best value"
                    )
                }
            }
            4 -> {
                Row(
                    Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Column(Modifier.weight(1f)) {
                        Text(
                            "Products & Warranty",
                            fontWeight = FontWeight.SemiBold,
                            style = MaterialTheme.typography.headlineSmall
                        )
                        Text(
                            "Keep a record of what you've bought — purchase date, price, serial number and when the warranty runs out.",
                            style = MaterialTheme.typography.bodySmall
                        )
                    }
                    // This add button follows the same rule as tab 2: the item in `primaryState`
                    // is cleared first, then `secondaryState` is set to true.
                    IconButton(onClick = {
                        primaryState.value = null
                        secondaryState.value = true
                    }) {
                        Icon(Icons.Filled.Add, contentDescription = null)
                    }
                }
            }
            5 -> {
                Column(Modifier.padding(16.dp)) {
                    Text("How you earn", style = MaterialTheme.typography.titleSmall)
                    Text(
                        (primaryState.value as SettingsUiState).earningType.label,
                        modifier = Modifier.padding(top = 4.dp),
                        style = MaterialTheme.typography.bodyMedium
                    )
                    Text(
                        "Adjusts wording like \"income\" vs \"revenue\" and the net-worth safety-net view.",
                        modifier = Modifier.padding(top = 2.dp),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodySmall
                    )
                    // "Change" only raises `secondaryState` to true. The owner has to set it back
                    // to false, because writing true again over true does not notify readers under
                    // the default state policy.
                    TextButton(
                        onClick = { secondaryState.value = true },
                        modifier = Modifier.padding(top = 4.dp)
                    ) {
                        Text("Change")
                    }
                }
            }
            6 -> {
                Row(
                    Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Column(Modifier.weight(1f)) {
                        Text(
                            "Bills & Subscriptions",
                            fontWeight = FontWeight.SemiBold,
                            style = MaterialTheme.typography.headlineSmall
                        )
                        Text(
                            "Subscriptions, utility bills, EMIs, SIPs — anything that repeats. We auto-detect candidates from your SMS history; confirm the type to add them.",
                            style = MaterialTheme.typography.bodySmall
                        )
                    }
                    // Refresh and add write separate flags, primary and secondary, and neither
                    // button resets its flag. A second tap therefore only registers after the
                    // owner has set the flag back to false.
                    IconButton(onClick = { primaryState.value = true }) {
                        Icon(Icons.Filled.Refresh, contentDescription = null)
                    }
                    IconButton(onClick = { secondaryState.value = true }) {
                        Icon(Icons.Filled.Add, contentDescription = null)
                    }
                }
            }
            7 -> {
                Row(
                    Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()),
                    horizontalArrangement = Arrangement.spacedBy(6.dp)
                ) {
                    // "All" is selected exactly when the stored filter is null, and tapping it
                    // clears the filter back to null.
                    FilterChip(
                        selected = primaryState.value as String? == null,
                        onClick = { primaryState.value = null },
                        label = { Text("All") }
                    )
                    // One chip per distinct instrument type
                    val types = (secondaryState.value as List<SavingsInstrumentEntity>).map { it.type }.distinct()
                    // `distinct` keeps the first occurrence order. For example, instrument types
                    // FD, Gold, FD produce the chips All, FD, Gold.
                    for (type in types) {
                        FilterChip(
                            selected = primaryState.value as String? == type,
                            onClick = { primaryState.value = type },
                            label = { Text(type) }
                        )
                    }
                }
            }
            8 -> {
                // An empty list means nothing is tracked at all, so the add action is offered. A
                // non-empty list means the current filter hid every item, so no action is offered
                // and the user is pointed to the chips instead.
                val instruments = primaryState.value as List<*>
                EmptyState(
                    icon = Icons.Outlined.Savings,
                    title = if (instruments.isEmpty()) "No savings tracked yet" else "Nothing in this filter",
                    message = if (instruments.isEmpty())
                        "Add an FD, gold scheme, mutual fund SIP, or gold/silver holding to start tracking it."
                    else
                        "Try a different type filter.",
                    actionLabel = if (instruments.isEmpty()) "Add a savings instrument" else null,
                    onAction = if (instruments.isEmpty()) {
                        { secondaryState.value = true }
                    } else {
                        null
                    }
                )
            }
            9 -> {
                // The wallet's list (WalletHealthListBuilder) hands its state here: its card selector.
                val wallet = primaryState.value
                if (wallet is WalletUiState) {
                    // A null selection is passed as an empty string. Each pick writes the chosen
                    // value back into `secondaryState`.
                    CardSelector(wallet.cards, secondaryState.value as String? ?: "") { secondaryState.value = it }
                    // Returning exits `invoke`, so the `OptionSelector` below is not drawn for a
                    // wallet state.
                    return
                }
                // When the value is not a `WalletUiState`, `primaryState` must be an
                // `OptionSelectorState`. The selection may be null here.
                OptionSelector(
                    selected = secondaryState.value as String?,
                    options = (primaryState.value as OptionSelectorState).options,
                    onSelect = { secondaryState.value = it }
                )
            }
            10 -> {
                for (option in menuOptions) {
                    // Picking an item stores the whole option in `primaryState` and sets
                    // `secondaryState` to false.
                    DropdownMenuItem(
                        text = { Text(option.label) },
                        onClick = {
                            primaryState.value = option
                            secondaryState.value = false
                        }
                    )
                }
            }
            11 -> WishlistHeader()
            12 -> {
                // A null day draws nothing. When a day is present, `secondaryState` must be a
                // `CashflowUiState`, and only its `summary` is passed on.
                val day = primaryState.value as CashflowDay?
                if (day != null) {
                    CashflowDayDetail(day, (secondaryState.value as CashflowUiState).summary)
                }
            }
            13 -> {
                // Each period key stores itself in `primaryState` and sets `secondaryState` to
                // false. `PeriodDropdown` reads that false as the menu closing.
                for (key in periodOptions) {
                    DropdownMenuItem(
                        text = { Text(periodLabel(key)) },
                        onClick = {
                            primaryState.value = key
                            secondaryState.value = false
                        }
                    )
                }
                // "Custom" is stored as the literal string, which `PeriodDropdown` recognises and
                // shows without calling `periodLabel`.
                DropdownMenuItem(
                    text = { Text("Custom") },
                    onClick = {
                        primaryState.value = "Custom"
                        secondaryState.value = false
                    }
                )
            }
            // This tab must be composed inside an `ExposedDropdownMenuBox`, because `scope` is
            // cast to its scope type.
            14 -> PeriodDropdown(scope as ExposedDropdownMenuBoxScope)
            15 -> NoSpendingState()
            16 -> GoalsHeader()
            else -> {
                // Reached for every tab value not matched above.
                Row(
                    Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Column(Modifier.weight(1f)) {
                        Text(
                            "Lending Tracker",
                            fontWeight = FontWeight.SemiBold,
                            style = MaterialTheme.typography.headlineSmall
                        )
                        // Only `LendingDirection.LENT` selects the lent wording. Any other value,
                        // including null, shows the borrowed wording.
                        Text(
                            if (primaryState.value == LendingDirection.LENT)
                                "Keep track of money you've lent out — who, how much, why, and when you expect it back."
                            else
                                "Keep track of money you've borrowed — who from, how much, and when you need to pay it back.",
                            style = MaterialTheme.typography.bodySmall
                        )
                    }
                    // The add button only raises `secondaryState`, and `primaryState` keeps the
                    // chosen direction.
                    IconButton(onClick = { secondaryState.value = true }) {
                        Icon(Icons.Filled.Add, contentDescription = null)
                    }
                }
            }
        }
    }

    /**
     * Tab 11 header, with the same add behaviour as tab 2: the current item is cleared and the
     * flag is raised.
     */
    @Composable
    private fun WishlistHeader() {
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(Modifier.weight(1f)) {
                Text(
                    "Wishlist",
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.headlineSmall
                )
                Text(
                    "Save up for the things you want — set a target, add money as you go, and watch the bar fill.",
                    style = MaterialTheme.typography.bodySmall
                )
            }
            // The clear happens before the flag is set, in one click handler.
            IconButton(onClick = {
                primaryState.value = null
                secondaryState.value = true
            }) {
                Icon(Icons.Filled.Add, contentDescription = null)
            }
        }
    }

    /**
     * Tab 14: a read-only field anchored inside the exposed box, with its menu. `primaryState`
     * holds the period key and `secondaryState` holds the expanded flag.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun PeriodDropdown(scope: ExposedDropdownMenuBoxScope) {
        // `primaryState` must be a non-null `String`, either a key from `periodOptions` or
        // "Custom".
        val period = primaryState.value as String
        // "Custom" bypasses `periodLabel`, and every other key is formatted by it.
        val label = if (period == "Custom") "Custom" else periodLabel(period)
        // The field is read-only with a no-op change handler, so its text only changes when
        // `primaryState` changes. `menuAnchor` marks it as the box's anchor, and the trailing
        // arrow follows the expanded flag.
        OutlinedTextField(
            value = label,
            onValueChange = { },
            modifier = with(scope) { Modifier.fillMaxWidth().menuAnchor() },
            readOnly = true,
            label = { Text("Period") },
            trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = secondaryState.value as Boolean) }
        )
        // Dismissing by tapping outside or pressing back sets the flag to false. The items set it
        // to false on selection too.
        DropdownMenu(
            expanded = secondaryState.value as Boolean,
            onDismissRequest = { secondaryState.value = false }
        ) {
            // A nested instance with tab 13 shares the same two states, so a pick updates the
            // period and closes this menu. The menu's own scope is passed in, and tab 13 ignores
            // it.
            FinanceSectionContent(primaryState, secondaryState, 13)(this)
        }
    }

    /**
     * Tab 15 empty state. `primaryState` must be a `YearMonth` and `secondaryState` a
     * `SpendFilter`.
     */
    @Composable
    private fun NoSpendingState() {
        val month = primaryState.value as YearMonth
        val filter = secondaryState.value as SpendFilter
        // With `SpendFilter.All` the user is told to add data. Otherwise the filter label is
        // lowercased into the message: a label "Fuel" gives "No fuel spending for " followed by
        // the month label.
        val message = if (filter == SpendFilter.All) {
            "Sync your SMS or add expenses from the Expenses tab, then come back."
        } else {
            "No ${filter.label.lowercase()} spending for ${monthLabel(month)}."
        }
        EmptyState(
            icon = Icons.Outlined.PieChart,
            title = "Nothing to show for ${monthLabel(month)}",
            message = message
        )
    }

    /**
     * Tab 16 header, with the same add behaviour as tab 2: the current item is cleared, then
     * `secondaryState` is set to true.
     */
    @Composable
    private fun GoalsHeader() {
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(Modifier.weight(1f)) {
                Text(
                    "Goals",
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.headlineSmall
                )
                Text(
                    "Set a target and a date. We'll work out how much to put aside each month and tell you if you're on track.",
                    style = MaterialTheme.typography.bodySmall
                )
            }
            IconButton(onClick = {
                primaryState.value = null
                secondaryState.value = true
            }) {
                Icon(Icons.Filled.Add, contentDescription = null)
            }
        }
    }
}
