// Library copies taken out of WalletHealthListBuilder.kt (compose-runtime Recomposer: the frame callback of
// runRecomposeAndApplyChanges, branch 2 and its constructor): the library's own Recomposer does this work, so this
// file is not compiled.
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
import androidx.compose.runtime.Recomposer
import composeruntime.i0_2
import androidx.compose.runtime.ControlledComposition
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

    // from class WalletHealthListBuilder
    constructor(
        state: Recomposer,
        selection: P_2<Any?>,
        pending: P_2<Any?>,
        expanded: MutableList<Any?>,
        entries: MutableList<Any?>,
        highlight: P_2<Any?>,
        host: MutableList<Any?>,
        owner: P_2<Any?>,
        extra: Set<Any?>,
    ) : this(2, state, selection, pending, expanded, entries, highlight, host, owner, extra)

    // from WalletHealthListBuilder.invoke, when (branch)
            2 -> {
                // The nine values that follow the branch number in the constructor come back here
                // by position and are cast to their roles. Reordering the constructor's parameters
                // therefore breaks every cast below.
                val recomposer = state as Recomposer
                val modifiedValues = selection as P_2<Any?>
                val alreadyComposed = pending as P_2<Any?>
                val toRecompose = expanded as MutableList<Any?>
                val toInsert = entries as MutableList<Any?>
                val toLateApply = highlight as P_2<Any?>
                val toApply = host as MutableList<Any?>
                val toComplete = owner as P_2<Any?>
                val modifiedSet = extra as Set<Any?>
                val frameTime = o as Long
                // The check runs while holding recomposer.d's monitor, which is the same lock that
                // every later read of recomposer.j uses. Only a true result opens the animation
                // trace section.
                val hasFrameWork = synchronized(recomposer.d) {
                    recomposer.z()
                }
                if (hasFrameWork) {
                    // Each Trace.beginSection is closed in a finally, so the section ends on the
                    // same thread even when the frame clock call throws.
                    Trace.beginSection("Recomposer:animation")
                    try {
                        val frameClock = recomposer.b
                        frameClock.b.b(N.a_2(frameTime, 3))
                        // hasChanges is true only when the value read under w0.l_2.c is non-null
                        // and its c() returns true. w0.l_2.a() then runs after the lock is
                        // released.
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
                Trace.beginSection("Recomposer:recompose")
                try {
                    recomposer.K()
                    synchronized(recomposer.d) {
                        // Only the first c entries of the backing array are read, so c is the live
                        // count. The copy into toRecompose and the g() call both happen under one
                        // hold of the lock.
                        val invalidations = recomposer.j
                        val content = invalidations.a
                        val count = invalidations.c
                        for (i in 0 until count) {
                            toRecompose.add(content[i] as ControlledComposition)
                        }
                        recomposer.j.g()
                    }
                    modifiedValues.e()
                    alreadyComposed.e()
                    // Each pass recomposes the current batch and may queue more compositions from
                    // the rescan. Only when the rescan finds nothing does the pass process
                    // toInsert, and the loop ends when both lists are empty.
                    while (toRecompose.isNotEmpty() || toInsert.isNotEmpty()) {
                        try {
                            // The size is taken up front and the finally clears toRecompose, so a
                            // pass handles exactly the batch it started with, even when it throws.
                            val size = toRecompose.size
                            for (i in 0 until size) {
                                val composition = toRecompose[i] as ControlledComposition
                                // A non-null result is queued for applying. Every composition
                                // tried is passed to alreadyComposed.d, and the rescan below skips
                                // any composition for which alreadyComposed.a returns true.
                                val recomposed = recomposer.I(composition, modifiedValues)
                                if (recomposed != null) {
                                    toApply.add(recomposed)
                                }
                                alreadyComposed.d(composition)
                            }
                        } catch (error: Throwable) {
                            // Any throwable goes to recomposer.J, and N0_2.a then receives all
                            // nine working collections. The branch returns and drops the rest of
                            // this frame, although the enclosing finally blocks still run.
                            recomposer.J(error, null)
                            N0_2.a(recomposer, toRecompose, toInsert, toApply, toLateApply, toComplete, modifiedValues, alreadyComposed)
                            return
                        } finally {
                            toRecompose.clear()
                        }
                        // The rescan happens only when modifiedValues.c() is true or recomposer.j
                        // still holds entries.
                        if (modifiedValues.c() || recomposer.j.c != 0) {
                            synchronized(recomposer.d) {
                                val known = recomposer.D()
                                val knownCount = known.size
                                for (i in 0 until knownCount) {
                                    val composition = known[i] as ControlledComposition
                                    if (!alreadyComposed.a(composition)) {
                                        // A known composition is queued only if it has not been
                                        // composed this frame and its w() accepts modifiedSet.
                                        if ((composition as i0.r_2).w(modifiedSet)) {
                                            toRecompose.add(composition)
                                        }
                                    }
                                }
                                // Moves pending invalidations not yet composed into toRecompose and compacts the rest
                                val invalidations = recomposer.j
                                val count = invalidations.c
                                var removed = 0
                                // Example with entries A B C D E, where B and D are neither
                                // composed nor queued: A stays at 0, B moves out (removed 1), C
                                // shifts to 1, D moves out (removed 2) and E shifts to 2, so
                                // newSize is 3.
                                for (index in 0 until count) {
                                    val composition = invalidations.a[index] as ControlledComposition
                                    if (!alreadyComposed.a(composition) && !toRecompose.contains(composition)) {
                                        toRecompose.add(composition)
                                        removed++
                                    } else if (removed > 0) {
                                        val content = invalidations.a
                                        content[index - removed] = content[index]
                                    }
                                }
                                val newSize = count - removed
                                // Slots from newSize up to the old count are nulled, so the array
                                // no longer holds the compositions that moved out, and c shrinks
                                // to match.
                                Arrays.fill(invalidations.a, newSize, count, null)
                                invalidations.c = newSize
                            }
                        }
                        // Insertion is tried only once the recompose batch is empty, so within a
                        // pass recomposition runs ahead of it.
                        if (toRecompose.isEmpty()) {
                            try {
                                N0_2.b(toInsert, recomposer)
                                while (toInsert.isNotEmpty()) {
                                    // Every element that H returns is handed to toLateApply.j, and
                                    // N0_2.b runs again before the loop re-tests toInsert.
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
                    // The branch only chooses which factory builds the snapshot from the current
                    // one; both factories receive the same true and false flags.
                    val snapshot: w0.f_2 = if (current is w0.b_2) {
                        w0.G_2(current, null, null, true, false)
                    } else {
                        w0.H_2(current, null, true, false)
                    }
                    try {
                        // snapshot.j() returns the value that w0.f_2.q restores in the finally,
                        // and snapshot.c() runs in the outer finally. Both therefore happen even
                        // on the early returns from the catch blocks.
                        val previous = snapshot.j()
                        try {
                            if (toApply.isNotEmpty()) {
                                // recomposer.a grows by one only in frames that have something in
                                // toApply.
                                recomposer.a += 1L
                                try {
                                    // Every applied composition is added to toComplete before any
                                    // g() call, so toComplete holds the whole batch even if a g()
                                    // throws partway through.
                                    val size = toApply.size
                                    for (i in 0 until size) {
                                        toComplete.d(toApply[i] as ControlledComposition)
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
                                    // metadata packs 8 one-byte control slots into each long, and
                                    // an element's index is group times 8 plus slot. With 3 longs,
                                    // lastGroup is 1 and groups 0 and 1 are visited.
                                    val lastGroup = metadata.size - 2
                                    if (lastGroup >= 0) {
                                        var group = 0
                                        while (true) {
                                            var slots = metadata[group]
                                            // The mask -0x7f7f7f7f7f7f7f80L is 0x8080808080808080.
                                            // The test equals it only when every byte has its top
                                            // bit set and its lowest bit clear. Such bytes are all
                                            // at least 128, so none could pass the slot check, and
                                            // the group is skipped.
                                            if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                                // For a group below lastGroup the difference is
                                                // negative, its inverse is non-negative and the
                                                // shift gives 0, so 8 slots are read. At group equal
                                                // to lastGroup the inverse of 0 is -1 and the shift
                                                // gives 1, so only 7 slots are read.
                                                val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                                                for (slot in 0 until slotCount) {
                                                    // A control byte below 128, with its top bit clear,
                                                    // marks a slot whose element gets i(). Shifting
                                                    // right by 8 brings the next slot's byte down for
                                                    // the same test.
                                                    if ((slots and 0xffL) < 128L) {
                                                        (elements[(group shl 3) + slot] as i0.r_2).i()
                                                    }
                                                    slots = slots shr 8
                                                }
                                                // A group read with fewer than 8 slots is the last
                                                // one, so the walk stops there.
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
                                    // toLateApply.e() runs in the finally, whether or not an i()
                                    // call throws.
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
                                                    // This uses the same control-byte rules as the walk
                                                    // above, but each occupied element of toComplete
                                                    // gets j() instead of i().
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
                                    // toComplete.e() likewise runs in the finally.
                                    toComplete.e()
                                }
                            }
                        } finally {
                            w0.f_2.q(previous)
                        }
                    } finally {
                        snapshot.c()
                    }
                    synchronized(recomposer.d) {
                        // A non-null recomposer.y() at this point is passed to i0.n_2.a.
                        if (recomposer.y() != null) {
                            i0.n_2.a("unexpected to get continuation here")
                        }
                    }
                    // These end-of-frame calls run only when no catch returned early:
                    // w0.l_2.j().m(), then e() on both working sets, then recomposer.r is set to
                    // null.
                    w0.l_2.j().m()
                    alreadyComposed.e()
                    modifiedValues.e()
                    recomposer.r = null
                } finally {
                    // Closes the recompose trace section on every exit, including the early
                    // returns.
                    Trace.endSection()
                }
            }
