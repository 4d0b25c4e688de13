package app.paywall

import G.g_2
import android.app.Activity
import android.os.Trace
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
import composeruntime.N0_2
import composeruntime.O0_2
import composeruntime.i0_2
import composeruntime.x_2
import java.util.Arrays
import app.ui.todo.EntityMapperLambda
import app.layout2.OverviewSectionLambda
import app.mall.ListItemContent
import app.mall.ScreenSection
import app.insights.SpendCategory
import app.insights.SpendOverview
import app.subscriptions.ui.SubscriptionsViewModel
import t.P_2
import app.wallet.CardListItemContent
import app.wallet.ComposableLambdas
import app.wallet.HubCard
import wallet.ItemKeyLambda
import app.wallet.WalletCardsViewModel
import app.wallet.WalletScreensKt
import app.wallet.WalletUiState
import walletcards.WalletSummaryContent

/**
 * Holds four unrelated behaviours selected by branch. Each secondary constructor fixes branch and
 * decides what each slot holds, so the same field means different things per branch. For example,
 * extra is an Activity in branch 0 but a Set in branch 2. invoke() casts each slot back to the
 * type its constructor stored, so reordering constructor arguments breaks the casts.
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

    constructor(
        state: O0_2,
        selection: P_2<Any?>,
        pending: P_2<Any?>,
        expanded: MutableList<Any?>,
        entries: MutableList<Any?>,
        highlight: P_2<Any?>,
        host: MutableList<Any?>,
        owner: P_2<Any?>,
        extra: Set<Any?>,
    ) : this(2, state, selection, pending, expanded, entries, highlight, host, owner, extra)

    /**
     * For branches 0, 1 and 3 the argument must be a g_2. For branch 2 it must be a Long frame
     * time. Any other type fails the cast at the top of the branch.
     */
    override fun invoke(o: Any?) {
        when (branch) {
            0 -> {
                val scope = o as g_2
                g_2.o(scope, null, PaywallComposableLambdas.headerItem, 3)
                val loadingState = state as i0_2<*>
                val loading = loadingState.value as Boolean
                val viewModel = owner as RewardsViewModel
                val purchaseState = selection as i0_2<*>
                val messageState = pending as i0_2<*>
                // The header item is always added first. The loading placeholder replaces the
                // finance section only while loading is true.
                if (loading) {
                    g_2.o(scope, null, PaywallComposableLambdas.loadingItem, 3)
                } else {
                    val content = FinanceSectionContent(viewModel, purchaseState, messageState)
                    g_2.o(scope, null, s0.e_2(true, -1234281091, content), 3)
                }
                // Added in both loading and loaded states.
                val renderer = DashboardSectionRenderer(11, loadingState)
                g_2.o(scope, null, s0.e_2(true, 1479564624, renderer), 3)
                val loadingNow = loadingState.value as Boolean
                val detailsVisible = expanded as i0_2<*>
                val codeState = entries as i0_2<*>
                val errorState = highlight as i0_2<*>
                // Details need both a finished load and the visible flag.
                if (!loadingNow && (detailsVisible.value as Boolean)) {
                    val content = PaywallItemContent(viewModel, codeState, errorState, 1)
                    g_2.o(scope, null, s0.e_2(true, -937746133, content), 3)
                }
                // Actions appear whenever loading has finished. The extra content also needs the
                // details flag.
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
                val scope = o as g_2
                val context = host as ContextHolder
                g_2.o(scope, null, s0.e_2(true, -1948418224, HeaderContent(context, 4)), 3)
                val options = WalletScreensKt.frequencyOptions
                val walletState = state as i0_2<*>
                // Cards that are present while still loading are shown, not the placeholder. The
                // placeholder appears only when there are no cards and loading is true.
                if ((walletState.value as WalletUiState).cards.isEmpty() && (walletState.value as WalletUiState).loading) {
                    g_2.o(scope, null, ComposableLambdas.loadingItem, 3)
                } else if ((walletState.value as WalletUiState).cards.isEmpty()) {
                    g_2.o(scope, null, s0.e_2(true, 974167244, HeaderContent(context, 5)), 3)
                } else {
                    val selectionState = selection as i0_2<*>
                    val cardsContent = FinanceSectionContent(walletState, selectionState, 9)
                    g_2.o(scope, null, s0.e_2(true, 109741356, cardsContent), 3)
                    val hubCard = highlight as HubCard?
                    if (hubCard != null) {
                        val hubState = pending as i0_2<*>
                        val section = ScreenSection(hubCard, context, hubState, 10)
                        g_2.o(scope, null, s0.e_2(true, 923146988, section), 3)
                    }
                }
                // Each optional section is added only when its list is non-empty, together with
                // its header.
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
                // The summary header and summary are added even when every list is empty.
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
                val deadWeightCount = health.count { it.deadWeight }
                // Example: three health entries with one dead-weight entry give a banner showing
                // 1. With none flagged, no banner is added.
                if ((walletState.value as WalletUiState).health.isNotEmpty() && deadWeightCount > 0) {
                    val banner = CountBannerContent(deadWeightCount, 2)
                    g_2.o(scope, null, s0.e_2(true, -1239459301, banner), 3)
                }
                val subscriptionsExpanded = expanded as i0_2<*>
                // The toggle is always added. Subscription rows or the empty item appear only
                // while expanded is true.
                val toggle = OverviewSectionLambda(7, subscriptionsExpanded)
                g_2.o(scope, null, s0.e_2(true, -1836050121, toggle), 3)
                if (subscriptionsExpanded.value as Boolean) {
                    val subscriptionsState = entries as i0_2<*>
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
            2 -> {
                val recomposer = state as O0_2
                val modifiedValues = selection as P_2<Any?>
                val alreadyComposed = pending as P_2<Any?>
                val toRecompose = expanded as MutableList<Any?>
                val toInsert = entries as MutableList<Any?>
                val toLateApply = highlight as P_2<Any?>
                val toApply = host as MutableList<Any?>
                val toComplete = owner as P_2<Any?>
                val modifiedSet = extra as Set<Any?>
                val frameTime = o as Long
                // Checked under recomposer.d. The animation section runs only when z() reports
                // work.
                val hasFrameWork = synchronized(recomposer.d) {
                    recomposer.z()
                }
                if (hasFrameWork) {
                    Trace.beginSection("Recomposer:animation")
                    try {
                        val frameClock = recomposer.b
                        frameClock.b.b(N.a_2(frameTime, 3))
                        // w0.l_2.a() runs only when the value read under w0.l_2.c is non-null and
                        // its c() returns true.
                        val hasChanges = synchronized(w0.l_2.c) {
                            val modified = w0.l_2.j.h
                            modified != null && modified.c()
                        }
                        if (hasChanges) {
                            w0.l_2.a()
                        }
                    } finally {
                        Trace.endSection()
                    }
                }
                // Always entered, even without animation work. Trace.endSection in the finally
                // keeps begin and end paired across the early returns.
                Trace.beginSection("Recomposer:recompose")
                try {
                    recomposer.K()
                    // Pending invalidations are copied out and the list is cleared under
                    // recomposer.d, so invalidations arriving later start from an empty list.
                    synchronized(recomposer.d) {
                        val invalidations = recomposer.j
                        val content = invalidations.a
                        val count = invalidations.c
                        for (i in 0 until count) {
                            toRecompose.add(content[i] as x_2)
                        }
                        recomposer.j.g()
                    }
                    modifiedValues.e()
                    alreadyComposed.e()
                    // Repeats until a pass leaves nothing to recompose and nothing to insert.
                    while (toRecompose.isNotEmpty() || toInsert.isNotEmpty()) {
                        try {
                            val size = toRecompose.size
                            for (i in 0 until size) {
                                val composition = toRecompose[i] as x_2
                                // A non-null result is queued for applying. Every composition is
                                // marked as composed either way, so the rescans below never queue
                                // it again in this frame.
                                val recomposed = recomposer.I(composition, modifiedValues)
                                if (recomposed != null) {
                                    toApply.add(recomposed)
                                }
                                alreadyComposed.d(composition)
                            }
                        } catch (error: Throwable) {
                            recomposer.J(error, null)
                            N0_2.a(recomposer, toRecompose, toInsert, toApply, toLateApply, toComplete, modifiedValues, alreadyComposed)
                            return
                        } finally {
                            toRecompose.clear()
                        }
                        // Values changed during the pass, or new invalidations arrived, so more
                        // compositions are collected under the same lock before the loop repeats.
                        if (modifiedValues.c() || recomposer.j.c != 0) {
                            synchronized(recomposer.d) {
                                val known = recomposer.D()
                                val knownCount = known.size
                                for (i in 0 until knownCount) {
                                    val composition = known[i] as x_2
                                    if (!alreadyComposed.a(composition)) {
                                        if ((composition as i0.r_2).w(modifiedSet)) {
                                            toRecompose.add(composition)
                                        }
                                    }
                                }
                                // Moves pending invalidations not yet composed into toRecompose and compacts the rest
                                val invalidations = recomposer.j
                                val count = invalidations.c
                                var removed = 0
                                for (index in 0 until count) {
                                    val composition = invalidations.a[index] as x_2
                                    if (!alreadyComposed.a(composition) && !toRecompose.contains(composition)) {
                                        toRecompose.add(composition)
                                        removed++
                                    } else if (removed > 0) {
                                        val content = invalidations.a
                                        content[index - removed] = content[index]
                                    }
                                }
                                val newSize = count - removed
                                Arrays.fill(invalidations.a, newSize, count, null)
                                invalidations.c = newSize
                            }
                        }
                        // Insertions run only once a pass leaves toRecompose empty. N0_2.b runs
                        // before every H call, and each result element is added to toLateApply.
                        if (toRecompose.isEmpty()) {
                            try {
                                N0_2.b(toInsert, recomposer)
                                while (toInsert.isNotEmpty()) {
                                    val inserted: Iterable<*> = recomposer.H(toInsert, modifiedValues)
                                    for (element in inserted) {
                                        toLateApply.j(element)
                                    }
                                    N0_2.b(toInsert, recomposer)
                                }
                            } catch (error: Throwable) {
                                recomposer.J(error, null)
                                N0_2.a(recomposer, toRecompose, toInsert, toApply, toLateApply, toComplete, modifiedValues, alreadyComposed)
                                return
                            }
                        }
                    }
                    val current = w0.l_2.j()
                    // The apply steps run inside this snapshot. The finally blocks below restore
                    // previous and call c() on every exit, including the early returns.
                    val snapshot: w0.f_2 = if (current is w0.b_2) {
                        w0.G_2(current, null, null, true, false)
                    } else {
                        w0.H_2(current, null, true, false)
                    }
                    try {
                        val previous = snapshot.j()
                        try {
                            if (toApply.isNotEmpty()) {
                                // The counter rises once per frame that has something to apply,
                                // not once per composition.
                                recomposer.a += 1L
                                try {
                                    // Every composition to apply goes into toComplete before any
                                    // g() call. A failure partway through still leaves all of them
                                    // in toComplete when N0_2.a runs.
                                    val size = toApply.size
                                    for (i in 0 until size) {
                                        toComplete.d(toApply[i] as x_2)
                                    }
                                    val appliedSize = toApply.size
                                    for (i in 0 until appliedSize) {
                                        (toApply[i] as i0.r_2).g()
                                    }
                                } catch (error: Throwable) {
                                    recomposer.J(error, null)
                                    N0_2.a(recomposer, toRecompose, toInsert, toApply, toLateApply, toComplete, modifiedValues, alreadyComposed)
                                    return
                                } finally {
                                    toApply.clear()
                                }
                            }
                            if (toLateApply.c()) {
                                try {
                                    toComplete.k(toLateApply)
                                    // Walks the occupied slots of the set's backing table, 8 control bytes per group
                                    val elements = toLateApply.b
                                    val metadata = toLateApply.a
                                    val lastGroup = metadata.size - 2
                                    // lastGroup is metadata.size - 2, so a table with fewer than
                                    // two longs visits nothing. A table of 3 longs walks groups 0
                                    // and 1.
                                    if (lastGroup >= 0) {
                                        var group = 0
                                        while (true) {
                                            var slots = metadata[group]
                                            // Skips a group only when every one of its 8 control
                                            // bytes has the top bit set and the lowest bit clear.
                                            // Bytes below 128 mark occupied slots, so a group
                                            // holding any occupied byte is always walked.
                                            if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                                // Visits 8 slots for every group before lastGroup
                                                // and 7 for lastGroup itself. With group 1 and
                                                // lastGroup 1 the difference is 0, its inverse is
                                                // -1, and ushr 31 gives 1, so slotCount is 7.
                                                val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                                                for (slot in 0 until slotCount) {
                                                    if ((slots and 0xffL) < 128L) {
                                                        (elements[(group shl 3) + slot] as i0.r_2).i()
                                                    }
                                                    // Control bytes are read lowest byte first. Slot 5
                                                    // of group 2 therefore maps to element index (2 shl
                                                    // 3) + 5 = 21.
                                                    slots = slots shr 8
                                                }
                                                // A short slot count only happens on lastGroup, so
                                                // the walk ends there even if the group check above
                                                // skipped nothing.
                                                if (slotCount != 8) {
                                                    break
                                                }
                                            }
                                            if (group == lastGroup) {
                                                break
                                            }
                                            group++
                                        }
                                    }
                                } catch (error: Throwable) {
                                    recomposer.J(error, null)
                                    N0_2.a(recomposer, toRecompose, toInsert, toApply, toLateApply, toComplete, modifiedValues, alreadyComposed)
                                    return
                                } finally {
                                    // toLateApply is emptied whether or not the walk failed.
                                    toLateApply.e()
                                }
                            }
                            if (toComplete.c()) {
                                try {
                                    // Same slot walk as above, over the completed compositions
                                    val elements = toComplete.b
                                    val metadata = toComplete.a
                                    val lastGroup = metadata.size - 2
                                    if (lastGroup >= 0) {
                                        var group = 0
                                        while (true) {
                                            var slots = metadata[group]
                                            if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                                val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                                                for (slot in 0 until slotCount) {
                                                    if ((slots and 0xffL) < 128L) {
                                                        (elements[(group shl 3) + slot] as i0.r_2).j()
                                                    }
                                                    slots = slots shr 8
                                                }
                                                if (slotCount != 8) {
                                                    break
                                                }
                                            }
                                            if (group == lastGroup) {
                                                break
                                            }
                                            group++
                                        }
                                    }
                                } catch (error: Throwable) {
                                    recomposer.J(error, null)
                                    N0_2.a(recomposer, toRecompose, toInsert, toApply, toLateApply, toComplete, modifiedValues, alreadyComposed)
                                    return
                                } finally {
                                    // toComplete is emptied whether or not the walk failed.
                                    toComplete.e()
                                }
                            }
                        } finally {
                            w0.f_2.q(previous)
                        }
                    } finally {
                        snapshot.c()
                    }
                    // After applying, y() is expected to be null. A non-null value is reported
                    // through i0.n_2.a.
                    synchronized(recomposer.d) {
                        if (recomposer.y() != null) {
                            i0.n_2.a("unexpected to get continuation here")
                        }
                    }
                    // Reached only when no step failed. The shared sets and r are reset here for
                    // the next frame.
                    w0.l_2.j().m()
                    alreadyComposed.e()
                    modifiedValues.e()
                    recomposer.r = null
                } finally {
                    Trace.endSection()
                }
            }
            else -> {
                val scope = o as g_2
                val viewModel = owner as BudgetViewModel
                val showState = state as i0_2<*>
                val selectionState = selection as i0_2<*>
                // Both the section and the first filter item are added whatever the overview
                // holds.
                val section = ScreenSection(viewModel, showState, selectionState, 17)
                g_2.o(scope, null, s0.e_2(true, -1424291048, section), 3)
                val filterState = pending as i0_2<*>
                val filterItem = SpendFilterItem(viewModel, filterState, 0)
                g_2.o(scope, null, s0.e_2(true, -1938513713, filterItem), 3)
                val overviewState = expanded as i0_2<*>
                val overview = overviewState.value as SpendOverview
                // The empty state needs both zero transactions and a zero daily average. Zero
                // transactions with a non-zero average take the else path.
                if (overview.transactionCount == 0 && overview.dailyAverage == 0.0) {
                    val emptyContent = FinanceSectionContent(showState, filterState, 15)
                    g_2.o(scope, null, s0.e_2(true, 726950131, emptyContent), 3)
                } else {
                    g_2.o(scope, null, s0.e_2(true, 1355397712, OverviewSectionLambda(29, overviewState)), 3)
                    // Report items and the groups list are two separate blocks, each added when
                    // groups is non-empty.
                    if ((overviewState.value as SpendOverview).groups.isNotEmpty()) {
                        val reportItems = ReportItemsLambda(0, overviewState)
                        g_2.o(scope, null, s0.e_2(true, -475010070, reportItems), 3)
                    }
                    if ((overviewState.value as SpendOverview).groups.isNotEmpty()) {
                        g_2.o(scope, null, BudgetComposableLambdas.groupsHeader, 3)
                        val groups = (overviewState.value as SpendOverview).groups
                        val keySelector = j1.y_2(26)
                        val size = groups.size
                        val keys = ItemKeyLambda(18, keySelector, groups)
                        val contentTypes = ListIndexProbe(groups, 29)
                        val categoryState = highlight as i0_2<*>
                        val detailState = host as i0_2<*>
                        val expandedState = entries as i0_2<*>
                        val itemContent = SpendGroupItemContent(groups, viewModel, overviewState, selectionState, expandedState, categoryState, detailState)
                        scope.p(size, keys, contentTypes, s0.e_2(true, 802480018, itemContent))
                        // The second filter is added only when at least one group is
                        // SpendCategory.Other.
                        if ((overviewState.value as SpendOverview).groups.any { it.group == SpendCategory.Other }) {
                            val otherState = extra as i0_2<*>
                            val otherFilter = SpendFilterItem(viewModel, otherState, 1)
                            g_2.o(scope, null, s0.e_2(true, 637364934, otherFilter), 3)
                        }
                    }
                    // Added only for a strictly positive daily average.
                    if ((overviewState.value as SpendOverview).dailyAverage > 0.0) {
                        g_2.o(scope, null, s0.e_2(true, 1817845484, OverviewSectionLambda(26, overviewState)), 3)
                    }
                    if ((overviewState.value as SpendOverview).byPaymentMethod.isNotEmpty()) {
                        g_2.o(scope, null, s0.e_2(true, 816789613, OverviewSectionLambda(27, overviewState)), 3)
                    }
                    // Added whenever the overview is not empty.
                    g_2.o(scope, null, s0.e_2(true, 354341841, OverviewSectionLambda(28, overviewState)), 3)
                }
            }
        }
    }
}
