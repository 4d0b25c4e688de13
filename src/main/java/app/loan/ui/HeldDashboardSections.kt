package app.loan.ui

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
import app.charts.ChartSection
import app.common.TextChangeAction
import app.creditscore.ClickAction
import app.creditscore.ProfileUiState
import app.features.ScreenState
import app.filters.EntryLabelContent
import app.filters.FilterLabels
import app.filters.SelectAction
import app.filters.SelectEntryAction
import app.filters.TextLabelContent
import app.finance.FinancialReviewUiState
import androidx.compose.material.icons.filled.AccountBalance
import app.insights.Projection2
import app.layout2.LayoutQuizUiState
import app.parking.TotalsContent
import app.paywall.PaywallContent
import app.recurring.ui.BillScreens
import app.recurring.ui.DetectionMode
import app.rewards.RewardsUiState as UiStateWithBalance
import pill.ColorPalette
import app.charts.GlassCard
import app.charts.GradientPanel
import app.ui.savings.SavingsUiKt.PortfolioSummary
import app.ui.savings.QueryChangeAction
import app.ui.screens2.TextInputField
import app.ui.screens2.EmptyStateCard
import app.ui.screens2.SectionHeader
import com.pritalia.app.data.local.NetWorthSnapshotEntity
import com.pritalia.app.data.local.ParkingTicketEntity
import java.util.Calendar
import java.util.Locale
/**
 * The sections of DashboardSectionRenderer whose pieces are not in the build yet: 7 the breakdown
 * chart, 9 the parking totals, 11 the Pro card, 16 the bill date header, 21 the gradient panel,
 * 23 the portfolio summary, 25 the save label, and the quick actions any other index draws. Each
 * goes back into DashboardSectionRenderer once its pieces compile.
 */
class HeldDashboardSections(
    val sectionIndex: Int,
    val state: MutableState<Any?>,
) : @Composable (Any?) -> Unit {

    @Composable
    override fun invoke(scope: Any?) {
        when (sectionIndex) {
            7 -> {
                // Only a map is required here. Its key and value types are not checked at this
                // point.
                ChartSection.BreakdownChart(state.value as Map<*, *>)
            }
            9 -> {
                // The cast does not check element types. A list holding other objects fails only
                // when the loop reads issuedDate from one of them.
                @Suppress("UNCHECKED_CAST")
                val tickets = state.value as List<ParkingTicketEntity>
                // Tickets issued in the current month (1 = Calendar.YEAR, 2 = Calendar.MONTH)
                val thisMonth = ArrayList<ParkingTicketEntity>()
                // Both the year and the month must match, so a ticket from the same month a year
                // earlier is left out. Each ticket's issuedDate is read as epoch milliseconds in
                // the device's default time zone.
                for (ticket in tickets) {
                    val issuedDate = ticket.issuedDate
                    val now = Calendar.getInstance()
                    val issued = Calendar.getInstance()
                    issued.timeInMillis = issuedDate
                    if (now.get(1) == issued.get(1) && now.get(2) == issued.get(2)) {
                        thisMonth.add(ticket)
                    }
                }
                val parkingTickets = ArrayList<ParkingTicketEntity>()
                for (ticket in thisMonth) {
                    // Any kind other than exactly "TOLL" counts as parking, whatever its case or
                    // value. Each current-month ticket therefore lands in exactly one of the two
                    // totals.
                    if (ticket.kind != "TOLL") {
                        parkingTickets.add(ticket)
                    }
                }
                // With no tickets this month, both totals stay 0.0 and the panel is still drawn.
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
                GlassCard(modifier, accentColor = primary, content = TotalsContent(parkingTotal, 1, tollTotal))
            }
            11 -> {
                val modifier = Modifier.fillMaxWidth()
                // A null color is passed while the flag is true. The accent surface is used only
                // when it is false.
                val color = if (state.value as Boolean) null else ColorPalette.accentSurface
                GlassCard(modifier, accentColor = color, content = PaywallContent.proCard)
            }
            16 -> {
                BillScreens.DateHeader(state.value as Projection2)
            }
            21 -> {
                // The nested renderer shares this state, so section 21 needs the same
                // UiStateWithBalance as section 20.
                GradientPanel(Modifier.fillMaxWidth(), content = DashboardSectionRenderer(20, state))
            }
            23 -> {
                PortfolioSummary(state.value as List<*>, currentComposer, 0)
            }
            25 -> {
                drawSaveButtonLabel()
            }
            else -> {
                // Every index outside 0–28, negative ones included, ends up here and needs a
                // LayoutQuizUiState.
                Column(Modifier.padding(14.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
                    SectionHeader("Dashboard quick actions")
                    // Actions are listed in the order the list holds them, and an empty list
                    // leaves only the header.
                    val iterator = (state.value as LayoutQuizUiState).dashboardActions.iterator()
                    while (iterator.hasNext()) {
                        val action = iterator.next()
                        Text("•  " + action.label, style = MaterialTheme.typography.bodyMedium)
                    }
                }
            }
        }
    }

    @Composable
    private fun drawSaveButtonLabel() {
        // The saving flag alone decides the label; other fields of ScreenState are ignored here.
        Text(if ((state.value as ScreenState).saving) "Saving…" else "Save")
    }
}
