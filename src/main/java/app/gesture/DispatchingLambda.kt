package app.gesture

import android.app.RemoteAction
import android.content.Context
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import androidx.lifecycle.viewModelScope
import app.auth.AuthUiState
import app.signup.AuthViewModel
import app.auth.LaunchActionLambda
import app.budgets.BudgetsComposableSingletons
import app.budgets.BudgetsModel
import app.budget.BudgetsUiState
import app.callbacks.StateUpdateLambda
import app.cards.CardContentLambda
import app.challenges.ChallengesComposableSingletons
import app.challenges.ChallengesModel
import app.challenges.ChallengesUiState
import app.charts.ChartComponent
import app.effects.DisposeLambda
import app.fees.FeesContentLambda
import app.goals.AddGoalFundsTask
import app.goals.GoalsViewModel
import app.goals.ListContentTypeLambda
import app.history.ContentLambda
import app.history.HistoryComposableSingletons
import app.history.IndexedContentTypeLambda
import app.history.ItemContentLambda
import app.history.ItemContentTypeLambda
import app.history.ItemKeyLambda
import app.lists.IndexedKeyLambda
import app.mall.ActionLambda
import app.mall.ItemRowLambda
import app.mall.ItemWithActionLambda
import app.mall.MallItemContentLambda
import app.mall.MallItemsState
import app.mall.MallUiState
import app.markers.ChartMarkerState
import app.belretor.ImpulseCardLambda
import app.belretor.LeakKeyLambda
import app.belretor.BelreTorComposableSingletons
import app.belretor.BelreTorHeaderLambda
import app.belretor.BelreTorSummaryLambda
import app.belretor.BelreTorUiState
import app.belretor.BelreTorViewModel
import app.screens.NavContentLambda
import app.sms.OtpConfig
import app.sms.OtpMode
import app.sms.SmsOtpReceiver
import app.sms.SmsOtpRetriever
import app.tasks.TaskListenerAdapter
import app.transactions.LinkInstrumentTask
import app.transactions.TransactionDetailViewModel
import app.wishlist.AddWishlistSavingsTask
import app.wishlist.WishlistViewModel
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.TaskCompletionSource
import com.pritalia.app.data.local.GoalEntity
import com.pritalia.app.data.local.SavingsInstrumentEntity
import com.pritalia.app.data.local.SmsTransactionEntity
import com.pritalia.app.data.local.WishlistItemEntity
import com.pritalia.app.data.remote.LeakCategoryCreep
import com.pritalia.app.data.remote.LeakDuplicate
import com.pritalia.app.data.remote.LeakFeeRow
import com.pritalia.app.data.remote.LeakSubscriptionItem
import com.pritalia.app.data.remote.BelreTorDto
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import y0.*
import F0.*
import app.lambdas.*
import app.mapping.*
import E0.*

/**
 * Function object shared by many callbacks: [kind] selects the behaviour and
 * [first], [second] and [third] hold the captured values.
 */
class DispatchingLambda : Function1<Any?, Any?> {

    /**
     * Which of first, second and third are read, and as what type, depends entirely on kind. A
     * value stored under one kind is cast to another type if read under a different kind.
     */
    @JvmField
    val kind: Int

    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    @JvmField
    val third: Any?

    constructor(scrollNode: A.o_2, unusedArg: A.O2_2, job: Job, scrollScope: A.I1) {
        // Kind 0 is a scroll step. second is the Job that is cancelled when a step is not fully
        // consumed. The second constructor argument is not stored.
        kind = 0
        first = scrollNode
        second = job
        third = scrollScope
    }

    /**
     * Kind 15 starts SMS OTP retrieval. The view model argument is not stored. Only the retriever
     * and the two state holders are kept.
     */
    constructor(authViewModel: AuthViewModel, retriever: SmsOtpRetriever, uiState: i0.i0_2, otpState: i0.i0_2) {
        kind = 15
        first = retriever
        second = uiState
        third = otpState
    }

    /**
     * General form used for every other kind. The argument order is first, second, third, then
     * kind.
     */
    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Builds the text field's context menu between two separators. Each entry is added only when
     * its own condition holds, so the menu may hold just the two separators.
     */
    private fun buildTextFieldContextMenu(arg: Any?): Any? {
        val builder = arg as P.a_2
        val separator = Q.f_2.b
        builder.a.g(separator)
        val manager = first as Y.m0_2
        // Cut needs a non-collapsed selection, j() to be true and a non-null g on the manager.
        val canCut = !app.mapping.M_2.c(manager.n().b) && manager.j() && manager.g != null
        val cutBlock = Y.s0_2(manager, null)
        val scope = second as CoroutineScope
        val cutAction = ActionLambda(cutBlock, scope)
        val context = third as Context
        val cutResources = context.resources
        val cutClick = A.b_2(24, cutAction, null)
        val items = builder.a
        if (canCut) {
            val key = Q.e_2.a
            val label = cutResources.getString(android.R.string.cut)
            items.g(Q.d_2(key, label, android.R.attr.actionModeCutDrawable, cutClick))
        }
        // Copy drops the j() requirement of cut but still needs a non-collapsed selection and a
        // non-null g.
        val canCopy = !app.mapping.M_2.c(manager.n().b) && manager.g != null
        val copyBlock = Y.t0_2(manager, null)
        val copyAction = ActionLambda(copyBlock, scope)
        val copyResources = context.resources
        val copyClick = A.b_2(24, copyAction, null)
        if (canCopy) {
            val key = Q.e_2.b
            val label = copyResources.getString(android.R.string.copy)
            items.g(Q.d_2(key, label, android.R.attr.actionModeCopyDrawable, copyClick))
        }
        // Paste does not look at the selection. It needs j(), the w flag and a non-null g.
        val canPaste = manager.j() && (manager.w.value as Boolean) && manager.g != null
        val pasteBlock = Y.u0_2(manager, null)
        val pasteAction = ActionLambda(pasteBlock, scope)
        val pasteResources = context.resources
        val pasteClick = A.b_2(24, pasteAction, null)
        if (canPaste) {
            val key = Q.e_2.c
            val label = pasteResources.getString(android.R.string.paste)
            items.g(Q.d_2(key, label, android.R.attr.actionModePasteDrawable, pasteClick))
        }
        // Select all is offered whenever M_2.d of the selection differs from the text length.
        val canSelectAll = app.mapping.M_2.d(manager.n().b) != manager.n().a.b.length
        val selectAllAction = Y.r0_2(manager, 0)
        val selectAllDone = Y.r0_2(manager, 1)
        val selectAllResources = context.resources
        val selectAllClick = A.b_2(24, selectAllDone, selectAllAction)
        if (canSelectAll) {
            val key = Q.e_2.d
            val label = selectAllResources.getString(android.R.string.selectAll)
            items.g(Q.d_2(key, label, android.R.attr.actionModeSelectAllDrawable, selectAllClick))
        }
        val autofill = N.Z.Autofill
        // Autofill is offered only when the selection is collapsed, which is the reverse of cut
        // and copy.
        val canAutofill = manager.j() && app.mapping.M_2.c(manager.n().b)
        val autofillAction = Y.r0_2(manager, 2)
        val autofillResources = context.resources
        val autofillClick = A.b_2(24, autofillAction, null)
        if (canAutofill) {
            val key = autofill.a
            val label = autofillResources.getString(autofill.b)
            items.g(Q.d_2(key, label, autofill.c, autofillClick))
        }
        items.g(separator)
        return Unit
    }

    /**
     * Draws content clipped to a horizontal band around the indicator. When the indicator width is
     * zero or less, content is drawn unclipped.
     */
    private fun clipIndicator(arg: Any?): Any? {
        val drawScope = arg as Y0.K_2
        val indicatorSize = ((first as e0.j0_2).get() as E0.e_2).a
        // The indicator size is packed into a Long, with width in the high 32 bits and height in
        // the low 32 bits, each stored as float bits.
        val indicatorWidth = Float.fromBits((indicatorSize shr 32).toInt())
        if (indicatorWidth > 0.0f) {
            val gap = drawScope.f0(c0.t2_2.a)
            val layoutDirection = drawScope.layoutDirection
            val contentPadding = second as E.D0_2
            val startPadding = drawScope.f0(contentPadding.b(layoutDirection))
            val endPadding = drawScope.f0(contentPadding.c(drawScope.layoutDirection))
            val roundedWidth = indicatorWidth.roundToInt()
            val canvasScope = drawScope.a
            val availableWidth = (Float.fromBits((canvasScope.d() shr 32).toInt()) - startPadding - endPadding).roundToInt()
            val alignDirection = drawScope.layoutDirection
            // Alignment is computed inside the width left after both paddings, then shifted right
            // by the start padding.
            val left = (third as y0.c_2).a(roundedWidth, availableWidth, alignDirection) + startPadding
            val two = 2f
            val halfWidth = indicatorWidth / two
            val center = left + halfWidth
            // Worked example: left 10, width 40 and gap 4 give center 30 and a clip from 6 to 54.
            // Each edge is then clamped to the canvas width.
            val start = center - halfWidth - gap
            val clipLeft = if (start < 0.0f) 0.0f else start
            val end = center + halfWidth + gap
            val maxWidth = Float.fromBits((canvasScope.d() shr 32).toInt())
            val clipRight = if (end > maxWidth) maxWidth else end
            val indicatorHeight = Float.fromBits((indicatorSize and 0xffffffffL).toInt())
            // Vertically the clip runs from minus half to plus half of the indicator height,
            // centred on the y origin.
            val clipTop = -indicatorHeight / two
            val clipBottom = indicatorHeight / two
            val drawContext = canvasScope.b
            // The prior size is captured before the save. The finally block restores from it even
            // when drawing throws.
            val previousSize = drawContext.M()
            drawContext.w().f()
            try {
                ((drawContext.b as A.a_2).b as D3.o_2).w().l(clipLeft, clipTop, clipRight, clipBottom, 0)
                drawScope.a()
            } finally {
                w.J_2.j(drawContext, previousSize)
            }
        } else {
            // With no positive width there is no save and no clip, so nothing needs restoring.
            drawScope.a()
        }
        return Unit
    }

    /**
     * Starts retrieval only when an OTP has been requested and either custom OTP mode is on or the
     * state enables the SMS retriever.
     */
    private fun startOtpRetrieval(arg: Any?): Any? {
        val uiState: i0.j1_2 = second as i0.i0_2
        val otpRequested = (uiState.value as AuthUiState).otpRequested
        val retriever = first as SmsOtpRetriever
        // The disposer is returned on every path, including when retrieval was never started.
        if (otpRequested && (OtpConfig.mode == OtpMode.CUSTOM_OTP || (uiState.value as AuthUiState).smsRetrieverEnabled)) {
            val onCode = StateUpdateLambda(24, third as i0.i0_2)
            val onTimeout = c0.l0_2(13)
            val client = SmsRetriever.getClient(retriever.context)
            val task = client.startSmsRetriever()
            // Kind 19 registers the broadcast receiver, but only after startSmsRetriever succeeds.
            // A failed start calls onTimeout instead.
            val onStarted = DispatchingLambda(retriever, onCode, onTimeout, 19)
            task.addOnSuccessListener(TaskListenerAdapter(onStarted, 11))
                .addOnFailureListener(TaskListenerAdapter(onTimeout, 12))
        }
        return DisposeLambda(retriever, 16)
    }

    private fun addSemanticsAction(arg: Any?): Any? {
        val semantics = arg as g1.z_2
        val action = LaunchActionLambda(1, second as CoroutineScope, third as c0.p4_2)
        semantics.a(g1.m_2.c, g1.a_2(first as String, action))
        return Unit
    }

    /**
     * Places the child at a scroll offset along one axis only.
     */
    private fun placeWithOffset(arg: Any?): Any? {
        val placementScope = arg as W0.g0_2
        val lookingAhead = (first as W0.U_2).d0()
        val node = second as e0.N_2
        val offset: Float
        // While looking ahead, the offset is derived from the target value instead of the current
        // one.
        if (lookingAhead) {
            offset = node.z.h().d((node.z.h as i0.z_2).value)
        } else {
            offset = node.z.s()
        }
        val orientation = node.B
        // Horizontal orientation moves only x and vertical moves only y. Any other orientation
        // leaves both at zero.
        val offsetX = if (orientation == A.V0_2.Horizontal) offset else 0.0f
        val offsetY = if (orientation != A.V0_2.Vertical) 0.0f else offset
        // The a flag is raised only around this placement call and lowered right after.
        placementScope.a = true
        val roundedX = offsetX.roundToInt()
        val roundedY = offsetY.roundToInt()
        placementScope.g(third as W0.h0_2, roundedX, roundedY, 0.0f)
        placementScope.a = false
        return Unit
    }

    /**
     * Builds the OTP receiver and registers it for the retriever's SMS_RETRIEVED broadcast.
     */
    private fun registerOtpReceiver(arg: Any?): Any? {
        val retriever = first as SmsOtpRetriever
        val receiver = SmsOtpReceiver(second as StateUpdateLambda, third as Function0<*>, retriever)
        // The receiver is stored on the retriever before registering, so the disposer can reach it
        // later.
        retriever.receiver = receiver
        val filter = IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED")
        D1.c_2.registerReceiver(retriever.context, receiver, filter, 2)
        return Unit
    }

    /**
     * The budgets list always starts with the header.
     */
    private fun budgetsList(arg: Any?): Any? {
        val listScope = arg as G.g_2
        G.g_2.o(listScope, null, BudgetsComposableSingletons.header, 3)
        val state = first as i0.i0_2
        // The summary card is emitted only when total is above zero. A zero or negative total
        // shows the header followed directly by the rows.
        if ((state.value as BudgetsUiState).total > 0.0) {
            val summary = CardContentLambda(14, state)
            G.g_2.o(listScope, null, s0.e_2(true, 1056222772, summary), 3)
        }
        val budgets = (state.value as BudgetsUiState).budgets
        val keyFactory = i0.k0_2(1)
        val size = budgets.size
        val key = IndexedKeyLambda(11, keyFactory, budgets)
        val contentType = ItemContentTypeLambda(budgets, 22)
        val model = third as BudgetsModel
        val keyboard = second as w0.u_2
        val content = ItemContentLambda(budgets, keyboard, model, 2)
        listScope.p(size, key, contentType, s0.e_2(true, 802480018, content))
        return Unit
    }

    private fun completeTask(arg: Any?): Any? {
        val completion = third as TaskCompletionSource<*>
        val cause = arg as Throwable?
        return kotlinx.coroutines.tasks.b_2.a(first as CancellationTokenSource, second as kotlinx.coroutines.X_2, completion, cause)
    }

    /**
     * Order is header, then active challenges, then suggestions, then the empty state.
     */
    private fun challengesList(arg: Any?): Any? {
        val listScope = arg as G.g_2
        G.g_2.o(listScope, null, ChallengesComposableSingletons.header, 3)
        val state: i0.j1_2 = second as i0.i0_2
        if (!(state.value as ChallengesUiState).active.isEmpty()) {
            G.g_2.o(listScope, null, ChallengesComposableSingletons.activeHeader, 3)
            val active = (state.value as ChallengesUiState).active
            val keyFactory = j1.y_2(16)
            val size = active.size
            val key = IndexedKeyLambda(13, keyFactory, active)
            val contentType = ItemContentTypeLambda(active, 24)
            val content = ItemRowLambda(active, 7)
            listScope.p(size, key, contentType, s0.e_2(true, 802480018, content))
        }
        // Suggestions come from the captured list, not from the UI state, so state changes do not
        // alter them.
        val suggestions = first as ArrayList<*>
        if (!suggestions.isEmpty()) {
            G.g_2.o(listScope, null, ChallengesComposableSingletons.suggestionsHeader, 3)
            val keyFactory = j1.y_2(17)
            val size = suggestions.size
            val key = IndexedKeyLambda(14, keyFactory, suggestions)
            val contentType = IndexedContentTypeLambda(8, suggestions)
            val content = ItemWithActionLambda(suggestions, third as ChallengesModel, 7)
            listScope.p(size, key, contentType, s0.e_2(true, 802480018, content))
        }
        // The empty state needs both lists empty and loading finished. Without the loading check
        // it would flash while loading.
        if ((state.value as ChallengesUiState).active.isEmpty() && suggestions.isEmpty() &&
            !(state.value as ChallengesUiState).isLoading
        ) {
            G.g_2.o(listScope, null, ChallengesComposableSingletons.emptyState, 3)
        }
        return Unit
    }

    /**
     * Strips non-digits, keeps at most six, and puts the caret at the end.
     */
    private fun onOtpInputChange(arg: Any?): Any? {
        val newValue = arg as p1.x_2
        val text = newValue.a.b
        val builder = StringBuilder()
        val length = text.length
        for (index in 0 until length) {
            val character = text[index]
            // Character.isDigit also accepts non-ASCII Unicode digits, which are kept as they are.
            if (Character.isDigit(character)) {
                builder.append(character)
            }
        }
        // Digits only, at most six
        val digits = builder.toString().take(6)
        // Example: "12-34 5678" becomes "123456" with the caret at 6.
        val end = digits.length
        val updated = p1.x_2(digits, app.mapping.E_2.b(end, end), 4)
        (third as i0.i0_2).value = updated
        // The callback fires only when the cleaned digits differ from the captured previous value.
        // Rejected keystrokes therefore stay silent.
        if (digits != first as String?) {
            (second as (String) -> Any?).invoke(digits)
        }
        return Unit
    }

    private fun linkInstrument(arg: Any?): Any? {
        val instrument = arg as SavingsInstrumentEntity
        val viewModel = first as TransactionDetailViewModel
        val transaction = second as SmsTransactionEntity
        // launch returns at once, so the state below is cleared before the link work completes.
        viewModel.viewModelScope.launch(
            block = LinkInstrumentTask(viewModel, instrument, transaction, null) as suspend CoroutineScope.() -> Unit
        )
        (third as i0.i0_2).value = null
        return Unit
    }

    private fun addGoalFunds(arg: Any?): Any? {
        val amount = arg as Double
        val viewModel = first as GoalsViewModel
        val goal = second as GoalEntity
        // Amounts of zero or less are ignored, but the state is still cleared either way. The
        // floor of zero matters only when the stored amount is already negative.
        if (!(amount <= 0.0)) {
            val total = goal.currentAmountInr + amount
            val updated = goal.copy(currentAmountInr = if (total < 0.0) 0.0 else total)
            viewModel.viewModelScope.launch(
                block = AddGoalFundsTask(viewModel, updated, amount, goal, null) as suspend CoroutineScope.() -> Unit
            )
        }
        (third as i0.i0_2).value = null
        return Unit
    }

    /**
     * Registers a registry under a key. A key already in holder.b throws IllegalArgumentException.
     */
    private fun registerSaveableKey(arg: Any?): Any? {
        val holder = first as v0.c_2
        val registries = holder.b
        val key = second
        if (registries.a(key)) {
            val message = "Key $key was used multiple times "
            throw IllegalArgumentException(message)
        }
        // The key is removed from holder.a before it is added to holder.b.
        holder.a.remove(key)
        val registryMap = holder.b
        val registry = third as v0.h_2
        registryMap.m(key, registry)
        return R2.k_2(holder, key, registry, 2)
    }

    /**
     * Without access, only the header and a locked card are shown, and nothing else is emitted.
     */
    private fun belreTorList(arg: Any?): Any? {
        val listScope = arg as G.g_2
        G.g_2.o(listScope, null, BelreTorComposableSingletons.header, 3)
        val state = first as i0.i0_2
        if (!(state.value as BelreTorUiState).hasAccess) {
            val locked = NavContentLambda(second as Q2.F_2, 9)
            G.g_2.o(listScope, null, s0.e_2(true, -90088831, locked), 3)
            return Unit
        }
        val summary = BelreTorHeaderLambda(0, third as BelreTorViewModel, state)
        G.g_2.o(listScope, null, s0.e_2(true, 2048712229, summary), 3)
        val leaks: BelreTorDto? = (state.value as BelreTorUiState).leaks
        // A null leaks value or one without data falls through to the no-data item.
        if (leaks != null && leaks.hasData) {
            val overview = BelreTorSummaryLambda(leaks, state, 1)
            G.g_2.o(listScope, null, s0.e_2(true, -1345187132, overview), 3)
            val subscriptions: Iterable<*> = leaks.subscriptions.items
            val flagged = ArrayList<Any?>()
            // Only subscriptions that are flagged or have increased in price are listed. If none
            // qualify, their header is skipped too.
            for (element in subscriptions) {
                val item = element as LeakSubscriptionItem
                if (!item.flagged && !item.priceIncreased) {
                    continue
                }
                flagged.add(element)
            }
            if (!flagged.isEmpty()) {
                G.g_2.o(listScope, null, BelreTorComposableSingletons.subscriptionsHeader, 3)
                val keyFactory = app.mapping.D_2(20)
                val size = flagged.size
                val key = IndexedKeyLambda(23, keyFactory, flagged)
                val contentType = IndexedContentTypeLambda(10, flagged)
                val content = ItemRowLambda(flagged, 12)
                listScope.p(size, key, contentType, s0.e_2(true, 2039820996, content))
            }
            if (!leaks.fees.rows.isEmpty()) {
                G.g_2.o(listScope, null, BelreTorComposableSingletons.feesHeader, 3)
                val feesCard = FeesContentLambda(leaks, 2)
                G.g_2.o(listScope, null, s0.e_2(true, 1200793425, feesCard), 3)
                val rows: List<LeakFeeRow> = leaks.fees.rows
                val keyFactory = app.mapping.D_2(21)
                val size = rows.size
                val key = IndexedKeyLambda(24, keyFactory, rows)
                val contentType = ListContentTypeLambda(rows, 3)
                val content = ItemRowLambda(rows, 10)
                listScope.p(size, key, contentType, s0.e_2(true, 2039820996, content))
            }
            if (!leaks.categoryCreep.isEmpty()) {
                G.g_2.o(listScope, null, BelreTorComposableSingletons.categoryCreepHeader, 3)
                val categoryCreep: List<LeakCategoryCreep> = leaks.categoryCreep
                val keyFactory = LeakKeyLambda(0)
                val size = categoryCreep.size
                val key = IndexedKeyLambda(22, keyFactory, categoryCreep)
                val contentType = ListContentTypeLambda(categoryCreep, 2)
                val content = ItemRowLambda(categoryCreep, 9)
                listScope.p(size, key, contentType, s0.e_2(true, 802480018, content))
            }
            if (!leaks.duplicates.isEmpty()) {
                G.g_2.o(listScope, null, BelreTorComposableSingletons.duplicatesHeader, 3)
                val duplicates: List<LeakDuplicate> = leaks.duplicates
                val keyFactory = app.mapping.D_2(22)
                val size = duplicates.size
                val key = IndexedKeyLambda(25, keyFactory, duplicates)
                val contentType = ListContentTypeLambda(duplicates, 4)
                val content = ItemRowLambda(duplicates, 11)
                listScope.p(size, key, contentType, s0.e_2(true, 2039820996, content))
            }
            val weekendSharePct: Number? = leaks.impulse.weekendSharePct
            if (weekendSharePct != null) {
                // toInt truncates the share, so 39.9 becomes 39 and the impulse card stays hidden.
                // The card needs 40 or more.
                val share = weekendSharePct.toInt()
                if (share >= 40) {
                    val impulseCard = ImpulseCardLambda(share, leaks, 1)
                    G.g_2.o(listScope, null, s0.e_2(true, 825917303, impulseCard), 3)
                }
            }
            return Unit
        }
        G.g_2.o(listScope, null, BelreTorComposableSingletons.noData, 3)
        return Unit
    }

    /**
     * Dispatches on kind. Kinds above 27 all fall to the contact-picker branch.
     */
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                val delta = arg as Float
                val scrollNode = first as A.o_2
                val direction: Float
                // The scroll delta is sign-flipped when B is false. The consumed amount is flipped
                // back so both compare in the caller's sign.
                if (scrollNode.B) {
                    direction = 1.0f
                } else {
                    direction = -1.0f
                }
                val scaledDelta = direction * delta
                val scrollLogic = scrollNode.A_3
                val offset = scrollLogic.e(scrollLogic.h(scaledDelta))
                val scopeLogic = (third as A.I1).a
                val consumedDelta = scrollLogic.g(scrollLogic.e(scopeLogic.c(scopeLogic.k, offset, 1))) * direction
                // Example: a delta of 10 with only 6 consumed cancels the job. Equal magnitudes
                // let the animation continue.
                if (Math.abs(consumedDelta) < Math.abs(delta)) {
                    val message = "Scroll animation cancelled because scroll was not consumed (" + consumedDelta + " < " +
                        delta + ")"
                    (second as Job).cancel(message)
                }
                return Unit
            }
            1 -> {
                val listScope = arg as G.g_2
                G.g_2.o(listScope, null, HistoryComposableSingletons.header, 3)
                val keyFactory = A.f_2(9)
                val items = first as List<*>
                val size = items.size
                val key = ItemKeyLambda(0, keyFactory, items)
                val contentType = ItemContentTypeLambda(items, 0)
                val calendar = second as Calendar
                val format = third as SimpleDateFormat
                val content = ItemContentLambda(items, calendar, format, 0)
                listScope.p(size, key, contentType, s0.e_2(true, 802480018, content))
                return Unit
            }
            // For each section, adds one full-span header interval, then the section's items at
            // the default span.
            2 -> {
                val gridScope = arg as H.g_2
                for (section in (first as MallUiState).sections) {
                    val headerKeyFactory = A.f_2(17)
                    val headerLambda = ContentLambda(section, 2)
                    val headerContent = s0.e_2(true, 1378994409, headerLambda)
                    val fullSpan = A.s1_2(headerKeyFactory, 6)
                    val headerContentType = E.W_2(13)
                    val headerWrapper = A.L2_2(headerContent, 1)
                    val wrappedHeader = s0.e_2(true, -291643851, headerWrapper)
                    val headerInterval = H.f_2(null, fullSpan, headerContentType, wrappedHeader)
                    val intervals = gridScope.d
                    intervals.a(1, headerInterval)
                    gridScope.e = true
                    // A section with no entry in itemsBySection still gets its header, followed by
                    // zero items.
                    var items = (second as MallItemsState).itemsBySection[section.key] as List<*>?
                    if (items == null) {
                        items = emptyList<Any?>()
                    }
                    val itemKeyFactory = A.f_2(18)
                    val size = items.size
                    val key = ItemKeyLambda(4, itemKeyFactory, items)
                    val contentType = ItemContentTypeLambda(items, 3)
                    val onItemClick = third as Function1<*, *>
                    val itemContent = MallItemContentLambda(items, onItemClick, 1)
                    val wrappedItem = s0.e_2(true, -1117249557, itemContent)
                    val defaultSpan = H.g_2.f
                    intervals.a(size, H.f_2(key, defaultSpan, contentType, wrappedItem))
                }
                return Unit
            }
            // Expects a Pair of a number and a boolean, and builds a marker state from the three
            // captured components.
            3 -> {
                val pair = arg as Pair<*, *>
                val value = (pair.first as Number).toFloat()
                val flag = pair.second as Boolean
                val start = first as ChartComponent
                val middle = second as ChartComponent
                val end = third as ChartComponent
                return ChartMarkerState(start, middle, end, value, flag)
            }
            4 -> {
                val newValue = arg as p1.x_2
                (second as i0.i0_2).value = newValue
                val textState = third as i0.i0_2
                // The comparison must happen before the text state is overwritten below. The
                // callback then runs only for real text changes, not for selection-only changes.
                val unchanged = (textState.value as String?) == newValue.a.b
                val annotated = newValue.a
                textState.value = annotated.b
                if (!unchanged) {
                    val text = annotated.b
                    (first as (String) -> Any?).invoke(text)
                }
                return Unit
            }
            // Draws highlights and text for a text field. Nothing is drawn until a layout result
            // exists.
            5 -> {
                val drawScope = arg as H0.d_2
                val fieldState = first as N.S_2
                val layoutResult = fieldState.d()
                if (layoutResult != null) {
                    val canvas = drawScope.h0().w()
                    val selection = (fieldState.A.value as app.mapping.M_2).a
                    val deletionPreview = (fieldState.B.value as app.mapping.M_2).a
                    val highlightColor = fieldState.z
                    val collapsed = app.mapping.M_2.c(selection)
                    val offsetMapping = third as p1.r_2
                    val textLayout = layoutResult.a
                    val paint = fieldState.y
                    val layoutInput = textLayout.a
                    // Only one highlight kind is drawn. A non-collapsed selection takes
                    // precedence, then the deletion preview, then the range held by second.
                    if (!collapsed) {
                        paint.e(highlightColor)
                        val start = offsetMapping.b(app.mapping.M_2.f(selection))
                        val end = offsetMapping.b(app.mapping.M_2.e(selection))
                        if (start != end) {
                            canvas.o(textLayout.i(start, end), paint)
                        }
                    } else if (!app.mapping.M_2.c(deletionPreview)) {
                        // The deletion preview uses the text color, with its F0.u_2.d component
                        // scaled by 0.2.
                        val textColor = layoutInput.b.b()
                        var boxedColor: F0.u_2? = F0.u_2(textColor)
                        // A text color value of 16 is treated as absent and replaced with
                        // F0.u_2.b.
                        if (textColor == 16L) {
                            boxedColor = null
                        }
                        val resolvedColor: Long
                        if (boxedColor != null) {
                            resolvedColor = boxedColor.a
                        } else {
                            resolvedColor = F0.u_2.b
                        }
                        paint.e(F0.u_2.b(F0.u_2.d(resolvedColor) * 0.2f, resolvedColor))
                        val start = offsetMapping.b(app.mapping.M_2.f(deletionPreview))
                        val end = offsetMapping.b(app.mapping.M_2.e(deletionPreview))
                        if (start != end) {
                            canvas.o(textLayout.i(start, end), paint)
                        }
                    } else {
                        val value = second as p1.x_2
                        if (!app.mapping.M_2.c(value.b)) {
                            paint.e(highlightColor)
                            val range = value.b
                            val start = offsetMapping.b(app.mapping.M_2.f(range))
                            val end = offsetMapping.b(app.mapping.M_2.e(range))
                            if (start != end) {
                                canvas.o(textLayout.i(start, end), paint)
                            }
                        }
                    }
                    val layoutSize = textLayout.c
                    val multiParagraph = textLayout.b
                    // Clip only when the text overflows and the overflow mode is not visible
                    val clip = ((layoutSize shr 32).toInt() < multiParagraph.d || multiParagraph.c ||
                        (layoutSize and 0xffffffffL).toInt() < multiParagraph.e) && layoutInput.f != 3
                    if (clip) {
                        // The clip rectangle packs width into the high 32 bits and height into the
                        // low 32 bits, each as float bits, matching the layout size encoding.
                        val widthBits = (layoutSize shr 32).toInt().toFloat().toRawBits().toLong()
                        val clipRect = q3.s_2.q(
                            0L,
                            ((layoutSize and 0xffffffffL).toInt().toFloat().toRawBits().toLong() and 0xffffffffL) or
                                (widthBits shl 32)
                        )
                        // The save here is paired with the restore in the finally block, which
                        // runs only when clip is true, so the save stack stays balanced.
                        canvas.f()
                        F0.s_2.d(canvas, clipRect)
                    }
                    val spanStyle = layoutInput.b.a
                    val decoration = spanStyle.m
                    val foreground = spanStyle.a
                    val textDecoration = decoration ?: v1.l_2.b
                    val shadow = spanStyle.n ?: F0.Q_2.d
                    val drawStyle = spanStyle.p ?: H0.g_2.a
                    try {
                        val brush = foreground.b()
                        val unspecified = v1.n_2.a
                        if (brush != null) {
                            j1.n_2.i(
                                multiParagraph, canvas, brush,
                                if (foreground != unspecified) foreground.alpha else 1.0f,
                                shadow, textDecoration, drawStyle
                            )
                        } else {
                            val color: Long
                            if (foreground != unspecified) {
                                color = foreground.a()
                            } else {
                                color = F0.u_2.b
                            }
                            // Without a brush, each paragraph is drawn and the canvas is then
                            // moved down by its height. The outer save and restore undo that
                            // accumulated translation.
                            canvas.f()
                            val paragraphs = multiParagraph.h
                            val count = paragraphs.size
                            for (index in 0 until count) {
                                val paragraphInfo = paragraphs[index] as j1.p_2
                                paragraphInfo.a.f(canvas, color, shadow, textDecoration, drawStyle)
                                canvas.m(0.0f, paragraphInfo.a.b())
                            }
                            canvas.n()
                        }
                    } finally {
                        if (clip) {
                            canvas.n()
                        }
                    }
                    return Unit
                }
                return Unit
            }
            // Applies edit commands. The input session, if any, is updated before the change
            // callback runs.
            6 -> {
                val commands = arg as List<*>
                val session = (third as Ref.ObjectRef<*>).element as p1.C_2?
                val newValue = (first as p1.h_2).a(commands)
                if (session != null) {
                    session.a(null, newValue)
                }
                (second as N.p_2).invoke(newValue)
                return Unit
            }
            // Maps a key command ordinal to a selection or edit action. consumedRef is written
            // only by the enter and tab branches.
            7 -> {
                val selection = arg as Y.a0_2
                val ordinal = (first as N.N_2).ordinal
                val consumedRef = third as Ref.BooleanRef
                val input = second as N.i0_2
                // Most branches first clear selection.e.a, and do nothing on empty text.
                when (ordinal) {
                    // A collapsed selection moves by one step. A non-collapsed one collapses to
                    // one of its ends, chosen by selection.f(). Branch 1 mirrors this.
                    0 -> {
                        selection.e.a = null
                        if (selection.g.b.length > 0) {
                            if (app.mapping.M_2.c(selection.f)) {
                                selection.i()
                            } else if (selection.f()) {
                                val start = app.mapping.M_2.f(selection.f)
                                selection.q(start, start)
                            } else {
                                val end = app.mapping.M_2.e(selection.f)
                                selection.q(end, end)
                            }
                        }
                    }
                    1 -> {
                        selection.e.a = null
                        if (selection.g.b.length > 0) {
                            if (app.mapping.M_2.c(selection.f)) {
                                selection.m()
                            } else if (selection.f()) {
                                val end = app.mapping.M_2.e(selection.f)
                                selection.q(end, end)
                            } else {
                                val start = app.mapping.M_2.f(selection.f)
                                selection.q(start, start)
                            }
                        }
                    }
                    // Branches 2 and 3 differ only in whether d() or e() is used for each value of
                    // selection.f(). A null target leaves the selection unchanged.
                    2 -> {
                        val cache = selection.e
                        cache.a = null
                        if (selection.g.b.length > 0) {
                            if (selection.f()) {
                                cache.a = null
                                if (selection.g.b.length > 0) {
                                    val target = selection.d()
                                    if (target != null) {
                                        val offset = target.toInt()
                                        selection.q(offset, offset)
                                    }
                                }
                            } else {
                                cache.a = null
                                if (selection.g.b.length > 0) {
                                    val target = selection.e()
                                    if (target != null) {
                                        val offset = target.toInt()
                                        selection.q(offset, offset)
                                    }
                                }
                            }
                        }
                    }
                    3 -> {
                        val cache = selection.e
                        cache.a = null
                        if (selection.g.b.length > 0) {
                            if (selection.f()) {
                                cache.a = null
                                if (selection.g.b.length > 0) {
                                    val target = selection.e()
                                    if (target != null) {
                                        val offset = target.toInt()
                                        selection.q(offset, offset)
                                    }
                                }
                            } else {
                                cache.a = null
                                if (selection.g.b.length > 0) {
                                    val target = selection.d()
                                    if (target != null) {
                                        val offset = target.toInt()
                                        selection.q(offset, offset)
                                    }
                                }
                            }
                        }
                    }
                    4 -> selection.j()
                    5 -> selection.l()
                    6 -> selection.o()
                    7 -> selection.n()
                    8 -> {
                        selection.e.a = null
                        if (selection.g.b.length > 0) {
                            if (selection.f()) {
                                selection.o()
                            } else {
                                selection.n()
                            }
                        }
                    }
                    9 -> {
                        selection.e.a = null
                        if (selection.g.b.length > 0) {
                            if (selection.f()) {
                                selection.n()
                            } else {
                                selection.o()
                            }
                        }
                    }
                    10 -> {
                        if (selection.g.b.length > 0) {
                            val layout = selection.c
                            if (layout != null) {
                                val offset = selection.g(layout, -1)
                                selection.q(offset, offset)
                            }
                        }
                    }
                    11 -> {
                        if (selection.g.b.length > 0) {
                            val layout = selection.c
                            if (layout != null) {
                                val offset = selection.g(layout, 1)
                                selection.q(offset, offset)
                            }
                        }
                    }
                    // These ordinals are accepted and ignored.
                    12, 48 -> {
                    }
                    13 -> {
                        if (selection.g.b.length > 0) {
                            val layout = selection.i
                            if (layout != null) {
                                val offset = selection.h(layout, -1)
                                selection.q(offset, offset)
                            }
                        }
                    }
                    14 -> {
                        if (selection.g.b.length > 0) {
                            val layout = selection.i
                            if (layout != null) {
                                val offset = selection.h(layout, 1)
                                selection.q(offset, offset)
                            }
                        }
                    }
                    15 -> {
                        selection.e.a = null
                        if (selection.g.b.length > 0) {
                            selection.q(0, 0)
                        }
                    }
                    16 -> {
                        selection.e.a = null
                        val text = selection.g
                        if (text.b.length > 0) {
                            val length = text.b.length
                            selection.q(length, length)
                        }
                    }
                    // Branches 17 to 19 act on input.b and do not touch the selection.
                    17 -> input.b.d(false)
                    18 -> input.b.p()
                    19 -> input.b.f()
                    20 -> {
                        // Branches 20 to 25 build commands through M5.w_2 with values 6 to 11. A
                        // null result sends nothing.
                        val commands = selection.a(M5.w_2(6))
                        if (commands != null) {
                            input.a(commands)
                        }
                    }
                    21 -> {
                        val commands = selection.a(M5.w_2(7))
                        if (commands != null) {
                            input.a(commands)
                        }
                    }
                    22 -> {
                        val commands = selection.a(M5.w_2(8))
                        if (commands != null) {
                            input.a(commands)
                        }
                    }
                    23 -> {
                        val commands = selection.a(M5.w_2(9))
                        if (commands != null) {
                            input.a(commands)
                        }
                    }
                    24 -> {
                        val commands = selection.a(M5.w_2(10))
                        if (commands != null) {
                            input.a(commands)
                        }
                    }
                    25 -> {
                        val commands = selection.a(M5.w_2(11))
                        if (commands != null) {
                            input.a(commands)
                        }
                    }
                    26 -> {
                        selection.e.a = null
                        val text = selection.g
                        if (text.b.length > 0) {
                            selection.q(0, text.b.length)
                        }
                    }
                    // Branches 27 to 42 repeat an earlier movement branch and then call
                    // selection.p().
                    27 -> {
                        selection.i()
                        selection.p()
                    }
                    28 -> {
                        selection.m()
                        selection.p()
                    }
                    29 -> {
                        if (selection.g.b.length > 0) {
                            val layout = selection.c
                            if (layout != null) {
                                val offset = selection.g(layout, -1)
                                selection.q(offset, offset)
                            }
                        }
                        selection.p()
                    }
                    30 -> {
                        if (selection.g.b.length > 0) {
                            val layout = selection.c
                            if (layout != null) {
                                val offset = selection.g(layout, 1)
                                selection.q(offset, offset)
                            }
                        }
                        selection.p()
                    }
                    31 -> {
                        if (selection.g.b.length > 0) {
                            val layout = selection.i
                            if (layout != null) {
                                val offset = selection.h(layout, -1)
                                selection.q(offset, offset)
                            }
                        }
                        selection.p()
                    }
                    32 -> {
                        if (selection.g.b.length > 0) {
                            val layout = selection.i
                            if (layout != null) {
                                val offset = selection.h(layout, 1)
                                selection.q(offset, offset)
                            }
                        }
                        selection.p()
                    }
                    33 -> {
                        selection.e.a = null
                        if (selection.g.b.length > 0) {
                            selection.q(0, 0)
                        }
                        selection.p()
                    }
                    34 -> {
                        selection.e.a = null
                        val text = selection.g
                        if (text.b.length > 0) {
                            val length = text.b.length
                            selection.q(length, length)
                        }
                        selection.p()
                    }
                    35 -> {
                        val cache = selection.e
                        cache.a = null
                        if (selection.g.b.length > 0) {
                            if (selection.f()) {
                                cache.a = null
                                if (selection.g.b.length > 0) {
                                    val target = selection.e()
                                    if (target != null) {
                                        val offset = target.toInt()
                                        selection.q(offset, offset)
                                    }
                                }
                            } else {
                                cache.a = null
                                if (selection.g.b.length > 0) {
                                    val target = selection.d()
                                    if (target != null) {
                                        val offset = target.toInt()
                                        selection.q(offset, offset)
                                    }
                                }
                            }
                        }
                        selection.p()
                    }
                    36 -> {
                        val cache = selection.e
                        cache.a = null
                        if (selection.g.b.length > 0) {
                            if (selection.f()) {
                                cache.a = null
                                if (selection.g.b.length > 0) {
                                    val target = selection.d()
                                    if (target != null) {
                                        val offset = target.toInt()
                                        selection.q(offset, offset)
                                    }
                                }
                            } else {
                                cache.a = null
                                if (selection.g.b.length > 0) {
                                    val target = selection.e()
                                    if (target != null) {
                                        val offset = target.toInt()
                                        selection.q(offset, offset)
                                    }
                                }
                            }
                        }
                        selection.p()
                    }
                    37 -> {
                        selection.j()
                        selection.p()
                    }
                    38 -> {
                        selection.l()
                        selection.p()
                    }
                    39 -> {
                        selection.o()
                        selection.p()
                    }
                    40 -> {
                        selection.n()
                        selection.p()
                    }
                    41 -> {
                        selection.e.a = null
                        if (selection.g.b.length > 0) {
                            if (selection.f()) {
                                selection.o()
                            } else {
                                selection.n()
                            }
                        }
                        selection.p()
                    }
                    42 -> {
                        selection.e.a = null
                        if (selection.g.b.length > 0) {
                            if (selection.f()) {
                                selection.n()
                            } else {
                                selection.o()
                            }
                        }
                        selection.p()
                    }
                    43 -> {
                        selection.e.a = null
                        if (selection.g.b.length > 0) {
                            val range = selection.f
                            // The low 32 bits of the packed range give its end, and the caret is
                            // collapsed there.
                            val end = (range and 0xffffffffL).toInt()
                            selection.q(end, end)
                        }
                    }
                    44 -> {
                        // When input.e is false, enter inserts a newline. Otherwise the keyboard
                        // action result decides whether the key counts as consumed.
                        if (!input.e) {
                            input.a(a0.g_2.N(p1.a_2("\n", 1)))
                        } else {
                            val keyboardActions = input.a.x
                            consumedRef.element = keyboardActions.b.r.a0(input.l)
                        }
                    }
                    45 -> {
                        if (!input.e) {
                            input.a(a0.g_2.N(p1.a_2("\t", 1)))
                        } else {
                            // Tab is left unconsumed when input.e is true, so it can pass on to
                            // other handlers.
                            consumedRef.element = false
                        }
                    }
                    46 -> {
                        // The live value is recorded first, so the undo top reflects the current
                        // text before the pop below.
                        val undoManager = input.h
                        if (undoManager != null) {
                            val range = selection.f
                            val text = selection.g
                            undoManager.a(p1.x_2.a(selection.h, text, range, 4))
                        }
                        val history = input.h
                        if (history != null) {
                            val current = history.a
                            val previous: y3.l_2? = if (current != null) current.b as y3.l_2? else null
                            val restored: p1.x_2?
                            if (current != null && previous != null) {
                                // Undo needs at least two entries. The top moves to the redo stack
                                // and the entry beneath it is restored.
                                history.a = previous
                                // history.c tracks total text length on the undo stack. Example:
                                // 12 minus a 5-character top leaves 7.
                                history.c -= (current.c as p1.x_2).a.b.length
                                val currentValue = current.c as p1.x_2
                                val redoTop = history.b
                                history.b = y3.l_2(3, redoTop, currentValue)
                                restored = previous.c as p1.x_2
                            } else {
                                restored = null
                            }
                            if (restored != null) {
                                input.k.invoke(restored)
                            }
                        }
                    }
                    // Redo pops the redo top, pushes it back onto the undo stack and adds its
                    // length to history.c.
                    47 -> {
                        val history = input.h
                        if (history != null) {
                            val next = history.b
                            val restored: p1.x_2?
                            if (next != null) {
                                history.b = next.b as y3.l_2?
                                val nextValue = next.c as p1.x_2
                                val undoTop = history.a
                                history.a = y3.l_2(3, undoTop, nextValue)
                                val length = history.c
                                history.c = nextValue.a.b.length + length
                                restored = next.c as p1.x_2
                            } else {
                                restored = null
                            }
                            if (restored != null) {
                                input.k.invoke(restored)
                            }
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                return Unit
            }
            // Turns menu components into menu items. Unknown component types are skipped.
            8 -> {
                val menuScope = arg as z.d_2
                val components = (first as Q.c_2).a
                val size = (components as Collection<*>).size
                for (index in 0 until size) {
                    val component = (components as List<*>)[index] as Q.b_2
                    if (component is Q.d_2) {
                        // An item whose c is 0 gets no icon.
                        val label = A.s1_2(component, 14)
                        val icon: s0.e_2?
                        if (component.c == 0) {
                            icon = null
                        } else {
                            val iconContent = ContentLambda(component, 8)
                            icon = s0.e_2(true, -1930700965, iconContent)
                        }
                        val session = third as Q.g_2
                        z.d_2.b(menuScope, label, icon, ActionLambda(19, component, session), 6)
                    } else if (component is Q.h_2) {
                        // Text classification entries are shown only on API 28 and above, and only
                        // with a non-null context.
                        if (Build.VERSION.SDK_INT >= 28) {
                            val context = second as Context?
                            if (context != null) {
                                val actionIndex = component.c
                                val classification = component.b
                                // A negative index uses the classification's own label and icon.
                                // Otherwise the RemoteAction at that index is used.
                                if (actionIndex < 0) {
                                    val label = A.s1_2(classification, 15)
                                    val drawable = classification.icon
                                    val icon: s0.e_2?
                                    if (drawable != null) {
                                        val iconContent = ContentLambda(drawable, 9)
                                        icon = s0.e_2(true, -1123224187, iconContent)
                                    } else {
                                        icon = null
                                    }
                                    z.d_2.b(menuScope, label, icon, ActionLambda(20, context, classification), 6)
                                } else {
                                    val action: RemoteAction = classification.actions[actionIndex]
                                    val primary = actionIndex == 0
                                    // The first action always gets an icon. Later actions get one
                                    // only when shouldShowIcon is true.
                                    val label = A.s1_2(action, 16)
                                    val icon: s0.e_2?
                                    if (!primary && !action.shouldShowIcon()) {
                                        icon = null
                                    } else {
                                        val iconContent = ContentLambda(action, 10)
                                        icon = s0.e_2(true, -1261173016, iconContent)
                                    }
                                    z.d_2.b(menuScope, label, icon, A6.d_2(action, 19), 6)
                                }
                            }
                        }
                    } else if (component is Q.f_2) {
                        val separator = z.b_2.b
                        menuScope.a.add(separator)
                    }
                }
                return Unit
            }
            // Handles a pointer change over the text. It acts only when k() holds, the text is
            // non-empty and a layout exists.
            9 -> {
                val change = arg as S0.w_2
                val position = change.c
                val adjustment = second as E.b_2
                val observer = first as N2.d_2
                val manager = observer.d as Y.m0_2
                var handled = false
                if (manager.k() && manager.n().a.b.length != 0) {
                    val textState = manager.d
                    if (textState != null && textState.d() != null) {
                        observer.d(manager.n(), position, false, adjustment)
                        handled = true
                    }
                }
                // A handled change is consumed and the captured flag is set, so other handlers can
                // tell it was taken.
                if (handled) {
                    change.a()
                    (third as Ref.BooleanRef).element = true
                }
                return Unit
            }
            10 -> return buildTextFieldContextMenu(arg)
            // Places the anchor at the origin and the label relative to it. The insets depend on
            // whether the label is wider than the threshold.
            11 -> {
                val placementScope = arg as W0.g0_2
                val label = first as W0.h0_2
                val labelWidth = label.a
                val threshold = h0.b_2.f
                val density: w1.c_2 = second as W0.U_2
                var wide = true
                if (labelWidth <= density.p0(threshold)) {
                    wide = false
                }
                val horizontalInset = if (wide) c0.q_2.b else c0.q_2.d
                val verticalInset = if (wide) c0.q_2.c else c0.q_2.d
                val anchor = third as W0.h0_2
                W0.g0_2.l(placementScope, anchor, 0, 0)
                // Example: anchor width 100 and inset 8 give 92. With a bound of 80 and a label
                // width of 20, x becomes 60.
                val labelX = Math.min(
                    anchor.a - density.p0(horizontalInset),
                    placementScope.b(c0.q_2.f, Float.POSITIVE_INFINITY).toInt() - label.a
                )
                // y is the inset minus the label height, so the label rises above the anchor's
                // top, but never beyond the lower bound from placementScope.b.
                val negativeHeight = -label.b
                W0.g0_2.l(
                    placementScope, label, labelX,
                    Math.max(density.p0(verticalInset) + negativeHeight, placementScope.b(c0.q_2.e, Float.NEGATIVE_INFINITY).toInt())
                )
                return Unit
            }
            // Launches the animation to the target. onFinished is wired through
            // invokeOnCompletion, so it runs on cancellation as well as on normal completion.
            12 -> {
                val target = arg as Float
                val state = second as c0.e3_2
                val animation = app.lambdas.L1_2(state, target, null)
                val job = (first as CoroutineScope).launch(block = animation as suspend CoroutineScope.() -> Unit)
                val onFinished = third as Function0<*>
                job.invokeOnCompletion(app.lambdas.D1_2(state, onFinished, 1) as (Throwable?) -> Unit)
                return Unit
            }
            13 -> return clipIndicator(arg)
            14 -> {
                val value = arg as c0.f3_2
                val second = second as Function0<*>
                val callback = third as Function1<*, *>
                val first = first as Function0<*>
                return c0.e3_2(first, second, value, callback)
            }
            15 -> return startOtpRetrieval(arg)
            16 -> {
                val amount = arg as Double
                val viewModel = first as WishlistViewModel
                val item = second as WishlistItemEntity
                // Same rule as adding goal funds: non-positive amounts are ignored, and the state
                // is cleared regardless.
                if (!(amount <= 0.0)) {
                    val saved = item.savedAmount + amount
                    val updated = item.copy(savedAmount = if (saved < 0.0) 0.0 else saved)
                    viewModel.viewModelScope.launch(
                        block = AddWishlistSavingsTask(viewModel, updated, amount, item, null) as suspend CoroutineScope.() -> Unit
                    )
                }
                (third as i0.i0_2).value = null
                return Unit
            }
            17 -> return addSemanticsAction(arg)
            18 -> return placeWithOffset(arg)
            19 -> return registerOtpReceiver(arg)
            20 -> return budgetsList(arg)
            21 -> return completeTask(arg)
            22 -> return challengesList(arg)
            23 -> return onOtpInputChange(arg)
            24 -> return linkInstrument(arg)
            25 -> return addGoalFunds(arg)
            26 -> return registerSaveableKey(arg)
            27 -> return belreTorList(arg)
            else -> {
                // Contact picker result: read the display name and number of the picked contact
                val result = arg as e.a_2
                var intent = result.b
                val data: Uri?
                if (intent != null) {
                    // A result code other than -1 discards the intent, so nothing is read.
                    if (result.a != -1) {
                        intent = null
                    }
                    if (intent != null) {
                        data = intent.data
                    } else {
                        data = null
                    }
                } else {
                    data = null
                }
                if (data != null) {
                    var contact: Pair<String, String?>? = null
                    val cursor = (first as Context).contentResolver.query(data, null, null, null, null)
                    if (cursor != null) {
                        // Only the first row is read, and the cursor is closed by use even if
                        // reading throws.
                        cursor.use { rows ->
                            if (rows.moveToFirst()) {
                                // Raw column names are used. A missing column yields a null value
                                // rather than an error.
                                val nameIndex = rows.getColumnIndex("display_name")
                                val numberIndex = rows.getColumnIndex("data1")
                                val name: String?
                                if (nameIndex >= 0) {
                                    name = rows.getString(nameIndex)
                                } else {
                                    name = null
                                }
                                val number = if (numberIndex >= 0) rows.getString(numberIndex) else null
                                // A null or blank name leaves both state holders unchanged. The
                                // number may be null and is still stored alongside a valid name.
                                if (name != null && !name.isBlank()) {
                                    contact = Pair(name, number)
                                }
                            }
                        }
                    }
                    val picked = contact
                    if (picked != null) {
                        val name = picked.first
                        val number = picked.second
                        (second as i0.i0_2).value = name
                        (third as i0.i0_2).value = number
                    }
                }
                return Unit
            }
        }
    }
}
