/*
 * Renders one of many small screen fragments as a composable function object. The constructor
 * fixes a section index and a shared mutable holder, and each call to invoke switches on the index
 * and casts the holder's value to the type that branch expects, such as Boolean, String, a list or
 * a UI state. Some branches only read the value to pick a label. Others hand the same holder to
 * action objects so that clicks and text edits reach it. Callers enter through the composable
 * invoke or through the three-argument entry, which calls the content lambda, which calls invoke
 * again. Branch 21 nests a second renderer with index 20 over the same holder. Because the holder
 * is typed Any?, a mismatch between index and stored value shows up only as a failed cast during
 * composition.
 */
package app.loan.ui

import app.charts.ChartSection
import app.features.ScreenState
import app.insights.Projection2
import app.parking.TotalsContent
import app.paywall.PaywallContent
import app.recurring.ui.BillScreens
import pill.ColorPalette
import app.charts.GradientPanel
import app.ui.savings.SavingsUiKt.PortfolioSummary
import com.pritalia.app.data.local.ParkingTicketEntity
import java.util.Calendar
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.currentComposer
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ExpandMore
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.material.icons.filled.ExpandLess
import app.bills.QueryUpdateAction
import app.common.TextChangeAction
import app.creditscore.ClickAction
import app.creditscore.ProfileUiState
import app.filters.EntryLabelContent
import app.filters.FilterLabels
import app.filters.SelectAction
import app.filters.SelectEntryAction
import app.filters.TextLabelContent
import app.finance.FinancialReviewUiState
import androidx.compose.material.icons.filled.AccountBalance
import app.layout2.LayoutQuizUiState
import app.recurring.ui.DetectionMode
import app.rewards.RewardsUiState as UiStateWithBalance
import app.charts.GlassCard
import app.ui.savings.QueryChangeAction
import app.ui.screens2.TextInputField
import app.ui.screens2.EmptyStateCard
import app.ui.screens2.SectionHeader
import com.pritalia.app.data.local.NetWorthSnapshotEntity
import java.util.Locale

/**
 * Composable content for several screens, chosen by [sectionIndex]; each variant reads [state].
 */
class DashboardSectionRenderer(
    val sectionIndex: Int,
    val state: MutableState<Any?>,
) : @Composable (Any?) -> Unit {

    /**
     * The three-argument entry casts this lambda rather than the renderer itself, so this field
     * has to stay a composable lambda that forwards to invoke(scope).
     */
    private val content: @Composable (Any?) -> Unit = { scope -> invoke(scope) }

    /**
     * The erased Function3 entry through which the lazy list and material call content; the
     * compiler gives a class implementing a composable function type none of its own.
     */
    operator fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? =
        (content as Any as ComposableLambda).invoke(scope, composer as Composer, changed as Int)

    @Composable
    override fun invoke(scope: Any?) {
        // Indexes 0 to 28 each have their own branch. Any other value, including a negative one,
        // falls through to the quick-actions list, which expects a LayoutQuizUiState.
        when (sectionIndex) {
            0 -> {
                // The value must be a non-null Boolean. True means the breakdown is open, so the
                // label offers to hide it.
                Text(if (state.value as Boolean) "Hide payment breakdown" else "Interest & principal paid")
            }
            1 -> {
                Text(if (state.value as Boolean) "Hide prepayment optimizer" else "Pay it off early — see how")
            }
            2 -> {
                Row(
                    Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Weight 1f gives the title column all the width left over, which pushes the
                    // icon button to the end of the row.
                    Column(Modifier.weight(1f)) {
                        Text(
                            "Loans and EMIs",
                            fontWeight = FontWeight.Bold,
                            style = MaterialTheme.typography.headlineSmall,
                        )
                        Text(
                            "Every loan, its bank, and when it closes — in one place.",
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.bodySmall,
                        )
                    }
                    // With no keys, remember builds the action once for this slot and keeps the
                    // holder it captured on the first composition.
                    val onAdd = remember { StateAction(13, state) }
                    IconButton(onClick = onAdd, content = StateContent(1, state))
                }
            }
            3 -> {
                val onAdd = remember { StateAction(14, state) }
                EmptyStateCard(
                    Icons.Filled.AccountBalance,
                    "No loans tracked yet",
                    "Add your home, car, personal, or commercial loan to track EMIs, closing dates, and prepayment savings.",
                    "Add a loan",
                    onAdd,
                )
            }
            4 -> {
                val value = state.value as String
                val onValueChange = remember { TextChangeAction(15, state) }
                TextInputField(value, onValueChange, "Search by bank or loan type")
            }
            5 -> {
                Row(
                    Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // A null value means no city filter. The all chip is selected exactly when the
                    // value is null.
                    val isNull = (state.value as String?) == null
                    val onClearCity = remember { StateAction(15, state) }
                    FilterChip(
                        selected = isNull,
                        onClick = onClearCity,
                        label = FilterLabels.allLabel,
                    )
                    // Matching is plain string equality. A value of "Mumbai" selects only the
                    // second chip. A value outside this list selects no chip at all, not even the
                    // all chip.
                    val cities = listOf("Pune", "Mumbai", "Thane & Navi Mumbai")
                    for (city in cities) {
                        val selected = (state.value as String?) == city
                        // Keying remember by city gives each chip its own action, and that action
                        // stays stable across recompositions.
                        val onSelect = remember(city) { SelectAction(0, state, city) }
                        FilterChip(
                            selected = selected,
                            onClick = onSelect,
                            label = TextLabelContent(city, 0),
                        )
                    }
                }
            }
            6 -> {
                // The label and the icon come from the same Boolean, so they always agree. Both
                // are emitted into whatever layout the caller provides.
                Text(if (state.value as Boolean) "Hide" else "Show")
                Icon(
                    if (state.value as Boolean) Icons.Filled.ExpandLess else Icons.Filled.ExpandMore,
                    contentDescription = null,
                )
            }
            7 -> {
                ChartSection.BreakdownChart(state.value as Map<*, *>)
            }
            8 -> {
                // A null snapshot means none has been saved yet, so the button offers to save
                // rather than update.
                Text(if ((state.value as NetWorthSnapshotEntity?) != null) "Update snapshot" else "Save snapshot")
            }
            9 -> {
                @Suppress("UNCHECKED_CAST")
                val tickets = state.value as List<ParkingTicketEntity>
                // Tickets issued in the current month (1 = Calendar.YEAR, 2 = Calendar.MONTH)
                val thisMonth = ArrayList<ParkingTicketEntity>()
                // Year and month must both match. A ticket from March of last year is left out
                // when the current date is in March of this year. Calendar uses the default time
                // zone and locale.
                for (ticket in tickets) {
                    val issuedDate = ticket.issuedDate
                    // A fresh Calendar for now and another for the issue time are created for
                    // every ticket.
                    val now = Calendar.getInstance()
                    val issued = Calendar.getInstance()
                    // The ticket's issuedDate is read as epoch milliseconds.
                    issued.timeInMillis = issuedDate
                    if (now.get(1) == issued.get(1) && now.get(2) == issued.get(2)) {
                        thisMonth.add(ticket)
                    }
                }
                val parkingTickets = ArrayList<ParkingTicketEntity>()
                for (ticket in thisMonth) {
                    // Every kind other than exactly "TOLL" counts as parking, including text that
                    // differs only in case.
                    if (ticket.kind != "TOLL") {
                        parkingTickets.add(ticket)
                    }
                }
                // An empty list leaves the total at 0.0. For example, this month's tickets of 50.0
                // parking, plus 120.0 and 80.0 toll, give a parking total of 50.0 and a toll total
                // of 200.0.
                var parkingTotal = 0.0
                for (entity in parkingTickets) {
                    parkingTotal += entity.amount
                }
                val tollTickets = ArrayList<ParkingTicketEntity>()
                for (ticket in thisMonth) {
                    if (ticket.kind == "TOLL") {
                        tollTickets.add(ticket)
                    }
                }
                var tollTotal = 0.0
                for (entity in tollTickets) {
                    tollTotal += entity.amount
                }
                val modifier = Modifier.fillMaxWidth()
                val primary = MaterialTheme.colorScheme.primary
                // Both totals go to the card's content together. The middle argument is passed
                // through as it stands.
                GlassCard(modifier, accentColor = primary, content = TotalsContent(parkingTotal, 1, tollTotal))
            }
            10 -> {
                // Unlike the city filter, this search field needs a non-null String.
                val value = state.value as String
                val onValueChange = remember { TextChangeAction(27, state) }
                TextInputField(value, onValueChange, "Search by place or note")
            }
            11 -> {
                val modifier = Modifier.fillMaxWidth()
                // When the value is true, no accent color is passed. Otherwise the card uses the
                // palette's accent surface.
                val color = if (state.value as Boolean) null else ColorPalette.accentSurface
                GlassCard(modifier, accentColor = color, content = PaywallContent.proCard)
            }
            12 -> {
                Text(
                    if (state.value as Boolean) "Unlocking…" else "Unlock PRO now",
                    fontWeight = FontWeight.Bold,
                )
            }
            13 -> {
                Text(if (state.value as Boolean) "Redeeming..." else "Redeem")
            }
            14 -> {
                // The label reads only whether the profile is present, not what it contains.
                Text(
                    if ((state.value as ProfileUiState).profile != null) "Change photo" else "Add a photo",
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            15 -> {
                // Lowercasing with Locale.ROOT keeps the text the same whatever the device
                // language, avoiding locale-specific case rules. A label of "Monthly" yields "No
                // monthly payments."
                val label = (state.value as DetectionMode).label.lowercase(Locale.ROOT)
                val message = "No $label payments."
                Text(
                    message,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            16 -> {
                BillScreens.DateHeader(state.value as Projection2)
            }
            17 -> {
                val value = state.value as String
                val onValueChange = remember { QueryUpdateAction(20, state) }
                TextInputField(value, onValueChange, "Search by name")
            }
            18 -> {
                Row(Modifier, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // One chip is shown per DetectionMode entry, in declaration order. The chip
                    // that equals the current mode is marked selected.
                    for (mode in DetectionMode.entries) {
                        val selected = state.value as DetectionMode == mode
                        // Keying by mode keeps one stable action per chip, and each action carries
                        // its own mode.
                        val onSelect = remember(mode) { SelectEntryAction(11, mode, state) }
                        FilterChip(
                            selected = selected,
                            onClick = onSelect,
                            label = EntryLabelContent(mode, 4),
                        )
                    }
                }
            }
            19 -> {
                Text(
                    "Financial Review",
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.headlineSmall,
                )
                // The subtitle falls back to the generic tagline when either the review or its
                // label is null.
                val review = (state.value as FinancialReviewUiState).review
                val subtitle: String
                if (review != null) {
                    val label = review.label
                    if (label != null) {
                        // The period name is lowercased and then its first letter is capitalized.
                        // A name of MONTH becomes "Month", which gives "Monthly Analytics".
                        // QUARTER gives "Quarterly Analytics".
                        var period = (state.value as FinancialReviewUiState).period.name.lowercase(Locale.ROOT)
                        // This guard keeps period[0] from throwing when the name is empty. An
                        // empty name yields "ly Analytics".
                        if (period.isNotEmpty()) {
                            val firstLetter = period[0].toString().uppercase(Locale.ROOT)
                            period = firstLetter + period.substring(1)
                        }
                        subtitle = label + " • " + period + "ly Analytics"
                    } else {
                        subtitle = "Your money, graded — for a month, a quarter or a year."
                    }
                } else {
                    subtitle = "Your money, graded — for a month, a quarter or a year."
                }
                Text(
                    subtitle,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            20 -> {
                drawGradientHeroCard()
            }
            21 -> {
                // A new renderer with index 20 is built on each composition over the same holder.
                // That means the holder must hold the rewards state whenever this branch is used.
                GradientPanel(Modifier.fillMaxWidth(), content = DashboardSectionRenderer(20, state))
            }
            22 -> {
                drawSavingsTrackerSection()
            }
            23 -> {
                // The summary receives the raw list, the current composer and 0 directly, rather
                // than going through a composable call.
                PortfolioSummary(state.value as List<*>, currentComposer, 0)
            }
            24 -> {
                drawSearchBar()
            }
            25 -> {
                drawSaveButtonLabel()
            }
            26 -> {
                drawSendDiagnosticsButton()
            }
            27 -> {
                drawUpdateBanner()
            }
            28 -> {
                drawAnswerButtonLabel()
            }
            else -> {
                // An empty action list shows only the section header.
                Column(Modifier.padding(14.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
                    SectionHeader("Dashboard quick actions")
                    // Each action's label gets a bullet prefix and goes on its own line.
                    val iterator = (state.value as LayoutQuizUiState).dashboardActions.iterator()
                    while (iterator.hasNext()) {
                        val action = iterator.next()
                        Text("•  " + action.label, style = MaterialTheme.typography.bodyMedium)
                    }
                }
            }
        }
    }

    /**
     * The balance is inserted as is, so a balance of 250 reads "250 coins".
     */
    @Composable
    private fun drawGradientHeroCard() {
        Column(Modifier.padding(20.dp)) {
            Text("Coin balance", style = MaterialTheme.typography.bodyMedium)
            val balance = (state.value as UiStateWithBalance).balance
            Text(
                "$balance coins",
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.headlineMedium,
            )
        }
    }

    /**
     * This uses the same layout as the loans header in branch 2. It differs in its text, in using
     * a ClickAction for the button, and in the index passed to StateContent.
     */
    @Composable
    private fun drawSavingsTrackerSection() {
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(Modifier.weight(1f)) {
                Text(
                    "Savings Tracker",
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.headlineSmall,
                )
                Text(
                    "FDs, gold savings schemes, stocks, mutual fund SIPs, and physical gold/silver — all in one place.",
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            // As in branch 2, the action is remembered without keys and keeps the holder it
            // captured first.
            val onClick = remember { ClickAction(18, state) }
            IconButton(onClick = onClick, content = StateContent(5, state))
        }
    }

    @Composable
    private fun drawSearchBar() {
        // The search text must be a non-null String, and each edit goes through a
        // QueryChangeAction built on the same holder.
        val value = state.value as String
        val onValueChange = remember { QueryChangeAction(7, state) }
        TextInputField(value, onValueChange, "Search by name or institution")
    }

    @Composable
    private fun drawSendDiagnosticsButton() {
        // True means diagnostics are in flight, so the label changes to the sending text.
        Text(if (state.value as Boolean) "Sending diagnostics…" else "Send diagnostics")
    }

    @Composable
    private fun drawUpdateBanner() {
        // The stored String is placed inside the parentheses exactly as stored, without any
        // formatting.
        val message = "A newer version (" + (state.value as String) + ") is available. Reinstall the latest APK to update."
        Text(message, modifier = Modifier.padding(12.dp), style = MaterialTheme.typography.bodySmall)
    }

    @Composable
    private fun drawAnswerButtonLabel() {
        // The button text switches only on isComplete. This branch reads the same state type as
        // the quick-actions list.
        Text(
            if ((state.value as LayoutQuizUiState).isComplete) "See my layout" else "Answer every question to continue",
        )
    }

    @Composable
    private fun drawSaveButtonLabel() {
        // The holder must contain a ScreenState, and only its saving flag is read.
        Text(if ((state.value as ScreenState).saving) "Saving…" else "Save")
    }
}
