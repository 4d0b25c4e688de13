// Library lambdas R8 merged into ActionThunk (compose foundation bring-into-view and lazy item provider,
// runtime change-list and composition-trace lambdas, material3 sheet expansion, Vico zoom state): the
// libraries' own classes are used, so this file is not compiled.
package app.gesture

import android.app.Activity
import android.app.DatePickerDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.node.NodeCoordinator
import androidx.lifecycle.viewModelScope
import app.dratania.DrataNiaViewModel
import app.dratania.LoadCardsTask
import app.catalog.CatalogViewModel
import app.changes.ChangeList
import app.changes.TraceContext
import app.checks.Checks
import app.collection.EntryVector
import app.config.ItemOptions
import app.wallet.DateSetListener
import app.drawer.HideDrawerTask
import app.filters.ListFilter
import app.finance.RemoveInvestmentTask
import app.finance.TransactionSummaryViewModel
import app.flow.ZoomState
import app.geometry.Bounds
import app.layout.RangeBinding
import app.layout2.LayoutQuizViewModel
import app.listing.ItemContent
import app.listing.ItemProvider
import app.listing.ItemScope
import app.listing.ListState
import app.product.form.DeleteProductAction
import app.product.form.ProductViewModel
import app.quiz.model.QuizOption
import app.quiz.model.QuizQuestion
import app.quiz.model.SurveyData
import app.recurring.ui.IgnoreCandidateJob
import app.recurring.ui.RecurringViewModel
import app.runtime.ComposerState
import app.runtime.ReferenceHolder
import app.savings.model.ContextHolder
import app.savings.model.NavHelper
import app.scrolling.ScrollOwnerBinding
import app.search.SearchTask
import app.search.SearchViewModel
import app.settings.RefreshStatusTask
import app.settings.SettingsViewModel
import app.sheet.DrawerController
import app.sheet.ExpandSheetTask
import app.sheet.SheetController
import app.sheet.SheetPosition
import app.signup.AuthViewModel
import app.signup.SignupStep
import app.signup.VerifyOtpTask
import app.slots.GroupAnchor
import app.slots.GroupWriter
import app.slots.SlotStore
import app.tools.ToolItem
import app.trace.TraceBuilder
import app.trace.TraceFrame
import app.trace.TraceResult
import app.ui.todo.TodoTemplate
import app.viewport.ScrollStateOwner
import app.webview.WebUrlPolicy
import app.wishlist.RemoveWishlistItemTask
import app.wishlist.WishlistViewModel
import app.zoom.ZoomValue
import com.pritalia.app.data.local.InvestmentEntity
import com.pritalia.app.data.local.ProductRecordEntity
import com.pritalia.app.data.local.RecurringPaymentEntity
import com.pritalia.app.data.local.WishlistItemEntity
import com.pritalia.app.data.notifications.TransactionNotificationListener
import com.pritalia.app.data.remote.AppLinkDto
import density.SizeOps
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

    /**
     * Fixes kind 22 so that invoke runs the change-list swap branch; the reference argument is
     * accepted and dropped.
     */
    constructor(
        composer: ComposerState,
        changeList: ChangeList,
        slots: SlotStore,
        @Suppress("UNUSED_PARAMETER") reference: ReferenceHolder,
    ) : this(composer, changeList, slots, 22)


            /**
             * Kind 0 resumes pending requests from the end of the vector. A request whose bounds
             * are null or in view is removed and resumed, and the first one out of view stops the
             * loop. With three queued requests where only the last is in view, one is resumed and
             * two stay.
             */
            0 -> {
                val o = owner as FlowHolder
                val a = o.requests
                while (true) {
                    val b = a.vector as EntryVector
                    val size = b.size
                    if (size == 0) break
                    if (size == 0) throw NoSuchElementException("MutableVector is empty.")
                    // Only the last entry's bounds are read, so earlier entries wait until every
                    // entry after them has been resumed.
                    val c = (b.content[size - 1] as ScrollNodeRef).currentBounds.invoke() as Bounds?
                    if (c != null) {
                        if (!FlowHolder.isInView(o, c, 0L, 0L, 3)) break
                    }
                    val b2 = a.vector as EntryVector
                    // The request leaves the vector before its continuation is resumed, so within
                    // this loop each continuation is resumed once.
                    val b3 = (b2.removeAt(b2.size - 1) as ScrollNodeRef).continuation
                    b3.resume(Unit)
                }
                // Focus tracking ends only once the focused bounds are known and in view; null
                // bounds leave it on. After that, the offset in bar is recomputed whether or not
                // the loop stopped early.
                if (o.trackingFocus) {
                    val d = o.focusedBounds.invoke() as Bounds?
                    if (d != null && FlowHolder.isInView(o, d, 0L, 0L, 3)) {
                        o.trackingFocus = false
                    }
                }
                (bar as OffsetHolder).value = FlowHolder.scrollOffset(o, baz as FlowEvent, 0L)
                return Unit
            }
            1 -> {
                // Builds a ZoomState from the three values in owner, bar, baz order, with the last
                // two arguments fixed at 0f and false.
                return ZoomState(owner as ZoomValue, bar as ZoomValue, baz as ZoomValue, 0f, false)
            }

            3 -> {
                // The item content is read from the State on each call, so the provider gets the
                // value current at that moment, paired with the list's nearest range in a
                // RangeBinding.
                val value = (owner as State<*>).value as ItemContent
                val listState = bar as ListState
                val range = listState.scrollPosition.nearestRange.value as IntRange
                val b = RangeBinding(range, value)
                return ItemProvider(listState, value, baz as ItemScope, b)
            }
            4 -> {
                val mStateHolder = owner as MutableState<*>
                val mStateHolder2 = bar as MutableState<*>
                // baz is called once per invoke, and toInt truncates its Number, so 2.9 becomes 2.
                // The two function casts throw ClassCastException if a state does not hold a
                // function of that arity.
                val numInvoke = (baz as () -> Number).invoke()
                return ItemOptions(
                    mStateHolder.value as Function4<*, *, *, *, *>,
                    mStateHolder2.value as Function1<*, *>,
                    numInvoke.toInt(),
                )
            }

            6 -> {
                val stateOwner = owner as ScrollStateOwner
                val intRangeRef = ScrollStateOwner.computeCoordinates(stateOwner, bar as NodeCoordinator, baz as ScrollOwnerBinding)
                // When there are no coordinates, null is returned before the viewport is checked.
                if (intRangeRef == null) return null
                val z = stateOwner.viewportNode
                // A zero viewport size is taken to mean the parents have not been placed yet, and
                // Checks.fail is called with that message.
                if (SizeOps.areEqual(z.viewportSize, SizeDefaults.ZERO)) {
                    Checks.fail("Expected BringIntoViewRequester to not be used before parents are placed.")
                }
                val b = intRangeRef
                val c = z.containerSize()
                // Flips the sign bit of both packed coordinates
                val rect = z.relocationOffset(b, c, 0L) xor (Long.MIN_VALUE or 0x80000000L)
                // translate receives the negated relocation offset: packed halves (3f, -2f) come
                // back as (-3f, 2f), so the rectangle moves opposite to the offset.
                return b.translate(rect)
            }

            16 -> {
                val sheet = owner as SheetController
                // The sheet's confirmValueChange is asked about Expanded first. Only a true answer
                // launches ExpandSheetTask in bar's scope, and the branch returns true in both
                // cases.
                if ((sheet.anchoredState.confirmValueChange as (SheetPosition) -> Boolean)(SheetPosition.Expanded)) {
                    (bar as CoroutineScope).launch(block = ExpandSheetTask(baz as SheetController))
                }
                return true
            }

            22 -> {
                val changeList = bar as ChangeList
                val slots = baz as SlotStore
                val composer = owner as ComposerState
                // Each try swaps one piece of state, and its finally puts it back, in reverse
                // order: the pending flag, then the slot table, group indexes and pending map,
                // then the writer's change list. An exception from the inner block therefore
                // leaves the composer as it was.
                val writer = composer.changeListWriter
                val previousChangeList = writer.changeList
                try {
                    writer.changeList = changeList
                    val previousSlots = composer.slotTable
                    val previousIndexes = composer.groupIndexes
                    val previousMap = composer.pendingMap
                    // The indexes and pending map are cleared before the slot table is swapped,
                    // and all three are restored together in one finally.
                    composer.groupIndexes = null
                    composer.pendingMap = null
                    try {
                        composer.slotTable = slots
                        val previousFlag = writer.pending
                        try {
                            writer.pending = false
                            // The guarded block is always null here, so this always fails
                            throw NullPointerException()
                        } finally {
                            writer.pending = previousFlag
                        }
                    } finally {
                        composer.slotTable = previousSlots
                        composer.groupIndexes = previousIndexes
                        composer.pendingMap = previousMap
                    }
                } finally {
                    writer.changeList = previousChangeList
                }
            }

            24 -> {
                val node = bar as GroupWriter
                val anchor = owner as GroupAnchor?
                if (anchor != null) {
                    // A given anchor moves the writer by the gap from the current group; for
                    // example, anchorIndex 12 with currentGroup 5 gives advanceBy(7). A null
                    // anchor traces from where the writer already stands.
                    node.advanceBy(node.anchorIndex(anchor) - node.currentGroup)
                }
                val positionRef = TraceBuilder.build(node, null, node.currentGroup, null)
                var lastPosition: Int? = null
                // lastPosition stays null when the built trace is empty, and then the parent rows
                // are used unchanged.
                val lastPos = positionRef.lastOrNull()
                if (lastPos != null) {
                    lastPosition = lastPos.groupOffset
                }
                val context = baz as TraceContext
                var rows = context.parentTrace(lastPosition)
                // The parent's last frame takes the offset of the current trace
                if (lastPosition != null && rows.isNotEmpty()) {
                    val lastRow = rows.last()
                    val withoutLast = rows.dropLast(1)
                    // Only the offset changes, since the depth and source of the parent's last
                    // frame are kept. So [(1, s, 4)] with lastPosition 9 becomes [(1, s, 9)].
                    rows = withoutLast + listOf(TraceFrame(lastRow.depth, lastRow.source, lastPosition))
                }
                // Parent frames come first, followed by the current trace; the completeness flag
                // comes from the context.
                return TraceResult(rows + positionRef, context.isComplete())
            }

