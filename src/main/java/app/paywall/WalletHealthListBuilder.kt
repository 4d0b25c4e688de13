/*
 * Appends screen content to the scope object passed to invoke, in one of three layouts picked by
 * the branch value fixed at construction. One layout is driven by a RewardsViewModel, one by
 * wallet card state, and one by a BudgetViewModel spending overview. Each public constructor packs
 * its typed arguments into the same ten untyped fields in its own arrangement, and invoke casts
 * them back for its branch, so what a field holds depends on branch. State holders are read
 * through value while invoke runs, and content is appended in code order, so moving a call changes
 * where its content appears.
 */
package app.paywall

import G.LazyItemsE as g_2
import G.p
import android.app.Activity
import budget.BudgetComposableLambdas
import app.expense.ui.BudgetViewModel
import app.expense.ui.ReportItemsLambda
import app.expense.ui.SpendFilterItem
import budget.SpendGroupItemContent
import app.savings.model.ContextHolder
import app.loan.ui.DashboardSectionRenderer
import app.loan.ui.ListIndexProbe
import finance.FinanceActionContent
import app.networth.FinanceSectionContent
import headers.HeaderContent
import health.CountBannerContent
import composeruntime.i0_2E as i0_2
import app.ui.todo.EntityMapperLambda
import app.layout2.OverviewSectionLambda
import app.mall.ListItemContent
import app.mall.ScreenSection
import app.insights.SpendCategory
import app.insights.SpendOverview
import app.subscriptions.ui.SubscriptionsViewModel
import app.wallet.CardListItemContent
import app.wallet.ComposableLambdas
import app.wallet.HubCard
import wallet.ItemKeyLambda
import app.wallet.WalletCardsViewModel
import app.paywall.WalletScreensRefs as WalletScreensKt
import app.wallet.WalletUiState
import walletcards.WalletSummaryContent

/**
 * Only invoke reads these fields. A field's type is known only together with branch, so a
 * mismatched pair fails with a ClassCastException at the cast in invoke.
 */
class WalletHealthListBuilder private constructor(
    val branch: Int,
    val state: Any?,
    val selection: Any?,
    val pending: Any?,
    val expanded: Any?,
    val entries: Any?,
    val highlight: Any?,
    val host: Any?,
    val owner: Any?,
    val extra: Any?,
) : Function1<Any?, Unit> {

    /**
     * Selects branch 1. host carries the ContextHolder, extra the SubscriptionsViewModel, and
     * highlight an optional HubCard that gates the hub section. state must hold a WalletUiState
     * and entries a List.
     */
    constructor(
        host: ContextHolder,
        extra: SubscriptionsViewModel,
        highlight: HubCard?,
        owner: WalletCardsViewModel,
        state: i0_2<*>,
        selection: i0_2<*>,
        pending: i0_2<*>,
        expanded: i0_2<*>,
        entries: i0_2<*>,
    ) : this(1, state, selection, pending, expanded, entries, highlight, host, owner, extra)

    /**
     * Selects branch 0. extra carries the Activity passed to the action content. host is a state
     * holder that is read only when the details section is shown.
     */
    constructor(
        state: i0_2<*>,
        owner: RewardsViewModel,
        selection: i0_2<*>,
        pending: i0_2<*>,
        expanded: i0_2<*>,
        entries: i0_2<*>,
        highlight: i0_2<*>,
        extra: Activity,
        host: i0_2<*>,
    ) : this(0, state, selection, pending, expanded, entries, highlight, host, owner, extra)

    /**
     * Selects branch 3, which the else arm handles. Every field except owner is a state holder.
     * extra feeds the filter appended when an Other spending group exists.
     */
    constructor(
        state: i0_2<*>,
        selection: i0_2<*>,
        pending: i0_2<*>,
        expanded: i0_2<*>,
        entries: i0_2<*>,
        highlight: i0_2<*>,
        host: i0_2<*>,
        extra: i0_2<*>,
        owner: BudgetViewModel,
    ) : this(3, state, selection, pending, expanded, entries, highlight, host, owner, extra)

    /**
     * Every branch first casts o to G.g_2, so any other argument throws before anything is
     * appended.
     */
    override fun invoke(o: Any?) {
        when (branch) {
            0 -> {
                val scope = o as G.g_2
                g_2.o(scope, null, PaywallComposableLambdas.headerItem, 3)
                val loadingState = state as i0_2<*>
                // Snapshot used for the first choice only. The checks further down read
                // loadingState.value again rather than reusing this variable.
                val loading = loadingState.value as Boolean
                val viewModel = owner as RewardsViewModel
                val purchaseState = selection as i0_2<*>
                val messageState = pending as i0_2<*>
                // Exactly one of the loading item and the finance section is appended after the
                // header.
                if (loading) {
                    g_2.o(scope, null, PaywallComposableLambdas.loadingItem, 3)
                } else {
                    val content = FinanceSectionContent(viewModel, purchaseState, messageState)
                    g_2.o(scope, null, s0.e_2(true, -1234281091, content), 3)
                }
                // Appended whatever the loading value is. It receives the state holder itself, not
                // the Boolean read above.
                val renderer = DashboardSectionRenderer(11, loadingState)
                g_2.o(scope, null, s0.e_2(true, 1479564624, renderer), 3)
                val loadingNow = loadingState.value as Boolean
                val detailsVisible = expanded as i0_2<*>
                val codeState = entries as i0_2<*>
                val errorState = highlight as i0_2<*>
                // Needs both conditions. For example, loading false with details true appends the
                // item, while loading true skips it even when details are true.
                if (!loadingNow && (detailsVisible.value as Boolean)) {
                    val content = PaywallItemContent(viewModel, codeState, errorState, 1)
                    g_2.o(scope, null, s0.e_2(true, -937746133, content), 3)
                }
                // The actions come before the extra content, and that content also needs the
                // details flag. With loading false and details false, only the actions are
                // appended.
                if (!(loadingState.value as Boolean)) {
                    val activity = extra as Activity
                    val actions = FinanceActionContent(viewModel, activity, purchaseState, messageState, errorState, 1)
                    g_2.o(scope, null, s0.e_2(true, -688467732, actions), 3)
                    if (detailsVisible.value as Boolean) {
                        val extraState = host as i0_2<*>
                        val content = PaywallExtraContent(extraState, viewModel, codeState, errorState, 1)
                        g_2.o(scope, null, s0.e_2(true, 2116992775, content), 3)
                    }
                }
            }
            1 -> {
                val scope = o as G.g_2
                val context = host as ContextHolder
                g_2.o(scope, null, s0.e_2(true, -1948418224, HeaderContent(context, 4)), 3)
                val options = WalletScreensKt.frequencyOptions
                val walletState = state as i0_2<*>
                // Three-way choice on the cards list. Empty and loading gives the loading item.
                // Empty and not loading gives the HeaderContent built with 5. Any other case gives
                // the cards section.
                if ((walletState.value as WalletUiState).cards.isEmpty() && (walletState.value as WalletUiState).loading) {
                    g_2.o(scope, null, ComposableLambdas.loadingItem, 3)
                } else if ((walletState.value as WalletUiState).cards.isEmpty()) {
                    g_2.o(scope, null, s0.e_2(true, 974167244, HeaderContent(context, 5)), 3)
                } else {
                    val selectionState = selection as i0_2<*>
                    val cardsContent = FinanceSectionContent(walletState, selectionState, 9)
                    g_2.o(scope, null, s0.e_2(true, 109741356, cardsContent), 3)
                    // The hub section appears only when a HubCard was supplied and the cards list
                    // is non-empty, because this check sits inside the else arm.
                    val hubCard = highlight as HubCard?
                    if (hubCard != null) {
                        val hubState = pending as i0_2<*>
                        val section = ScreenSection(hubCard, context, hubState, 10)
                        g_2.o(scope, null, s0.e_2(true, 923146988, section), 3)
                    }
                }
                // The header and the per-item block are appended only for a non-empty list. The
                // item count, key lambda, content-type lambda and item content are all built from
                // the same list instance, so they describe the same items.
                if ((walletState.value as WalletUiState).savedCardsNotInWallet.isNotEmpty()) {
                    g_2.o(scope, null, ComposableLambdas.savedCardsHeader, 3)
                    val list = (walletState.value as WalletUiState).savedCardsNotInWallet
                    val keySelector = EntityMapperLambda(2)
                    val size = list.size
                    val keys = ItemKeyLambda(2, keySelector, list)
                    val contentTypes = ListIndexProbe(list, 17)
                    val viewModel = owner as WalletCardsViewModel
                    val itemContent = ListItemContent(list, viewModel, 6, false)
                    scope.p(size, keys, contentTypes, s0.e_2(true, 802480018, itemContent))
                }
                // Same pattern as the saved-cards section, using the bestByCategory list and
                // CardListItemContent.
                if ((walletState.value as WalletUiState).bestByCategory.isNotEmpty()) {
                    g_2.o(scope, null, ComposableLambdas.bestByCategoryHeader, 3)
                    val list = (walletState.value as WalletUiState).bestByCategory
                    val keySelector = EntityMapperLambda(3)
                    val size = list.size
                    val keys = ItemKeyLambda(3, keySelector, list)
                    val contentTypes = ListIndexProbe(list, 18)
                    val itemContent = CardListItemContent(list, context, 1)
                    scope.p(size, keys, contentTypes, s0.e_2(true, 802480018, itemContent))
                }
                // The summary header and summary are appended whatever the three card lists hold.
                g_2.o(scope, null, ComposableLambdas.summaryHeader, 3)
                val summary = WalletSummaryContent(1, context, walletState)
                g_2.o(scope, null, s0.e_2(true, -2086151400, summary), 3)
                if ((walletState.value as WalletUiState).recommended.isNotEmpty()) {
                    g_2.o(scope, null, ComposableLambdas.recommendedHeader, 3)
                    val list = (walletState.value as WalletUiState).recommended
                    val keySelector = EntityMapperLambda(4)
                    val size = list.size
                    val keys = ItemKeyLambda(0, keySelector, list)
                    val contentTypes = ListIndexProbe(list, 15)
                    val itemContent = CardListItemContent(list, context, 0)
                    scope.p(size, keys, contentTypes, s0.e_2(true, 802480018, itemContent))
                }
                val health = (walletState.value as WalletUiState).health
                // Counts the health entries flagged deadWeight. For example, three entries with
                // two flagged give 2, and the banner below shows that number. With none flagged,
                // no banner is appended.
                val deadWeightCount = health.count { it.deadWeight }
                if ((walletState.value as WalletUiState).health.isNotEmpty() && deadWeightCount > 0) {
                    val banner = CountBannerContent(deadWeightCount, 2)
                    g_2.o(scope, null, s0.e_2(true, -1239459301, banner), 3)
                }
                val subscriptionsExpanded = expanded as i0_2<*>
                // The toggle is always appended and receives the expanded holder. The subscription
                // rows below depend on that holder's current value.
                val toggle = OverviewSectionLambda(7, subscriptionsExpanded)
                g_2.o(scope, null, s0.e_2(true, -1836050121, toggle), 3)
                if (subscriptionsExpanded.value as Boolean) {
                    val subscriptionsState = entries as i0_2<*>
                    // When the section is expanded but the subscriptions list is empty, a single
                    // placeholder item replaces the rows.
                    if ((subscriptionsState.value as List<*>).isEmpty()) {
                        g_2.o(scope, null, ComposableLambdas.emptySubscriptionsItem, 3)
                    } else {
                        val list = subscriptionsState.value as List<*>
                        val keySelector = EntityMapperLambda(5)
                        val size = list.size
                        val keys = ItemKeyLambda(1, keySelector, list)
                        val contentTypes = ListIndexProbe(list, 16)
                        val viewModel = extra as SubscriptionsViewModel
                        val itemContent = ListItemContent(list, viewModel, 5, false)
                        scope.p(size, keys, contentTypes, s0.e_2(true, 802480018, itemContent))
                    }
                }
            }
            else -> {
                val scope = o as G.g_2
                val viewModel = owner as BudgetViewModel
                val showState = state as i0_2<*>
                val selectionState = selection as i0_2<*>
                // These two sections always come first in this branch, before any check on the
                // overview.
                val section = ScreenSection(viewModel, showState, selectionState, 17)
                g_2.o(scope, null, s0.e_2(true, -1424291048, section), 3)
                val filterState = pending as i0_2<*>
                val filterItem = SpendFilterItem(viewModel, filterState, 0)
                g_2.o(scope, null, s0.e_2(true, -1938513713, filterItem), 3)
                val overviewState = expanded as i0_2<*>
                val overview = overviewState.value as SpendOverview
                // Counts as empty only when both values are zero. For example, 0 transactions with
                // a 0.0 daily average gives the empty content. 0 transactions with a 5.0 daily
                // average takes the full path.
                if (overview.transactionCount == 0 && overview.dailyAverage == 0.0) {
                    val emptyContent = FinanceSectionContent(showState, filterState, 15)
                    g_2.o(scope, null, s0.e_2(true, 726950131, emptyContent), 3)
                } else {
                    g_2.o(scope, null, s0.e_2(true, 1355397712, OverviewSectionLambda(29, overviewState)), 3)
                    // The report items and the group list below test the same condition
                    // separately. The report items are always appended before the groups header.
                    if ((overviewState.value as SpendOverview).groups.isNotEmpty()) {
                        val reportItems = ReportItemsLambda(0, overviewState)
                        g_2.o(scope, null, s0.e_2(true, -475010070, reportItems), 3)
                    }
                    if ((overviewState.value as SpendOverview).groups.isNotEmpty()) {
                        g_2.o(scope, null, BudgetComposableLambdas.groupsHeader, 3)
                        val groups = (overviewState.value as SpendOverview).groups
                        // The key selector, item count, keys and content types all come from the
                        // same groups list read here.
                        val keySelector = j1.y_2(26)
                        val size = groups.size
                        val keys = ItemKeyLambda(18, keySelector, groups)
                        val contentTypes = ListIndexProbe(groups, 29)
                        val categoryState = highlight as i0_2<*>
                        val detailState = host as i0_2<*>
                        val expandedState = entries as i0_2<*>
                        val itemContent = SpendGroupItemContent(groups, viewModel, overviewState, selectionState, expandedState, categoryState, detailState)
                        scope.p(size, keys, contentTypes, s0.e_2(true, 802480018, itemContent))
                        // The extra filter, built with the holder in extra, is appended after the
                        // group rows only when some group's category is SpendCategory.Other.
                        if ((overviewState.value as SpendOverview).groups.any { it.group == SpendCategory.Other }) {
                            val otherState = extra as i0_2<*>
                            val otherFilter = SpendFilterItem(viewModel, otherState, 1)
                            g_2.o(scope, null, s0.e_2(true, 637364934, otherFilter), 3)
                        }
                    }
                    // A strictly positive daily average is needed. The value 0.0 can reach this
                    // point only when transactionCount is non-zero.
                    if ((overviewState.value as SpendOverview).dailyAverage > 0.0) {
                        g_2.o(scope, null, s0.e_2(true, 1817845484, OverviewSectionLambda(26, overviewState)), 3)
                    }
                    if ((overviewState.value as SpendOverview).byPaymentMethod.isNotEmpty()) {
                        g_2.o(scope, null, s0.e_2(true, 816789613, OverviewSectionLambda(27, overviewState)), 3)
                    }
                    // Always the last item appended on the non-empty path.
                    g_2.o(scope, null, s0.e_2(true, 354341841, OverviewSectionLambda(28, overviewState)), 3)
                }
            }
        }
    }
}
