/*
 * Renders one of several Compose UI fragments for navigation and dashboard screens, chosen by a
 * fixed case index. Each instance acts as a three-argument function, so it can stand where a
 * one-parameter composable lambda is expected. Its invoke forwards to a private composable that
 * switches on the case index. The shared state holder is read differently per case: as a
 * back-stack entry, a wallet state, a dashboard state or a savings summary. The navigation
 * controller is captured by the click actions each case builds.
 */
package app.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.gesture.MultiCaseLambda as PopTransition
import app.wallet.WalletUiState as CardsUiState
import app.wallet.SummaryRow
import app.dashboard.DashboardUiState
import app.dashboard.StateAction
import app.dashboard.exploreServicesIcon
import app.dashboard.seeAllTransactionsLabel
import app.insights.SavingsSummary
import app.navhost.CardSelector
import app.dashboard2.InsightsSection
import app.layout2.OverviewSectionLambda
import pill.AccentColors
import pill.Dimensions
import app.charts.GlassCard
import app.lambdas.ActionButton
import app.navigation.NavigateAction as NavAction
import app.navigation.NavHostRoutes as NavGraphBuilderBlock
import app.ui.components.CelebrationScreen
import app.ui.components.ChallengeProgress
import app.ui.screens2.ComposeUiUtils.Companion.BugReportButton as ColumnTitle
import app.ui.components.StatCard
import app.ui.components.UpcomingBills

/**
 * Holds a case index, a navigation controller and a state holder whose value type must match the
 * chosen case, or the casts in Content fail with ClassCastException.
 */
class FinancialReviewContent(
    val caseIndex: Int,
    val viewModel: NavHostController,
    val reviewState: MutableState<*>,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Wraps Content in a composable lambda so invoke can reach it through the ComposableLambda
     * interface instead of calling Content directly.
     */
    private val content: @Composable (Any?) -> Unit = { scope -> Content(scope) }

    // A one-parameter composable lambda is compiled to (parameter, Composer, changed flags).
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // The cast of p2 to Composer and p3 to Int depends on callers passing the composer and
        // change flags in those positions.
        @Suppress("UNCHECKED_CAST")
        (content as ComposableLambda).invoke(p1, p2 as Composer, p3 as Int)
        // The lambda's result is dropped and Unit is returned, matching a composable's Unit return
        // type.
        return Unit
    }

    @Composable
    private fun Content(scope: Any?) {
        // An index that matches no branch falls to else, which renders case 7 inside a card.
        when (caseIndex) {
            0 -> {
                val padding = scope as PaddingValues
                // The route list holds the names taken from cachedCheckIcon plus
                // "financial-review"; equal contents keep the remembered transitions below,
                // because remember compares keys by equality.
                val categories = cachedCheckIcon.map { it.first.name } + "financial-review"
                // A null back-stack entry or route gives a null currentRoute, which the contains
                // check does not find.
                val currentRoute = (reviewState.value as NavBackStackEntry?)?.destination?.route
                val isTopLevel = categories.contains(currentRoute)
                val hasPrevious = viewModel.previousBackStackEntry != null
                val isMallMode = (reviewState.value as NavBackStackEntry?)?.destination?.route == "mall-mode"
                // The banner needs a previous entry, a route outside the list and a route other
                // than "mall-mode"; for example, with a previous entry and route "mall-mode" it
                // stays hidden.
                val showBanner = hasPrevious && !isTopLevel && !isMallMode
                // Top padding animates between 0 and 52 dp over 260 ms, so content slides down to
                // leave room when the banner appears.
                val topPadding by animateDpAsState(
                    targetValue = if (showBanner) 52.dp else 0.dp,
                    animationSpec = tween(durationMillis = 260, easing = AccentColors.accentMuted),
                )
                Box(modifier = Modifier.padding(padding)) {
                    // The remembered arguments keep the same transition and graph objects across
                    // recompositions until their keys change.
                    CardSelector(
                        viewModel,
                        Modifier.padding(top = topPadding),
                        null,
                        remember(categories) { RouteTransition(0, categories) },
                        remember(categories) { RouteTransition(1, categories) },
                        remember { PopTransition(23) },
                        remember { PopTransition(24) },
                        remember(viewModel) { NavGraphBuilderBlock(viewModel, 2) },
                    )
                    // The banner button is drawn over the selector in the top-start corner, inside
                    // the space the animated padding frees.
                    if (showBanner) {
                        ActionButton(
                            remember(viewModel) { NavAction(viewModel, 1) },
                            Modifier.align(Alignment.TopStart).padding(start = 12.dp, top = 6.dp),
                        )
                    }
                    // Shows the current route, or "unknown" when there is none, in the bottom-end
                    // corner; the composer and zero change flags are passed explicitly.
                    ColumnTitle(
                        (reviewState.value as NavBackStackEntry?)?.destination?.route ?: "unknown",
                        Modifier.align(Alignment.BottomEnd).padding(16.dp), currentComposer, 0,
                    )
                }
            }
            1 -> {
                // This case needs the holder's value to be a CardsUiState.
                val state = reviewState.value as CardsUiState
                SummaryRow(
                    state.coinBalance,
                    state.redemptions,
                    remember(viewModel) { NavAction(viewModel, 10) },
                )
            }
            2 -> {
                val state = reviewState.value as DashboardUiState
                // Items are spaced by Dimensions.mediumSpace, read as a dp value.
                Column(verticalArrangement = Arrangement.spacedBy(Dimensions.mediumSpace.dp)) {
                    // The whole header row is clickable and runs the same remembered navigation
                    // action.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable(onClick = remember(viewModel) { NavAction(viewModel, 15) }),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(
                            "Challenges & Badges",
                            fontWeight = FontWeight.SemiBold,
                            style = MaterialTheme.typography.titleSmall,
                        )
                        Icon(
                            Icons.AutoMirrored.Filled.KeyboardArrowRight,
                            contentDescription = null,
                            tint = MaterialTheme.colorScheme.primary,
                        )
                    }
                    // Each active challenge gets its own progress row; an empty list leaves only
                    // the header.
                    state.activeChallenges.forEach { challenge ->
                        ChallengeProgress(
                            challenge,
                            remember(viewModel) { NavAction(viewModel, 16) },
                        )
                    }
                }
            }
            3 -> {
                Row(
                    modifier = Modifier.fillMaxWidth().padding(top = 4.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The title takes the row's leftover width through weight(1f), pushing both
                    // buttons to the end.
                    CelebrationScreen("Explore Services", 7, Modifier.weight(1f))
                    IconButton(
                        onClick = remember(viewModel) { NavAction(viewModel, 18) },
                        content = exploreServicesIcon,
                    )
                    // This action is remembered without a key, so it keeps the first state holder
                    // it saw for the life of this composition slot.
                    TextButton(onClick = remember { StateAction(8, reviewState) }) {
                        // The button's RowScope is passed as the receiver of the section lambda.
                        @Suppress("UNCHECKED_CAST") OverviewSectionLambda(20, reviewState as MutableState<Any?>)(this)
                    }
                }
            }
            4 -> {
                val state = reviewState.value as DashboardUiState
                Row(
                    modifier = Modifier.fillMaxWidth().padding(top = 4.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    CelebrationScreen("Recent transactions", 5, Modifier.weight(1f))
                    // The see-all button is shown only when there is at least one recent
                    // transaction.
                    if (state.recentTransactions.isNotEmpty()) {
                        TextButton(
                            onClick = remember(viewModel) { NavAction(viewModel, 19) },
                            content = seeAllTransactionsLabel,
                        )
                    }
                }
            }
            5 -> {
                val state = reviewState.value as DashboardUiState
                // Passes dashboard figures in a fixed positional order plus two remembered
                // navigation actions.
                StatCard(
                    state.monthlyLimit,
                    state.healthScore,
                    state.thisMonthSpend,
                    state.latestNetWorth,
                    state.coinBalance,
                    remember(viewModel) { NavAction(viewModel, 22) },
                    remember(viewModel) { NavAction(viewModel, 23) },
                )
            }
            6 -> {
                val state = reviewState.value as DashboardUiState
                // The total passed alongside the list is the sum of bill amounts, e.g. bills of
                // 300 and 450 give 750; an empty list gives zero.
                UpcomingBills(state.upcomingBills, state.upcomingBills.sumOf { it.amount }, viewModel)
            }
            7 -> {
                // This case needs the holder's value to be a SavingsSummary.
                val state = reviewState.value as SavingsSummary
                Column(modifier = Modifier.padding(16.dp)) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Column {
                            Text("Saved this month", fontWeight = FontWeight.SemiBold)
                            // The format "%,.0f" groups thousands and rounds to whole units in the
                            // default locale, e.g. 12345.6 becomes "12,346", prefixed by the
                            // escaped symbol.
                            Text(
                                "\u20b9" + String.format("%,.0f", state.thisMonthTotal),
                                fontWeight = FontWeight.Bold,
                                style = MaterialTheme.typography.headlineSmall,
                            )
                        }
                        // The label content is cast to a RowScope composable so it can fill the
                        // button's content slot.
                        TextButton(
                            onClick = remember(viewModel) { NavAction(viewModel, 24) },
                            content = InsightsSection.savingsTrackerLabel as @Composable RowScope.() -> Unit,
                        )
                    }
                    // The trailing three-month average is formatted the same way as the monthly
                    // total.
                    Text(
                        "vs. \u20b9" + String.format("%,.0f", state.trailing3MonthAvg) +
                            " trailing 3-month average",
                        modifier = Modifier.padding(top = 4.dp),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodySmall,
                    )
                    (state.byInstrumentName as Map<String, Double>).entries.sortedByDescending { it.value }.forEach { (instrument, amount) ->
                        Row(
                            modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.Top,
                        ) {
                            // Instruments appear by amount from highest to lowest, e.g. {A: 500,
                            // B: 1200} shows B first, then A.
                            Text(instrument, style = MaterialTheme.typography.bodyMedium)
                            Text(
                                "\u20b9" + String.format("%,.0f", amount),
                                fontWeight = FontWeight.SemiBold,
                            )
                        }
                    }
                }
            }
            else -> {
                GlassCard(
                    Modifier.fillMaxWidth(),
                    accentColor = MaterialTheme.colorScheme.secondary,
                ) {
                    // A new instance with case 7 renders the savings summary inside the card; the
                    // card scope passed in is ignored there, and the holder must contain a
                    // SavingsSummary.
                    FinancialReviewContent(7, viewModel, reviewState).Content(this)
                }
            }
        }
    }

    /**
     * bothInList is true only when both the outgoing and incoming routes are in the list, e.g.
     * with list [home, cards], home to cards gives true but home to settings gives false.
     */
    companion object {
        // True when both the outgoing and the incoming destination routes are in the list.
        @JvmStatic
        fun bothInList(list: ArrayList<String>, q: AnimatedContentTransitionScope<NavBackStackEntry>): Boolean =
            list.contains(q.initialState.destination.route) && list.contains(q.targetState.destination.route)
    }
}
