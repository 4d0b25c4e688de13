/*
 * Packs many unrelated callbacks into one function object: an integer kind picks whether a call
 * lays out lazy list or grid content, starts SMS OTP retrieval, registers its broadcast receiver,
 * cleans OTP input, launches a view-model update task, or reads a picked contact. Each constructor
 * stores up to three captured values in first, second and third. invoke dispatches on kind and
 * casts those values to whatever that branch expects, so a kind paired with captures of the wrong
 * type throws ClassCastException. Kind 15 creates a kind 19 instance and hands it to a success
 * listener, which chains starting the retriever to registering the receiver.
 */
package app.gesture

import android.content.Context
import android.content.IntentFilter
import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.auth.AuthUiState
import app.signup.AuthViewModel
import app.budgets.BudgetsComposableSingletons
import app.budgets.BudgetsModel
import app.budget.BudgetsUiState
import app.callbacks.StateUpdateLambda
import app.cards.CardContentLambda
import app.challenges.ChallengesComposableSingletons
import app.challenges.ChallengesModel
import app.challenges.ChallengesUiState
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
import app.mall.ItemRowLambda
import app.mall.ItemWithActionLambda
import app.mall.MallItemContentLambda
import app.mall.MallItemsState
import app.mall.MallUiState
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
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import y0.*
import F0.*
import app.lambdas.*
import app.mapping.*
import E0.*
import G.LazyDCalls
import G.p
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import app.auth.otpRequested
import app.auth.smsRetrieverEnabled
import p1.a
import p1.b
import e.a
import e.b
import app.budgets.total
import app.budgets.budgets
import app.challenges.isLoading
import app.mall.key
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.State

/**
 * Function object shared by many callbacks: [kind] selects the behaviour and
 * [first], [second] and [third] hold the captured values.
 */
class DispatchingLambda : Function1<Any?, Any?> {

    /** Lets G.g_2.o(...) below reach the lazy-list item call (G/LazyDBridge.kt). */
    private val G get() = LazyDCalls

    /**
     * Set once at construction and read on every invoke call. Values 1, 2, 15, 16, 19, 20, 22, 23,
     * 24, 25 and 27 have their own branches, and any other value runs the contact-picker branch.
     */
    @JvmField
    val kind: Int

    /**
     * The three capture slots have no fixed type and each branch casts them. For example, kind 19
     * expects an SmsOtpRetriever here, a StateUpdateLambda in second and a Function0 in third.
     * Kind 25 expects a GoalsViewModel, a GoalEntity and a state to clear.
     */
    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    @JvmField
    val third: Any?

    constructor(authViewModel: AuthViewModel, retriever: SmsOtpRetriever, uiState: i0.i0_2, otpState: i0.i0_2) {
        // This constructor always builds a kind 15 instance, capturing the retriever and the two
        // states.
        kind = 15
        first = retriever
        second = uiState
        third = otpState
    }

    /**
     * General form used for every other kind, including the kind 19 instance that
     * startOtpRetrieval creates. Here kind comes last in the argument list.
     */
    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Kind 15. Retrieval starts only when the auth state says an OTP was requested and either the
     * configured mode is CUSTOM_OTP or the state enables the SMS retriever. The DisposeLambda is
     * returned in both cases.
     */
    private fun startOtpRetrieval(arg: Any?): Any? {
        val uiState: State<Any?> = second as i0.i0_2
        val otpRequested = (uiState.value as AuthUiState).otpRequested
        val retriever = first as SmsOtpRetriever
        if (otpRequested && (OtpConfig.mode == OtpMode.CUSTOM_OTP || (uiState.value as AuthUiState).smsRetrieverEnabled)) {
            // Codes that are received are written into the OTP state held in third.
            val onCode = StateUpdateLambda(24, third as i0.i0_2)
            val onTimeout = c0.l0_2(13)
            val client = SmsRetriever.getClient(retriever.context)
            val task = client.startSmsRetriever()
            // Receiver registration is deferred: this kind 19 instance runs only from the success
            // listener, so no receiver is registered if startSmsRetriever fails. The failure
            // listener gets the same Function0 that the receiver is given.
            val onStarted = DispatchingLambda(retriever, onCode, onTimeout, 19)
            task.addOnSuccessListener(TaskListenerAdapter(onStarted, 11))
                .addOnFailureListener(TaskListenerAdapter(onTimeout, 12))
        }
        // Returned whether or not retrieval started, always carrying the retriever.
        return DisposeLambda(retriever, 16)
    }

    /**
     * Kind 19, invoked with the success result of startSmsRetriever, which is ignored. It wraps
     * the code callback, the Function0 and the retriever into an SmsOtpReceiver.
     */
    private fun registerOtpReceiver(arg: Any?): Any? {
        val retriever = first as SmsOtpRetriever
        val receiver = SmsOtpReceiver(second as StateUpdateLambda, third as Function0<*>, retriever)
        // Storing the receiver on the retriever keeps it reachable through the retriever after
        // this call returns.
        retriever.receiver = receiver
        // Listens for the Play services SMS_RETRIEVED broadcast on the retriever's context.
        val filter = IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED")
        D1.c_2.registerReceiver(retriever.context, receiver, filter, 2)
        return Unit
    }

    /**
     * Kind 20: first is the budgets UI state, second a SnapshotStateMap handed to each row, and
     * third the BudgetsModel. The state is read at call time, so its current budgets decide the
     * row count.
     */
    private fun budgetsList(arg: Any?): Any? {
        val listScope = arg as G.g_2
        G.g_2.o(listScope, null, BudgetsComposableSingletons.header, 3)
        val state = first as i0.i0_2
        // A total of 0.0 or below leaves out the summary card. For example, a total of 1200.0 adds
        // it between the header and the rows.
        if ((state.value as BudgetsUiState).total > 0.0) {
            val summary = CardContentLambda(14, state)
            G.g_2.o(listScope, null, s0.e_2(true, 1056222772, summary), 3)
        }
        val budgets = (state.value as BudgetsUiState).budgets
        val keyFactory = i0.k0_2(1)
        val size = budgets.size
        // Keys and content types are derived per index from the same budgets list that gives size,
        // so all three stay aligned.
        val key = IndexedKeyLambda(11, keyFactory, budgets)
        val contentType = ItemContentTypeLambda(budgets, 22)
        val model = third as BudgetsModel
        val keyboard = second as androidx.compose.runtime.snapshots.SnapshotStateMap<Any?, Any?>
        val content = ItemContentLambda(budgets, keyboard, model, 2)
        listScope.p(size, key, contentType, s0.e_2(true, 802480018, content))
        return Unit
    }

    /**
     * Kind 22: second is the challenges UI state, first an ArrayList of suggestions, and third the
     * ChallengesModel passed to each suggestion row for its action.
     */
    private fun challengesList(arg: Any?): Any? {
        val listScope = arg as G.g_2
        G.g_2.o(listScope, null, ChallengesComposableSingletons.header, 3)
        val state: State<Any?> = second as i0.i0_2
        // The active section and its own header are emitted only when the active list has entries.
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
        // The empty state needs all three conditions: no active challenges, no suggestions and not
        // loading. While loading with both lists empty, only the header is emitted.
        if ((state.value as ChallengesUiState).active.isEmpty() && suggestions.isEmpty() &&
            !(state.value as ChallengesUiState).isLoading
        ) {
            G.g_2.o(listScope, null, ChallengesComposableSingletons.emptyState, 3)
        }
        return Unit
    }

    /**
     * Kind 23: keeps only the digit characters of the new field text, caps them at six and writes
     * a new value to the state in third. It notifies the callback in second when the digits differ
     * from the value captured in first.
     */
    private fun onOtpInputChange(arg: Any?): Any? {
        val newValue = arg as p1.x_2
        val text = newValue.a.b
        val builder = StringBuilder()
        val length = text.length
        for (index in 0 until length) {
            val character = text[index]
            if (Character.isDigit(character)) {
                builder.append(character)
            }
        }
        // Digits only, at most six
        val digits = builder.toString().take(6)
        // For example, typed text "12a-345 678" filters to "12345678" and is cut to "123456", so
        // end is 6.
        val end = digits.length
        // The new field value is built from the cleaned digits rather than the raw text, so
        // rejected characters never reach the state.
        val updated = p1.x_2(digits, app.mapping.E_2.b(end, end), 4)
        (third as i0.i0_2).value = updated
        // The state is rewritten on every change, but the callback fires only when the digits
        // differ from first. A null first always differs, so the callback then fires.
        if (digits != first as String?) {
            (second as (String) -> Any?).invoke(digits)
        }
        return Unit
    }

    /**
     * Kind 24: links the chosen instrument to the transaction in second by launching
     * LinkInstrumentTask in the view model's scope.
     */
    private fun linkInstrument(arg: Any?): Any? {
        val instrument = arg as SavingsInstrumentEntity
        val viewModel = first as TransactionDetailViewModel
        val transaction = second as SmsTransactionEntity
        // The task is only launched here. The state in third is cleared straight after, without
        // waiting for the link to finish.
        viewModel.viewModelScope.launch(
            block = LinkInstrumentTask(viewModel, instrument, transaction, null) as suspend CoroutineScope.() -> Unit
        )
        (third as i0.i0_2).value = null
        return Unit
    }

    /**
     * Kind 25: adds a positive amount to the goal's currentAmountInr. It then launches
     * AddGoalFundsTask with the updated copy, the amount and the original goal.
     */
    private fun addGoalFunds(arg: Any?): Any? {
        val amount = arg as Double
        val viewModel = first as GoalsViewModel
        val goal = second as GoalEntity
        // Amounts of 0.0 or below skip the update, but the state in third is still cleared below.
        if (!(amount <= 0.0)) {
            val total = goal.currentAmountInr + amount
            // For example, a goal at 500.0 plus 250.0 gives 750.0; a sum below zero would be
            // stored as 0.0.
            val updated = goal.copy(currentAmountInr = if (total < 0.0) 0.0 else total)
            viewModel.viewModelScope.launch(
                block = AddGoalFundsTask(viewModel, updated, amount, goal, null) as suspend CoroutineScope.() -> Unit
            )
        }
        (third as i0.i0_2).value = null
        return Unit
    }

    /**
     * Kind 27: first is the leak UI state, second the value handed to the locked-content lambda,
     * and third the BelreTorViewModel. Sections are added in a fixed order after the header.
     */
    private fun belreTorList(arg: Any?): Any? {
        val listScope = arg as G.g_2
        G.g_2.o(listScope, null, BelreTorComposableSingletons.header, 3)
        val state = first as i0.i0_2
        // Without access, only the header and the locked content are emitted, and the method
        // returns early.
        if (!(state.value as BelreTorUiState).hasAccess) {
            val locked = NavContentLambda(second as Q2.F_2, 9)
            G.g_2.o(listScope, null, s0.e_2(true, -90088831, locked), 3)
            return Unit
        }
        val summary = BelreTorHeaderLambda(0, third as BelreTorViewModel, state)
        G.g_2.o(listScope, null, s0.e_2(true, 2048712229, summary), 3)
        val leaks: BelreTorDto? = (state.value as BelreTorUiState).leaks
        // The sections need both non-null leaks and hasData. Otherwise the summary header is
        // followed by the noData content.
        if (leaks != null && leaks.hasData) {
            val overview = BelreTorSummaryLambda(leaks, state, 1)
            G.g_2.o(listScope, null, s0.e_2(true, -1345187132, overview), 3)
            val subscriptions: Iterable<*> = leaks.subscriptions.items
            val flagged = ArrayList<Any?>()
            // Keeps subscriptions that are flagged or have a price increase. For example, an item
            // with flagged false and priceIncreased true is kept, while one with both false is
            // dropped.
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
            // Fees get a header, then a card built from the whole leaks object, then one row per
            // fee.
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
            // Category creep, and duplicates after it, follow the same pattern: a header and rows
            // only when the list is non-empty, each with its own key factory.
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
                // For a Double share, toInt truncates: 39.9 gives 39 and the impulse card is
                // skipped, while 40.0 gives 40 and the card is shown. A null share shows nothing.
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
     * Dispatches on kind. Kinds 1, 2 and 16 are handled inline, the other listed kinds delegate to
     * the private methods above, and every unmatched kind runs the contact-picker branch.
     */
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            // Kind 1: a history list with a header, then one row per item in first. The Calendar
            // and SimpleDateFormat captured in second and third go to every row's content.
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
            2 -> {
                // The grid scope is the library's; the section header spans the whole line.
                val gridScope = arg as LazyGridScope
                // Adds one header plus one group of cells per section, following the order of
                // sections in the MallUiState.
                for (section in (first as MallUiState).sections) {
                    val headerKeyFactory = A.f_2(17)
                    val headerLambda = ContentLambda(section, 2)
                    val headerContent = s0.e_2(true, 1378994409, headerLambda)
                    // Key and content type are null for headers; only the span lambda is supplied.
                    gridScope.item(null, headerKeyFactory as LazyGridItemSpanScope.() -> GridItemSpan, null, headerContent as @Composable LazyGridItemScope.() -> Unit)
                    var items = (second as MallItemsState).itemsBySection[section.key] as List<*>?
                    if (items == null) {
                        // A section missing from itemsBySection gets an empty list, so its header
                        // still appears with no cells under it.
                        items = emptyList<Any?>()
                    }
                    val itemKeyFactory = A.f_2(18)
                    val size = items.size
                    val key = ItemKeyLambda(4, itemKeyFactory, items)
                    val contentType = ItemContentTypeLambda(items, 3)
                    val onItemClick = third as Function1<*, *>
                    val itemContent = MallItemContentLambda(items, onItemClick, 1)
                    val wrappedItem = s0.e_2(true, -1117249557, itemContent)
                    // The span argument is null, so item cells use the grid's default span. Each
                    // cell's content receives the click callback from third.
                    gridScope.items(size, key, null, contentType, wrappedItem as @Composable LazyGridItemScope.(Int) -> Unit)
                }
                return Unit
            }
            15 -> return startOtpRetrieval(arg)
            // Kind 16 mirrors addGoalFunds for a wishlist item. Amounts of 0.0 or below change
            // nothing; for example, savedAmount 1000.0 plus 200.0 becomes 1200.0. The state in
            // third is cleared either way.
            16 -> {
                val amount = arg as Double
                val viewModel = first as WishlistViewModel
                val item = second as WishlistItemEntity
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
            19 -> return registerOtpReceiver(arg)
            20 -> return budgetsList(arg)
            22 -> return challengesList(arg)
            23 -> return onOtpInputChange(arg)
            24 -> return linkInstrument(arg)
            25 -> return addGoalFunds(arg)
            27 -> return belreTorList(arg)
            else -> {
                // Contact picker result: read the display name and number of the picked contact
                val result = arg as ActivityResult
                // The intent is used only when result.a equals -1. Any other value, or a missing
                // intent, leaves data null, and nothing is read.
                var intent = result.b
                val data: Uri?
                if (intent != null) {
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
                    // Queries the picked URI with no projection or selection; a null cursor leaves
                    // contact null.
                    val cursor = (first as Context).contentResolver.query(data, null, null, null, null)
                    if (cursor != null) {
                        // use closes the cursor even if reading throws.
                        cursor.use { rows ->
                            if (rows.moveToFirst()) {
                                // getColumnIndex returns -1 when a column is absent, which yields
                                // a null name or number instead of an error.
                                val nameIndex = rows.getColumnIndex("display_name")
                                val numberIndex = rows.getColumnIndex("data1")
                                val name: String?
                                if (nameIndex >= 0) {
                                    name = rows.getString(nameIndex)
                                } else {
                                    name = null
                                }
                                val number = if (numberIndex >= 0) rows.getString(numberIndex) else null
                                // A contact counts only if it has a non-blank name. A number
                                // without a name is dropped, while a name without a number is kept
                                // with null.
                                if (name != null && !name.isBlank()) {
                                    contact = Pair(name, number)
                                }
                            }
                        }
                    }
                    val picked = contact
                    // Both states are written only when a contact was found, so a cancelled pick
                    // or a blank name keeps the earlier values.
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
