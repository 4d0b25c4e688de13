// Library code R8 merged into DispatchingLambda (compose foundation text field, context menu, scroll,
// placement and semantics lambdas; material3 sheet and indicator; runtime-saveable; kotlinx-coroutines
// play-services task completion): the libraries' own classes are used, so this file is not compiled.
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
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.unit.Density

    /**
     * Sets kind to 0 and stores the scroll node, job and scroll scope in first, second and third.
     * The branch labelled 0 casts first, second and third back to A.o_2, Job and A.I1, so the
     * order of these assignments has to match those casts.
     */
    constructor(scrollNode: A.o_2, unusedArg: A.O2_2, job: Job, scrollScope: A.I1) {
        kind = 0
        first = scrollNode
        second = job
        third = scrollScope
    }


    /**
     * Builds the text field's context menu into the P.a_2 builder, which the branch labelled 10
     * passes in. first must hold a Y.m0_2 manager, second a CoroutineScope and third a Context,
     * because each is cast without a check. The menu always opens and closes with the same
     * separator. In between, up to five items are added in a fixed order (cut, copy, paste, select
     * all, autofill), and each is added only when its own condition holds.
     */
    private fun buildTextFieldContextMenu(arg: Any?): Any? {
        val builder = arg as P.a_2
        // The same separator instance is added here and again at the end, so the entries sit
        // between two separators even when no item qualifies.
        val separator = Q.f_2.b
        builder.a.g(separator)
        val manager = first as Y.m0_2
        // Cut is offered only when TextRange.c is false for the current selection, manager.j() is
        // true and manager.g is non-null. All three must hold.
        val canCut = !TextRange.c(manager.n().b) && manager.j() && manager.g != null
        // The click lambda for cut is built before canCut is checked, so it is created even when
        // the item is skipped. Copy and paste follow the same pattern.
        val cutBlock = Y.s0_2(manager, null)
        val scope = second as CoroutineScope
        val cutAction = ActionLambda(cutBlock, scope)
        val context = third as Context
        val cutResources = context.resources
        val cutClick = A.b_2(24, cutAction, null)
        val items = builder.a
        if (canCut) {
            // Each item gets a key from Q.e_2, a label from the platform string resources and the
            // matching platform action mode drawable attribute as its icon.
            val key = Q.e_2.a
            val label = cutResources.getString(android.R.string.cut)
            items.g(Q.d_2(key, label, android.R.attr.actionModeCutDrawable, cutClick))
        }
        // Copy needs the same selection test and non-null manager.g as cut, but not manager.j(). A
        // manager where j() is false can therefore still offer copy and not cut.
        val canCopy = !TextRange.c(manager.n().b) && manager.g != null
        val copyBlock = Y.t0_2(manager, null)
        val copyAction = ActionLambda(copyBlock, scope)
        val copyResources = context.resources
        val copyClick = A.b_2(24, copyAction, null)
        if (canCopy) {
            val key = Q.e_2.b
            val label = copyResources.getString(android.R.string.copy)
            items.g(Q.d_2(key, label, android.R.attr.actionModeCopyDrawable, copyClick))
        }
        // Paste ignores the selection. It needs manager.j(), a true value in manager.w and a
        // non-null manager.g. manager.w.value is cast to Boolean, so it must already hold a
        // Boolean when the menu is built.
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
        // Select all is offered whenever TextRange.d of the selection differs from the text length.
        val canSelectAll = TextRange.d(manager.n().b) != manager.n().a.b.length
        // Select all is the only item whose click wraps two lambdas. Y.r0_2 with 1 goes first and
        // Y.r0_2 with 0 goes second in A.b_2, while every other item passes null as the second
        // lambda.
        val selectAllAction = Y.r0_2(manager, 0)
        val selectAllDone = Y.r0_2(manager, 1)
        val selectAllResources = context.resources
        val selectAllClick = A.b_2(24, selectAllDone, selectAllAction)
        if (canSelectAll) {
            val key = Q.e_2.d
            val label = selectAllResources.getString(android.R.string.selectAll)
            items.g(Q.d_2(key, label, android.R.attr.actionModeSelectAllDrawable, selectAllClick))
        }
        // Autofill takes its key, string resource id and icon from the fields of N.Z.Autofill
        // rather than from platform constants.
        val autofill = N.Z.Autofill
        // Autofill needs TextRange.c to be true for the selection, while cut and copy need it to
        // be false. Autofill can therefore never be shown together with cut or copy.
        val canAutofill = manager.j() && TextRange.c(manager.n().b)
        val autofillAction = Y.r0_2(manager, 2)
        val autofillResources = context.resources
        val autofillClick = A.b_2(24, autofillAction, null)
        if (canAutofill) {
            val key = autofill.a
            val label = autofillResources.getString(autofill.b)
            items.g(Q.d_2(key, label, autofill.c, autofillClick))
        }
        // This closing separator is the same instance added first, which brackets the items.
        items.g(separator)
        return Unit
    }


    /**
     * Clips the indicator drawing, and the branch labelled 13 comes here. first is a state whose
     * get() yields an E0.e_2 with a packed Long. Its upper 32 bits hold the width as float bits
     * and its lower 32 bits hold the height. With a positive width the content is drawn inside a
     * band around the indicator, widened by a gap on each side. Otherwise it is drawn unclipped.
     */
    private fun clipIndicator(arg: Any?): Any? {
        val drawScope = arg as Y0.K_2
        val indicatorSize = ((first as e0.j0_2).get() as E0.e_2).a
        // The upper 32 bits are the bits of a Float. A Long whose upper half holds the bits of 40f
        // gives a width of 40f.
        val indicatorWidth = Float.fromBits((indicatorSize shr 32).toInt())
        if (indicatorWidth > 0.0f) {
            val gap = drawScope.f0(c0.t2_2.a)
            val layoutDirection = drawScope.layoutDirection
            val contentPadding = second as E.D0_2
            val startPadding = drawScope.f0(contentPadding.b(layoutDirection))
            val endPadding = drawScope.f0(contentPadding.c(drawScope.layoutDirection))
            val roundedWidth = indicatorWidth.roundToInt()
            val canvasScope = drawScope.a
            // The available width is the canvas width minus the start and end padding, rounded.
            // For example, a 300 px canvas with 16 px of padding on each side gives 268.
            val availableWidth = (Float.fromBits((canvasScope.d() shr 32).toInt()) - startPadding - endPadding).roundToInt()
            val alignDirection = drawScope.layoutDirection
            // third places the rounded indicator width inside the available width for the current
            // layout direction. Its result is measured from the padded edge, so startPadding is
            // added back.
            val left = (third as y0.c_2).a(roundedWidth, availableWidth, alignDirection) + startPadding
            val two = 2f
            val halfWidth = indicatorWidth / two
            val center = left + halfWidth
            // center minus halfWidth is just left, so start is left minus the gap. With left 100,
            // width 40 and gap 8, start is 92 and end is 148.
            val start = center - halfWidth - gap
            // The band is clamped to the canvas: start is never below 0 and end never exceeds the
            // canvas width read again from canvasScope.d().
            val clipLeft = if (start < 0.0f) 0.0f else start
            val end = center + halfWidth + gap
            val maxWidth = Float.fromBits((canvasScope.d() shr 32).toInt())
            val clipRight = if (end > maxWidth) maxWidth else end
            val indicatorHeight = Float.fromBits((indicatorSize and 0xffffffffL).toInt())
            // The vertical band is centred on y = 0, so half the indicator height lies above the
            // origin. A height of 20 gives a band from -10 to 10.
            val clipTop = -indicatorHeight / two
            val clipBottom = indicatorHeight / two
            val drawContext = canvasScope.b
            // The current value from drawContext.M() is saved before drawContext.w().f(). The
            // finally block passes it to w.J_2.j, so the clip setup is undone even if
            // drawScope.a() throws.
            val previousSize = drawContext.M()
            drawContext.w().f()
            try {
                ((drawContext.b as A.a_2).b as D3.o_2).w().l(clipLeft, clipTop, clipRight, clipBottom, 0)
                drawScope.a()
            } finally {
                w.J_2.j(drawContext, previousSize)
            }
        } else {
            // When the width is zero or negative, which includes an unmeasured indicator, the
            // content is drawn with no clip at all.
            drawScope.a()
        }
        return Unit
    }


    /**
     * Adds one semantics entry under the key g1.m_2.c, and the branch labelled 17 comes here. Its
     * label is first, cast to String, and its action is a LaunchActionLambda built from the
     * CoroutineScope in second and the c0.p4_2 in third.
     */
    private fun addSemanticsAction(arg: Any?): Any? {
        val semantics = arg as g1.z_2
        val action = LaunchActionLambda(1, second as CoroutineScope, third as c0.p4_2)
        semantics.a(g1.m_2.c, g1.a_2(first as String, action))
        return Unit
    }


    /**
     * Places the child in third at an offset along one axis, and the branch labelled 18 comes
     * here. When d0() on first is true, the offset comes from node.z.h().d applied to the current
     * value of node.z.h. Otherwise node.z.s() supplies it.
     */
    private fun placeWithOffset(arg: Any?): Any? {
        val placementScope = arg as W0.g0_2
        val lookingAhead = (first as W0.U_2).d0()
        val node = second as e0.N_2
        val offset: Float
        if (lookingAhead) {
            offset = node.z.h().d((node.z.h as i0.z_2).value)
        } else {
            offset = node.z.s()
        }
        val orientation = node.B
        // Only one axis receives the offset. With an offset of 12.6 and a horizontal orientation,
        // the child is placed at x 13 and y 0. With a vertical orientation it is placed at x 0 and
        // y 13.
        val offsetX = if (orientation == androidx.compose.foundation.gestures.Orientation.Horizontal) offset else 0.0f
        val offsetY = if (orientation != androidx.compose.foundation.gestures.Orientation.Vertical) 0.0f else offset
        // placementScope.a is set to true only for the duration of the g call and is reset to
        // false straight after it.
        placementScope.a = true
        val roundedX = offsetX.roundToInt()
        val roundedY = offsetY.roundToInt()
        placementScope.g(third as W0.h0_2, roundedX, roundedY, 0.0f)
        placementScope.a = false
        return Unit
    }


    /**
     * The branch labelled 21 comes here. The argument is null or a Throwable, and the nullable
     * cast accepts both. The token source, the kotlinx.coroutines.X_2 in second, the completion
     * source and the cause are handed to kotlinx.coroutines.tasks.b_2.a, and its result is
     * returned unchanged.
     */
    private fun completeTask(arg: Any?): Any? {
        val completion = third as TaskCompletionSource<*>
        val cause = arg as Throwable?
        return kotlinx.coroutines.tasks.b_2.a(first as CancellationTokenSource, second as kotlinx.coroutines.X_2, completion, cause)
    }


    /**
     * Registers a saveable registry under the key in second, and the branch labelled 26 comes
     * here. The duplicate check runs before anything is changed, so a rejected key leaves holder.a
     * and holder.b untouched. On success the key is removed from holder.a, third is stored in
     * holder.b and an R2.k_2 built from holder, key and registry is returned.
     */
    private fun registerSaveableKey(arg: Any?): Any? {
        val holder = first as v0.c_2
        val registries = holder.b
        val key = second
        if (registries.a(key)) {
            // Registering the key "list" a second time throws with the message "Key list was used
            // multiple times ", including the trailing space.
            val message = "Key $key was used multiple times "
            throw IllegalArgumentException(message)
        }
        holder.a.remove(key)
        val registryMap = holder.b
        val registry = third as v0.h_2
        registryMap.m(key, registry)
        return R2.k_2(holder, key, registry, 2)
    }


            /**
             * The scroll step receives a delta as a Float. The delta is flipped when scrollNode.B
             * is false, so direction is -1 and a delta of 50 becomes -50. It then passes through
             * scrollLogic.h and e and through scopeLogic.c with scopeLogic.k. Multiplying the
             * result by direction again restores the sign of the original delta.
             */
            0 -> {
                val delta = arg as Float
                val scrollNode = first as A.o_2
                val direction: Float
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
                // Absolute values are compared, so the sign of delta does not matter. If 30 of a
                // 50 delta is consumed, the job in second is cancelled with a message that shows
                // both numbers. Full consumption lets it keep running.
                if (Math.abs(consumedDelta) < Math.abs(delta)) {
                    val message = "Scroll animation cancelled because scroll was not consumed (" + consumedDelta + " < " +
                        delta + ")"
                    (second as Job).cancel(message)
                }
                return Unit
            }

            /**
             * Handles a new value. The whole value always goes to the state in second, while the
             * state in third keeps only the text. unchanged is computed before textState is
             * overwritten. The callback in first is called only when the text differs, so a change
             * from "ab" to "ab" with a moved selection updates both states and makes no call.
             */
            4 -> {
                val newValue = arg as p1.x_2
                (second as i0.i0_2).value = newValue
                val textState = third as i0.i0_2
                val unchanged = (textState.value as String?) == newValue.a.b
                val annotated = newValue.a
                textState.value = annotated.b
                if (!unchanged) {
                    val text = annotated.b
                    (first as (String) -> Any?).invoke(text)
                }
                return Unit
            }
            /**
             * Draws the text field. Nothing at all is drawn while fieldState.d() is null. The
             * highlight follows this priority. If TextRange.c is false for fieldState.A, that
             * range is painted in fieldState.z. Otherwise, if TextRange.c is false for
             * fieldState.B, that range is painted in the text colour at reduced alpha. Otherwise
             * the range of the value in second is painted, as long as TextRange.c is false for it.
             */
            5 -> {
                val drawScope = arg as DrawScope
                val fieldState = first as N.S_2
                val layoutResult = fieldState.d()
                if (layoutResult != null) {
                    val canvas = drawScope.h0().w()
                    val selection = (fieldState.A.value as TextRange).a
                    val deletionPreview = (fieldState.B.value as TextRange).a
                    val highlightColor = fieldState.z
                    val collapsed = TextRange.c(selection)
                    val offsetMapping = third as p1.r_2
                    val textLayout = layoutResult.a
                    val paint = fieldState.y
                    val layoutInput = textLayout.a
                    if (!collapsed) {
                        paint.e(highlightColor)
                        // Range ends are mapped through the offset mapping in third before the
                        // path is taken from the layout. Equal mapped ends skip the path, so no
                        // highlight is drawn for an empty range.
                        val start = offsetMapping.b(TextRange.f(selection))
                        val end = offsetMapping.b(TextRange.e(selection))
                        if (start != end) {
                            canvas.o(textLayout.i(start, end), paint)
                        }
                    } else if (!TextRange.c(deletionPreview)) {
                        val textColor = layoutInput.b.b()
                        var boxedColor: F0.u_2? = F0.u_2(textColor)
                        // A text colour equal to 16L is handled like a missing colour, and
                        // F0.u_2.b is used in its place.
                        if (textColor == 16L) {
                            boxedColor = null
                        }
                        val resolvedColor: Long
                        if (boxedColor != null) {
                            resolvedColor = boxedColor.a
                        } else {
                            resolvedColor = F0.u_2.b
                        }
                        // The range is painted with the resolved colour at one fifth of its alpha.
                        // An opaque colour with alpha 1.0 becomes 0.2, and alpha 0.5 becomes 0.1.
                        paint.e(F0.u_2.b(F0.u_2.d(resolvedColor) * 0.2f, resolvedColor))
                        val start = offsetMapping.b(TextRange.f(deletionPreview))
                        val end = offsetMapping.b(TextRange.e(deletionPreview))
                        if (start != end) {
                            canvas.o(textLayout.i(start, end), paint)
                        }
                    } else {
                        val value = second as p1.x_2
                        if (!TextRange.c(value.b)) {
                            paint.e(highlightColor)
                            val range = value.b
                            val start = offsetMapping.b(TextRange.f(range))
                            val end = offsetMapping.b(TextRange.e(range))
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
                        // Packs the layout size into one Long for the clip rectangle. The width is
                        // converted to Float bits in the upper 32 bits and the height in the lower
                        // 32 bits, with the origin at 0L. For example, 200 by 48 becomes the bits
                        // of 200f and 48f.
                        val widthBits = (layoutSize shr 32).toInt().toFloat().toRawBits().toLong()
                        val clipRect = q3.s_2.q(
                            0L,
                            ((layoutSize and 0xffffffffL).toInt().toFloat().toRawBits().toLong() and 0xffffffffL) or
                                (widthBits shl 32)
                        )
                        // canvas.f() is called only when clipping. The finally block calls
                        // canvas.n() under the same clip flag, so the two calls stay balanced even
                        // if text drawing throws.
                        canvas.f()
                        F0.s_2.d(canvas, clipRect)
                    }
                    val spanStyle = layoutInput.b.a
                    val decoration = spanStyle.m
                    val foreground = spanStyle.a
                    // A null decoration, shadow or draw style in the span style falls back to
                    // v1.l_2.b, F0.Q_2.d and H0.g_2.a, so the drawing calls below never receive
                    // null for these.
                    val textDecoration = decoration ?: v1.l_2.b
                    val shadow = spanStyle.n ?: F0.Q_2.d
                    val drawStyle = spanStyle.p ?: H0.g_2.a
                    try {
                        // When the foreground has a brush, the whole multi-paragraph text is drawn
                        // with it in one call. Its alpha is foreground.alpha unless the foreground
                        // equals v1.n_2.a, in which case 1.0 is used.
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
                            // Without a brush, each paragraph is drawn in a single colour. The
                            // canvas is moved down by that paragraph's b() after drawing it, so
                            // the next paragraph starts below it. canvas.f() before the loop is
                            // matched by canvas.n() after it.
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
            /**
             * Applies a list of edit commands. first turns the list into a new value. If the
             * session read from the ObjectRef in third is non-null, it receives the value with
             * null as its first argument. The callback in second is then invoked with the new
             * value whether or not a session exists.
             */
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
            /**
             * Dispatches a key command by the ordinal of the N.N_2 in first. Almost every movement
             * case first sets selection.e.a to null and does nothing on empty text. Ordinals 12
             * and 48 do nothing, and any ordinal above 48 throws NoWhenBranchMatchedException.
             */
            7 -> {
                val selection = arg as Y.a0_2
                val ordinal = (first as N.N_2).ordinal
                val consumedRef = third as Ref.BooleanRef
                val input = second as N.i0_2
                when (ordinal) {
                    // When TextRange.c is false, the selection collapses to one end, and which end
                    // depends on selection.f(). For example, a range from 2 to 6 becomes 2 to 2
                    // when f() is true and 6 to 6 when it is false.
                    0 -> {
                        selection.e.a = null
                        if (selection.g.b.length > 0) {
                            if (TextRange.c(selection.f)) {
                                selection.i()
                            } else if (selection.f()) {
                                val start = TextRange.f(selection.f)
                                selection.q(start, start)
                            } else {
                                val end = TextRange.e(selection.f)
                                selection.q(end, end)
                            }
                        }
                    }
                    1 -> {
                        selection.e.a = null
                        if (selection.g.b.length > 0) {
                            if (TextRange.c(selection.f)) {
                                selection.m()
                            } else if (selection.f()) {
                                val end = TextRange.e(selection.f)
                                selection.q(end, end)
                            } else {
                                val start = TextRange.f(selection.f)
                                selection.q(start, start)
                            }
                        }
                    }
                    // selection.d() and selection.e() return nullable targets. A null target
                    // leaves the selection where it is, and which one is asked first depends on
                    // selection.f().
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
                    // Ordinals 10, 11, 13 and 14 move by -1 or 1 through selection.g with the
                    // layout in selection.c, or through selection.h with selection.i. A null
                    // layout skips the move. These cases do not clear selection.e.a.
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
                    // Ordinals 15 and 16 collapse to the start or the end of the text. For
                    // "hello", ordinal 16 gives 5 to 5.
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
                    // Ordinals 17 to 19 are handed to input.b. Ordinals 20 to 25 ask selection.a
                    // for commands built from M5.w_2 with 6 to 11, and a null result sends nothing
                    // to input.
                    17 -> input.b.d(false)
                    18 -> input.b.p()
                    19 -> input.b.f()
                    20 -> {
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
                    // Selects from 0 to the text length. For "hello" that is 0 to 5, and empty
                    // text is left alone.
                    26 -> {
                        selection.e.a = null
                        val text = selection.g
                        if (text.b.length > 0) {
                            selection.q(0, text.b.length)
                        }
                    }
                    // Ordinals 27 to 42 repeat a movement from cases 0 to 16 and then call
                    // selection.p(). For example, 29 repeats 10, 35 repeats 3 and 36 repeats 2.
                    // selection.p() is called even when the text is empty. Ordinals 27 and 28 call
                    // i() and m() without the empty check.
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
                    // The lower 32 bits of the packed range selection.f are used as the collapse
                    // point. A range whose lower half is 7 becomes 7 to 7.
                    43 -> {
                        selection.e.a = null
                        if (selection.g.b.length > 0) {
                            val range = selection.f
                            val end = (range and 0xffffffffL).toInt()
                            selection.q(end, end)
                        }
                    }
                    // When input.e is false, a newline is inserted as a command. Otherwise the
                    // keyboard action decides, and its result goes into the BooleanRef in third.
                    44 -> {
                        if (!input.e) {
                            input.a(a0.g_2.N(p1.a_2("\n", 1)))
                        } else {
                            val keyboardActions = input.a.x
                            consumedRef.element = keyboardActions.b.r.a0(input.l)
                        }
                    }
                    // Tab follows the same split as ordinal 44. When input.e is true nothing is
                    // inserted and the BooleanRef is set to false.
                    45 -> {
                        if (!input.e) {
                            input.a(a0.g_2.N(p1.a_2("\t", 1)))
                        } else {
                            consumedRef.element = false
                        }
                    }
                    // Undo first records the current text and range through undoManager.a. It then
                    // pops only when the undo stack holds at least two entries. With the stack v2
                    // on top of v1, v1 is restored, v2 moves onto the redo stack and history.c
                    // drops by the text length of v2.
                    46 -> {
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
                                history.a = previous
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
                    // Redo pops the top of history.b and pushes it onto history.a. It adds that
                    // value's text length to history.c and passes the value to input.k. An empty
                    // redo stack does nothing.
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
            /**
             * Turns menu components into entries in the z.d_2 scope. Q.d_2 items get an icon only
             * when component.c is not 0. Q.f_2 adds a separator. Component types that match none
             * of these branches are skipped.
             */
            8 -> {
                val menuScope = arg as z.d_2
                val components = (first as Q.c_2).a
                val size = (components as Collection<*>).size
                for (index in 0 until size) {
                    val component = (components as List<*>)[index] as Q.b_2
                    if (component is Q.d_2) {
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
                        // Q.h_2 entries are added only on API 28 or later, and only with a
                        // non-null Context in second. A negative actionIndex uses the
                        // classification's own label and icon. Otherwise the RemoteAction at that
                        // index is used.
                        if (Build.VERSION.SDK_INT >= 28) {
                            val context = second as Context?
                            if (context != null) {
                                val actionIndex = component.c
                                val classification = component.b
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
                                    // The action at index 0 always shows its icon. Any later
                                    // action shows one only when RemoteAction.shouldShowIcon() is
                                    // true.
                                    val primary = actionIndex == 0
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
            /**
             * Handles a pointer change. It is handled only when manager.k() is true, the text is
             * non-empty and manager.d and its d() are both non-null. Only then is the observer
             * updated with the position and the E.b_2 adjustment from second, change.a() called
             * and the BooleanRef in third set to true.
             */
            9 -> {
                val change = arg as PointerInputChange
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
                if (handled) {
                    change.a()
                    (third as Ref.BooleanRef).element = true
                }
                return Unit
            }
            10 -> return buildTextFieldContextMenu(arg)
            /**
             * Places the anchor at 0, 0 and then the label beside it. Whether the label counts as
             * wide depends on whether label.a exceeds the threshold converted through density.p0,
             * and that choice picks the insets. For example, with anchor.a at 100 and a 4 px
             * inset, x is 96 unless the bound from placementScope.b minus label.a is smaller.
             */
            11 -> {
                val placementScope = arg as W0.g0_2
                val label = first as W0.h0_2
                val labelWidth = label.a
                val threshold = h0.b_2.f
                val density: Density = second as W0.U_2
                var wide = true
                if (labelWidth <= density.p0(threshold)) {
                    wide = false
                }
                val horizontalInset = if (wide) c0.q_2.b else c0.q_2.d
                val verticalInset = if (wide) c0.q_2.c else c0.q_2.d
                val anchor = third as W0.h0_2
                W0.g0_2.l(placementScope, anchor, 0, 0)
                val labelX = Math.min(
                    anchor.a - density.p0(horizontalInset),
                    placementScope.b(c0.q_2.f, Float.POSITIVE_INFINITY).toInt() - label.a
                )
                // y is the vertical inset minus label.b, raised to the bound from placementScope.b
                // if that is larger. A 6 px inset with label.b at 20 gives -14.
                val negativeHeight = -label.b
                W0.g0_2.l(
                    placementScope, label, labelX,
                    Math.max(density.p0(verticalInset) + negativeHeight, placementScope.b(c0.q_2.e, Float.NEGATIVE_INFINITY).toInt())
                )
                return Unit
            }
            /**
             * Launches the animation toward target in the scope from first. invokeOnCompletion
             * runs its handler whether the job finishes, fails or is cancelled, so D1_2 with the
             * state and the callback in third runs in every case.
             */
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
            /**
             * The local names shadow the properties. c0.e3_2 receives first, second, the argument
             * and third, in that order.
             */
            14 -> {
                val value = arg as c0.f3_2
                val second = second as Function0<*>
                val callback = third as Function1<*, *>
                val first = first as Function0<*>
                return c0.e3_2(first, second, value, callback)
            }

            17 -> return addSemanticsAction(arg)
            18 -> return placeWithOffset(arg)

            21 -> return completeTask(arg)

            26 -> return registerSaveableKey(arg)

            /**
             * Builds a marker from a Pair of a Number and a Boolean, plus the three chart
             * components. Any Number is converted to Float, so Pair(3, true) gives 3.0f. Any other
             * element types make the casts throw.
             */
            3 -> {
                val pair = arg as Pair<*, *>
                val value = (pair.first as Number).toFloat()
                val flag = pair.second as Boolean
                val start = first as ChartComponent
                val middle = second as ChartComponent
                val end = third as ChartComponent
                return ChartMarkerState(start, middle, end, value, flag)
            }

            // LazyGridScopeImpl.item/items inlined into kind 2 (the mall grid):
                val gridScope = arg as H.g_2
                    val fullSpan = A.s1_2(headerKeyFactory, 6)
                    val headerContentType = E.W_2(13)
                    val headerWrapper = A.L2_2(headerContent, 1)
                    val wrappedHeader = s0.e_2(true, -291643851, headerWrapper)
                    val headerInterval = H.f_2(null, fullSpan, headerContentType, wrappedHeader)
                    /**
                     * The header interval is added with a count of 1 before the items, and
                     * gridScope.e is set once a header exists. With size 10, the header comes
                     * first and the ten item entries follow with the default span.
                     */
                    val intervals = gridScope.d
                    intervals.a(1, headerInterval)
                    gridScope.e = true
                    val defaultSpan = H.g_2.f
                    intervals.a(size, H.f_2(key, defaultSpan, contentType, wrappedItem))

