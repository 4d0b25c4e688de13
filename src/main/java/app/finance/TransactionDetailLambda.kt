/*
 * Implements a single two-argument function object whose invoke runs one of six bodies, chosen by
 * the kind field. Five bodies take a composer and an int and lay out a form, a submit button, a
 * transaction header, an action row or a transaction detail sheet. The sixth takes a pointer
 * change and a packed offset and reorders a list while it is dragged. Each secondary constructor
 * stores its arguments in the five generic fields in the order its branch later casts them back,
 * so a mismatched kind or field order can fail at a cast inside invoke. The drag body replaces the
 * view model's uiState value with a reordered copy, and the companion builds the type display
 * strings that the form's dropdown compares.
 */
package app.finance

import E.D0_2
import E.J0_2

import N.Q_2

import actions.ActionClick

import app.lambdas.I0_2
import app.lambdas.I2_2
import app.lambdas.Y3_2
import app.lambdas.h0_2
import app.lambdas.k0_2
import app.lambdas.m0_2
import app.lambdas.q4_2
import app.lambdas.r4
import app.lambdas.t2_2
import app.lambdas.*

import categories.CategoryComposables

import com.pritalia.app.data.local.SmsTransactionEntity

import common.Dropdowns
import common.TextFormat

import detail.CategoryClick
import detail.DetailComposables
import detail.DetailRows

import composeruntime.L_2
import composeruntime.i0_2
import androidx.compose.runtime.MutableFloatState
import composeruntime.F
import composeruntime.Q
import composeruntime.S
import composeruntime.T
import composeruntime.W
import composeruntime.b0
import composeruntime.f0
import composeruntime.g
import composeruntime.k
import composeruntime.l
import composeruntime.m
import composeruntime.m0
import composeruntime.p0
import composeruntime.q
import composeruntime.i
import composeruntime.j

import inputs.ValueChangeLambda

import menus.MenuContentLambda

import picker.PickerLambda

import app.evrovan.EvroVanUiState
import app.evrovan.EvroVanViewModel
import app.evrovan.GoalDashboardState

import submit.SubmitClick
import submit.SubmitComposables

import types.TypeOptions

import java.text.SimpleDateFormat
import java.util.Date
import y0.*
import n1.*
import E0.*
import G.h
import G.k
import G.i_2
import G.m
import G.n
import S0.a
import app.evrovan.id
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.ui.input.pointer.PointerInputChange

/**
 * Several composable and gesture lambda bodies in one class; [kind] selects which one runs.
 */
class TransactionDetailLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val fifth: Any?,
    @JvmField val kind: Int
) : Function2<Any?, Any?, Any> {

    /**
     * Drag handler (kind 1): uiState goes into first, listState into second, viewModel into third,
     * dragOffset into fourth and draggedItem into fifth, which are the slots branch 1 casts them
     * from.
     */
    constructor(
        listState: LazyListState,
        viewModel: EvroVanViewModel,
        dragOffset: MutableFloatState,
        draggedItem: GoalDashboardState,
        uiState: i0_2
    ) : this(uiState, listState, viewModel, dragOffset, draggedItem, 1)

    /**
     * Transaction header (kind 3): the expanded, category and custom-category holders fill first
     * to third, the entity fills fourth and the date format fills fifth.
     */
    constructor(
        entity: SmsTransactionEntity,
        dateFormat: SimpleDateFormat,
        expandedState: i0_2,
        categoryState: i0_2,
        customCategoryState: i0_2
    ) : this(expandedState, categoryState, customCategoryState, entity, dateFormat, 3)

    /**
     * Action row (kind 4): the two state holders fill first and second, the two-argument actions
     * fill third and fourth, and the no-argument action fills fifth, which branch 4 attaches
     * directly to the third button.
     */
    constructor(
        firstAction: Function2<*, *, *>,
        secondAction: Function2<*, *, *>,
        thirdAction: Function0<*>,
        firstState: i0_2,
        secondState: i0_2
    ) : this(firstState, secondState, firstAction, secondAction, thirdAction, 4)

    /**
     * Submit button (kind 2): the four state holders fill first to fourth and the four-argument
     * callback fills fifth, and all five reach SubmitClick in that order.
     */
    constructor(
        onSubmit: Function4<*, *, *, *, *>,
        firstState: i0_2,
        secondState: i0_2,
        thirdState: i0_2,
        fourthState: i0_2
    ) : this(firstState, secondState, thirdState, fourthState, onSubmit, 2)

    /**
     * Always returns Unit, and p1 and p2 are cast differently in each branch. Kind 0 and the else
     * branch (any kind outside 0 to 4) can only be reached through the primary constructor,
     * because every secondary constructor sets kind to 1, 2, 3 or 4.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any {
        // These three values are read once and shared by every branch below; empty is the marker
        // that each callback check compares against with ===.
        val modifier = y0.n_2.b
        val startAlignment = y0.b_2.m
        val empty = i0.m_2.a

        when (kind) {
            0 -> {
                val composer = p1 as L_2
                // When the low two bits of p2 are exactly 2 and composer.F() returns true, only
                // composer.W() runs and nothing below it is emitted. For example, p2 = 6 gives 6
                // and 3 = 2, while p2 = 7 gives 3 and always takes the full path.
                if (((p2 as Number).toInt() and 3) == 2 && composer.F()) {
                    composer.W()
                } else {
                    // Only kind 0 passes its modifier through y.z_2.n, with y.z_2.m(composer) and
                    // true, before building the layout; 10f goes to E.j_2.g to form the measure
                    // policy's first argument.
                    val scrollModifier = y.z_2.n(modifier, y.z_2.m(composer), true)
                    val measurePolicy = E.y_2.a(E.j_2.g(10f), startAlignment, composer, 6)
                    // Long.hashCode folds the 64-bit value as (int)(v xor (v ushr 32)), so T = 5
                    // gives 5 and T = 1L shl 32 gives 1.
                    val compositeKeyHash = java.lang.Long.hashCode(composer.T)
                    val localMap = composer.m()
                    val materialized = y0.a_2.c(composer, scrollModifier)
                    val constructor = Y0.h_2.b
                    // The same opening sequence appears in kinds 3 and 4, the else branch and its
                    // nested row: composer.f0(), then composer.l(constructor) when composer.S is
                    // true or composer.p0() otherwise, then the five i0.h_2 calls; the
                    // composer.q(true) after the last field matches it.
                    composer.f0()
                    if (composer.S) {
                        composer.l(constructor)
                    } else {
                        composer.p0()
                    }
                    // The measure policy, local map, key hash and materialized modifier are passed
                    // with the Y0.h_2 keys f, e, g, h and d, in the same order everywhere in this
                    // class.
                    i0.h_2.y(composer, measurePolicy, Y0.h_2.f)
                    i0.h_2.y(composer, localMap, Y0.h_2.e)
                    i0.h_2.y(composer, compositeKeyHash, Y0.h_2.g)
                    i0.h_2.v(composer, Y0.h_2.h)
                    i0.h_2.y(composer, materialized, Y0.h_2.d)

                    // Each of the five fields in this branch is a state holder whose value is cast
                    // to String, so any other value fails at the cast.
                    val typeState = first as i0_2
                    // The selected text and every option both pass through displayName, so the
                    // current value appears in the same form as its entry in the list.
                    val selectedType = displayName(typeState.value as String)
                    val typeOptions = TypeOptions.all.map { displayName(it) }
                    // Each composer.b0 call here is paired with the composer.q(false) after its
                    // callback check, so the calls stay balanced whichever way the check goes.
                    composer.b0(-1028537412)
                    var onTypeChange = composer.Q()
                    // A new ValueChangeLambda is built and handed to composer.m0 only when
                    // composer.Q() returned the empty marker; otherwise the returned object is
                    // used as the callback. The five fields use the same class with the numbers 24
                    // to 28, each with its own holder.
                    if (onTypeChange === empty) {
                        onTypeChange = ValueChangeLambda(24, typeState)
                        composer.m0(onTypeChange)
                    }
                    composer.q(false)
                    // Only the type is edited through a dropdown labelled Type, which receives the
                    // mapped option list and the cast callback.
                    Dropdowns.DropdownField(
                        "Type", selectedType, typeOptions, onTypeChange as (Any?) -> Unit,
                        null, null, false, null, null, composer, 3078, 496
                    )

                    val textState = second as i0_2
                    val text = textState.value as String
                    val textModifier = androidx.compose.foundation.layout.b_2.c(modifier, 1.0f)
                    composer.b0(-1028530576)
                    var onTextChange = composer.Q()
                    if (onTextChange === empty) {
                        onTextChange = ValueChangeLambda(25, textState)
                        composer.m0(onTextChange)
                    }
                    composer.q(false)
                    // Of the four text inputs, only this one passes a placeholder, and it passes
                    // no options object.
                    t2_2.a(
                        text, onTextChange as (Any?) -> Unit, textModifier, false, false, null,
                        FinanceComposables.textFieldLabel, FinanceComposables.textFieldPlaceholder,
                        null, null, null, false, null,
                        null, null, true, 0, 0, null, null, composer, 14156208, 12582912, 8257336
                    )

                    val numberState = third as i0_2
                    val number = numberState.value as String
                    // The number field and both decimal fields pass a Q_2 options object; this one
                    // differs from the decimal ones only in its second argument, 3 instead of 9.
                    val numberOptions = Q_2(0, 3, 123)
                    val numberModifier = androidx.compose.foundation.layout.b_2.c(modifier, 1.0f)
                    composer.b0(-1028519153)
                    var onNumberChange = composer.Q()
                    if (onNumberChange === empty) {
                        onNumberChange = ValueChangeLambda(26, numberState)
                        composer.m0(onNumberChange)
                    }
                    composer.q(false)
                    t2_2.a(
                        number, onNumberChange as (Any?) -> Unit, numberModifier, false, false, null,
                        FinanceComposables.numberFieldLabel, null, null, null, null, false, null,
                        numberOptions, null, true, 0, 0, null, null, composer, 1573296, 12779520, 8224696
                    )

                    val decimalState = fourth as i0_2
                    val decimal = decimalState.value as String
                    val decimalOptions = Q_2(0, 9, 123)
                    val decimalModifier = androidx.compose.foundation.layout.b_2.c(modifier, 1.0f)
                    composer.b0(-1028505714)
                    var onDecimalChange = composer.Q()
                    if (onDecimalChange === empty) {
                        onDecimalChange = ValueChangeLambda(27, decimalState)
                        composer.m0(onDecimalChange)
                    }
                    composer.q(false)
                    t2_2.a(
                        decimal, onDecimalChange as (Any?) -> Unit, decimalModifier, false, false, null,
                        FinanceComposables.decimalFieldLabel, null, null, null, null, false, null,
                        decimalOptions, null, true, 0, 0, null, null, composer, 1573296, 12779520, 8224696
                    )

                    // The fifth holder is handled exactly like the fourth, but with its own label
                    // and callback number 28.
                    val secondDecimalState = fifth as i0_2
                    val secondDecimal = secondDecimalState.value as String
                    val secondDecimalOptions = Q_2(0, 9, 123)
                    val secondDecimalModifier = androidx.compose.foundation.layout.b_2.c(modifier, 1.0f)
                    composer.b0(-1028492094)
                    var onSecondDecimalChange = composer.Q()
                    if (onSecondDecimalChange === empty) {
                        onSecondDecimalChange = ValueChangeLambda(28, secondDecimalState)
                        composer.m0(onSecondDecimalChange)
                    }
                    composer.q(false)
                    t2_2.a(
                        secondDecimal, onSecondDecimalChange as (Any?) -> Unit, secondDecimalModifier, false, false,
                        null, FinanceComposables.secondDecimalFieldLabel, null, null, null, null, false, null,
                        secondDecimalOptions, null, true, 0, 0, null, null, composer, 1573296, 12779520, 8224696
                    )
                    // Matches the composer.f0() opening sequence at the top of this branch.
                    composer.q(true)
                }
            }

            1 -> {
                // In the gesture branch, p1 is the pointer change and p2 carries a packed Long in
                // its a field; change.a() is called before the offset is touched.
                val change = p1 as PointerInputChange
                val dragAmount = (p2 as E0.b_2).a
                change.a()
                // dragOffset accumulates the y delta on every call, so an offset of 40 and a delta
                // of -12.5 give 27.5.
                val dragOffset = fourth as MutableFloatState
                val currentOffset = dragOffset.i()
                // The low 32 bits of the packed offset hold its y component.
                dragOffset.j(java.lang.Float.intBitsToFloat((dragAmount and 0xffffffffL).toInt()) + currentOffset)
                // The dragged entry is looked up in layoutInfo.k by comparing each element's i_2
                // with the dragged state's id; if no element matches, nothing more happens on this
                // call.
                val layoutInfo = (second as LazyListState).h()
                val draggedKey = (fifth as GoalDashboardState).id
                val draggedItem = (layoutInfo.k as Iterable<*>).firstOrNull {
                    (it as LazyListItemInfo).i_2 == draggedKey
                } as LazyListItemInfo?
                if (draggedItem != null) {
                    val dragged = draggedItem as LazyListItemInfo
                    // The centre is half of n plus m, using integer division before conversion, so
                    // m = 100 and n = 61 give 30 + 100 = 130. The target adds the already-updated
                    // drag offset, so an offset of 25 gives 155.
                    val draggedCenter = (dragged.n / 2 + dragged.m).toFloat()
                    val targetPosition = dragOffset.i() + draggedCenter
                    // The visible item, other than the dragged one, under the dragged item's centre.
                    val hoveredItem = (layoutInfo.k as Iterable<*>).firstOrNull {
                        val info = it as LazyListItemInfo
                        if (info.i_2 == draggedKey) {
                            false
                        } else {
                            // Both bounds are inclusive, and toInt truncates the target toward
                            // zero. With start 160 and n 60, targets from 160.0 through 220.9 all
                            // match, and where two neighbours share an edge the first match in
                            // list order wins.
                            val start = info.m
                            val end = info.n + start
                            val position = targetPosition.toInt()
                            start <= position && position <= end
                        }
                    } as LazyListItemInfo?
                    if (hoveredItem != null) {
                        // The indices come from the ui state holder in first, by id, but the list
                        // that gets rewritten comes from the view model's stateFlow; a -1 from
                        // either lookup stops both the move and the offset shift.
                        val uiState = first as i0_2
                        val fromIndex = (uiState.value as EvroVanUiState).items.indexOfFirst {
                            it.id == draggedKey
                        }
                        val toIndex = (uiState.value as EvroVanUiState).items.indexOfFirst {
                            it.id == (hoveredItem as LazyListItemInfo).i_2
                        }
                        if (fromIndex != -1 && toIndex != -1) {
                            val stateFlow = (third as EvroVanViewModel).uiState
                            val items = stateFlow.value.items
                            // Both indices must also differ and fall inside the view model's
                            // current list; otherwise the list is left unchanged, but the offset
                            // is still shifted below.
                            if (fromIndex != toIndex && fromIndex >= 0 && fromIndex < items.size &&
                                toIndex >= 0 && toIndex < items.size
                            ) {
                                val state = stateFlow.value
                                val reordered = items.toMutableList()
                                // removeAt followed by add moves a single element: [A, B, C, D]
                                // with from 0 and to 2 becomes [B, C, D] and then [B, C, A, D].
                                // The new list goes into a copy of the state, so the state's other
                                // fields carry over.
                                reordered.add(toIndex, reordered.removeAt(fromIndex))
                                stateFlow.value = state.copy(items = reordered)
                            }
                            // This runs whenever both indices were found, even if the reorder was
                            // skipped. The offset grows by the dragged m minus the hovered m, so
                            // 70 with m values 100 and 160 becomes 10.
                            dragOffset.j(dragOffset.i() + (dragged.m - (hoveredItem as LazyListItemInfo).m))
                        }
                    }
                }
            }

            2 -> {
                val composer = p1 as L_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.F()) {
                    composer.W()
                } else {
                    composer.b0(-248240221)
                    val onSubmit = fifth as Function4<Any?, Any?, Any?, Any?, Unit>
                    // The Boolean or does not short-circuit, so composer.g runs on all five values
                    // on every pass; using || instead would skip the later calls once one returns
                    // true.
                    val changed = composer.g(onSubmit) or composer.g(first) or composer.g(second) or
                        composer.g(third) or composer.g(fourth)
                    var onClick = composer.Q()
                    // A fresh SubmitClick is built when any of the five composer.g calls returns
                    // true or composer.Q() returned the empty marker; otherwise the returned
                    // object is reused.
                    if (changed || onClick === empty) {
                        onClick = SubmitClick(
                            onSubmit, first as i0_2, second as i0_2, third as i0_2, fourth as i0_2, 0
                        )
                        composer.m0(onClick)
                    }
                    composer.q(false)
                    // The button receives only the click, its content from SubmitComposables and
                    // fixed integer arguments; every other parameter is null or false.
                    I2_2.m(
                        onClick as () -> Unit, null, false, null, null, null,
                        SubmitComposables.buttonContent, composer, 805306368, 510
                    )
                }
            }

            3 -> {
                val composer = p1 as L_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.F()) {
                    composer.W()
                } else {
                    // Uses the same layout opening as kind 0, but with E.j_2.c instead of a 10f
                    // spacing, no y.z_2 modifier, and 0 as the last argument.
                    val measurePolicy = E.y_2.a(E.j_2.c, startAlignment, composer, 0)
                    val compositeKeyHash = java.lang.Long.hashCode(composer.T)
                    val localMap = composer.m()
                    val materialized = y0.a_2.c(composer, modifier)
                    val constructor = Y0.h_2.b
                    composer.f0()
                    if (composer.S) {
                        composer.l(constructor)
                    } else {
                        composer.p0()
                    }
                    i0.h_2.y(composer, measurePolicy, Y0.h_2.f)
                    i0.h_2.y(composer, localMap, Y0.h_2.e)
                    i0.h_2.y(composer, compositeKeyHash, Y0.h_2.g)
                    i0.h_2.v(composer, Y0.h_2.h)
                    i0.h_2.y(composer, materialized, Y0.h_2.d)

                    val entity = fourth as SmsTransactionEntity
                    val merchant = entity.merchant
                    // A null merchant shows as Unknown merchant, and either text goes through
                    // TextFormat.titleCase before display.
                    val title = TextFormat.titleCase(merchant ?: "Unknown merchant")
                    val typography = r4.a
                    // The title uses the h style of the q4_2 read from r4.a, while the subtitle
                    // below uses its l style and the s colour of the k0_2 read from m0_2.a.
                    val titleStyle = (composer.k(typography) as q4_2).h
                    Y3_2.b(
                        title, E.d_2.y(modifier, 0f, 0f, 0f, 2f, 7), 0L, 0L, null, null, 0L, null, 0L, 0, false,
                        0, 0, titleStyle, composer, 48, 0, 131068
                    )
                    // String.format without a locale uses the JVM default locale, so with comma
                    // grouping an amount of 12345.5 gives 12,345.50. The subtitle is the rupee
                    // sign, that amount, a middle dot and then the date formatted by the
                    // SimpleDateFormat in fifth.
                    val amountText = String.format("%,.2f", entity.amount)
                    // txnDate is passed to Date as milliseconds since the epoch.
                    val date = Date(entity.txnDate)
                    val subtitle = "\u20b9" + amountText + " \u00b7 " + (fifth as SimpleDateFormat).format(date)
                    val bodyStyle = (composer.k(typography) as q4_2).l
                    val secondaryColor = (composer.k(m0_2.a) as k0_2).s
                    Y3_2.b(
                        subtitle, E.d_2.y(modifier, 0f, 0f, 0f, 12f, 7), secondaryColor, 0L, null, null, 0L, null,
                        0L, 0, false, 0, 0, bodyStyle, composer, 48, 0, 131064
                    )

                    // The expanded flag and its PickerLambda (number 22) callback go to I0_2.a,
                    // and the menu content built by s0.f_2.e receives both the category holder and
                    // the expanded holder.
                    val expandedState = first as i0_2
                    val expanded = expandedState.value as Boolean
                    composer.b0(1529501953)
                    var onExpandedChange = composer.Q()
                    if (onExpandedChange === empty) {
                        onExpandedChange = PickerLambda(22, expandedState)
                        composer.m0(onExpandedChange)
                    }
                    composer.q(false)
                    val categoryState = second as i0_2
                    I0_2.a(
                        expanded, onExpandedChange as (Any?) -> Unit, null,
                        s0.f_2.e(-1201970387, MenuContentLambda(categoryState, expandedState, 14), composer),
                        composer, 3120, 4
                    )

                    // This b0 and the q(false) after the if surround the optional field whether or
                    // not it is shown; the inner b0 and q(false) surround only its callback check.
                    composer.b0(1529537822)
                    // Only the exact string Custom, with matching case, shows the extra field.
                    if (categoryState.value as String == "Custom") {
                        val customCategoryState = third as i0_2
                        val customCategory = customCategoryState.value as String
                        // The custom field passes Q_2(2, 0, 126), which differs from the options
                        // in kind 0, and its modifier adds 8f through E.d_2.y on top of
                        // b_2.c(modifier, 1.0f).
                        val customOptions = Q_2(2, 0, 126)
                        val customModifier = E.d_2.y(
                            androidx.compose.foundation.layout.b_2.c(modifier, 1.0f), 0f, 8f, 0f, 0f, 13
                        )
                        composer.b0(1529542587)
                        var onCustomChange = composer.Q()
                        if (onCustomChange === empty) {
                            onCustomChange = PickerLambda(23, customCategoryState)
                            composer.m0(onCustomChange)
                        }
                        composer.q(false)
                        t2_2.a(
                            customCategory, onCustomChange as (Any?) -> Unit, customModifier, false, false, null,
                            CategoryComposables.customCategoryLabel, null, null, null, null, false,
                            null, customOptions, null, false, 0, 0, null, null, composer, 1573296, 196608, 8355768
                        )
                    }
                    composer.q(false)
                    // q(false) matches the b0 opened before the Custom check, and q(true) matches
                    // this branch's opening sequence.
                    composer.q(true)
                }
            }

            4 -> {
                val composer = p1 as L_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.F()) {
                    composer.W()
                } else {
                    // Unlike kinds 0 and 3, this layout uses y0.b_2.o and passes 48, and it places
                    // three buttons in order.
                    val centerAlignment = y0.b_2.o
                    val measurePolicy = E.y_2.a(E.j_2.c, centerAlignment, composer, 48)
                    val compositeKeyHash = java.lang.Long.hashCode(composer.T)
                    val localMap = composer.m()
                    val materialized = y0.a_2.c(composer, modifier)
                    val constructor = Y0.h_2.b
                    composer.f0()
                    if (composer.S) {
                        composer.l(constructor)
                    } else {
                        composer.p0()
                    }
                    i0.h_2.y(composer, measurePolicy, Y0.h_2.f)
                    i0.h_2.y(composer, localMap, Y0.h_2.e)
                    i0.h_2.y(composer, compositeKeyHash, Y0.h_2.g)
                    i0.h_2.v(composer, Y0.h_2.h)
                    i0.h_2.y(composer, materialized, Y0.h_2.d)

                    // The first two buttons rebuild their ActionClick when composer.g reports a
                    // change in the action or the empty marker comes back. The state holders are
                    // not part of that check, so replacing a holder alone does not trigger a
                    // rebuild.
                    composer.b0(104349923)
                    val firstAction = third as Function2<Any?, Any?, Unit>
                    val firstChanged = composer.g(firstAction)
                    var onFirstClick = composer.Q()
                    val firstState = first as i0_2
                    val secondState = second as i0_2
                    if (firstChanged || onFirstClick === empty) {
                        // Both ActionClick objects share the same two holders and differ only in
                        // their action and in the tag: 1 for the first button and 2 for the
                        // second.
                        onFirstClick = ActionClick(firstAction, firstState, secondState, 1)
                        composer.m0(onFirstClick)
                    }
                    composer.q(false)
                    I2_2.m(
                        onFirstClick as () -> Unit, null, false, null, null, null,
                        DetailComposables.firstActionContent, composer, 805306368, 510
                    )

                    composer.b0(104353027)
                    val secondAction = fourth as Function2<Any?, Any?, Unit>
                    val secondChanged = composer.g(secondAction)
                    var onSecondClick = composer.Q()
                    if (secondChanged || onSecondClick === empty) {
                        onSecondClick = ActionClick(secondAction, firstState, secondState, 2)
                        composer.m0(onSecondClick)
                    }
                    composer.q(false)
                    I2_2.m(
                        onSecondClick as () -> Unit, null, false, null, null, null,
                        DetailComposables.secondActionContent, composer, 805306368, 510
                    )

                    val thirdContent = DetailComposables.thirdActionContent
                    // The third button uses the no-argument action from fifth directly as its
                    // click, with no b0 bracket and no callback check.
                    I2_2.m(fifth as () -> Unit, null, false, null, null, null, thirdContent, composer, 805306368, 510)
                    composer.q(true)
                }
            }

            else -> {
                val composer = p1 as L_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.F()) {
                    composer.W()
                } else {
                    val measurePolicy = E.y_2.a(E.j_2.c, startAlignment, composer, 0)
                    val compositeKeyHash = java.lang.Long.hashCode(composer.T)
                    val localMap = composer.m()
                    val materialized = y0.a_2.c(composer, modifier)
                    val constructor = Y0.h_2.b
                    composer.f0()
                    if (composer.S) {
                        composer.l(constructor)
                    } else {
                        composer.p0()
                    }
                    val setMeasurePolicy = Y0.h_2.f
                    i0.h_2.y(composer, measurePolicy, setMeasurePolicy)
                    val setLocalMap = Y0.h_2.e
                    i0.h_2.y(composer, localMap, setLocalMap)
                    val setKeyHash = Y0.h_2.g
                    i0.h_2.y(composer, compositeKeyHash, setKeyHash)
                    val applyKeyHash = Y0.h_2.h
                    i0.h_2.v(composer, applyKeyHash)
                    val setModifier = Y0.h_2.d
                    i0.h_2.y(composer, materialized, setModifier)

                    // In this branch first holds the entity, second an optional action that may be
                    // null, third the date format, fourth the source label and fifth the category
                    // callback.
                    val entity = first as SmsTransactionEntity
                    // The headline amount is the rupee sign plus the amount with grouping and two
                    // decimals, so 2500 becomes 2,500.00 after the sign in a comma-grouping
                    // locale; it is drawn in the f style with n1.x_2.s.
                    val amountText = "\u20b9" + String.format("%,.2f", entity.amount)
                    val headlineStyle = (composer.k(r4.a) as q4_2).f
                    val bold = n1.x_2.s
                    Y3_2.b(
                        amountText, E.d_2.y(modifier, 0f, 0f, 0f, 10f, 7), 0L, 0L, null, bold, 0L, null, 0L, 0,
                        false, 0, 0, headlineStyle, composer, 1572912, 0, 131004
                    )

                    // Row with the expense / income choice.
                    val spacing = E.j_2.g(6f)
                    // The nested row repeats the opening sequence with J0_2.a, reusing constructor
                    // and the four keys read above in the same order; the q(true) after the income
                    // chip matches it.
                    val rowModifier = E.d_2.y(modifier, 0f, 0f, 0f, 8f, 7)
                    val rowPolicy = J0_2.a(spacing, y0.b_2.j, composer, 6)
                    val rowKeyHash = java.lang.Long.hashCode(composer.T)
                    val rowLocalMap = composer.m()
                    val rowMaterialized = y0.a_2.c(composer, rowModifier)
                    composer.f0()
                    if (composer.S) {
                        composer.l(constructor)
                    } else {
                        composer.p0()
                    }
                    i0.h_2.y(composer, rowPolicy, setMeasurePolicy)
                    i0.h_2.y(composer, rowLocalMap, setLocalMap)
                    i0.h_2.y(composer, rowKeyHash, setKeyHash)
                    i0.h_2.v(composer, applyKeyHash)
                    i0.h_2.y(composer, rowMaterialized, setModifier)

                    // A null category, or any category other than income, counts as expense, so
                    // exactly one chip is selected: income selects only the income chip, and null
                    // or food selects only the expense chip.
                    val isExpense = entity.category != "income"
                    composer.b0(1072430752)
                    val entityChanged = composer.g(entity)
                    val onCategoryChanged = fifth as () -> Unit
                    // Both chips rebuild their CategoryClick when composer.g reports a change in
                    // the entity or the callback; the non-short-circuit or calls g on both values
                    // each time.
                    val expenseChanged = entityChanged or composer.g(onCategoryChanged)
                    var onExpenseClick = composer.Q()
                    if (expenseChanged || onExpenseClick === empty) {
                        // The last CategoryClick argument, 0 here and 1 for the income chip, is
                        // the only difference between the two click objects.
                        onExpenseClick = CategoryClick(entity, onCategoryChanged, 0)
                        composer.m0(onExpenseClick)
                    }
                    composer.q(false)
                    h0_2.e(
                        isExpense, onExpenseClick as () -> Unit, DetailComposables.expenseChipLabel, null, false,
                        null, null, null, null, null, composer, 384, 4088
                    )
                    val isIncome = entity.category == "income"
                    composer.b0(1072435840)
                    val incomeChanged = composer.g(entity) or composer.g(onCategoryChanged)
                    var onIncomeClick = composer.Q()
                    if (incomeChanged || onIncomeClick === empty) {
                        onIncomeClick = CategoryClick(entity, onCategoryChanged, 1)
                        composer.m0(onIncomeClick)
                    }
                    composer.q(false)
                    h0_2.e(
                        isIncome, onIncomeClick as () -> Unit, DetailComposables.incomeChipLabel, null, false,
                        null, null, null, null, null, composer, 384, 4088
                    )
                    composer.q(true)

                    composer.b0(772298331)
                    // The optional button appears only when second is non-null, while the b0
                    // before it and the q(false) after it run either way; its padding argument is
                    // a D0_2 built from four zeros.
                    val onOptionalAction = second as (() -> Unit)?
                    if (onOptionalAction != null) {
                        val zero = 0f
                        val noPadding = D0_2(zero, zero, zero, zero)
                        I2_2.m(
                            onOptionalAction, E.d_2.y(modifier, 0f, 0f, 0f, 4f, 7), false, null, null, noPadding,
                            DetailComposables.optionalActionContent, composer, 817889328, 380
                        )
                    }
                    composer.q(false)

                    // A null category shows as Uncategorized and any other value is title-cased,
                    // so this label is not the raw string tested by the income check above.
                    val category = entity.category
                    DetailRows.DetailRow(
                        "Category", TextFormat.titleCase(category ?: "Uncategorized"), composer, 6
                    )
                    // This branch uses the date format in third, whereas kind 3 uses the one in
                    // fifth.
                    val date = Date(entity.txnDate)
                    val dateText = (third as SimpleDateFormat).format(date)
                    DetailRows.DetailRow("Date", dateText, composer, 6)

                    // The payment row is skipped when paymentMethod is null, even if paymentApp is
                    // set; when both are present, the method label and the app are joined with a
                    // middle dot.
                    val paymentMethod = entity.paymentMethod
                    composer.b0(772316184)
                    if (paymentMethod != null) {
                        var methodText = TextFormat.paymentMethodLabel(paymentMethod)
                        val paymentApp = entity.paymentApp
                        if (paymentApp != null) {
                            methodText = methodText + " \u00b7 " + paymentApp
                        }
                        DetailRows.DetailRow("Payment method", methodText, composer, 6)
                    }
                    composer.q(false)

                    val bankSender = entity.bankSender
                    composer.b0(772323509)
                    // The bank row, like the balance row, appears only for a non-null value, and
                    // each b0 and q(false) pair runs regardless.
                    if (bankSender != null) {
                        DetailRows.DetailRow("Bank / sender", bankSender, composer, 6)
                    }
                    composer.q(false)

                    val balanceAfterTxn = entity.balanceAfterTxn
                    composer.b0(772325963)
                    if (balanceAfterTxn != null) {
                        DetailRows.DetailRow(
                            "Balance after",
                            "\u20b9" + String.format("%,.2f", balanceAfterTxn.toDouble()),
                            composer,
                            6
                        )
                    }
                    composer.q(false)

                    // These two rows are always shown: fourth is cast to String, and a synced
                    // value of false shows Not yet synced.
                    DetailRows.DetailRow("Added via", fourth as String, composer, 6)
                    DetailRows.DetailRow("Synced", if (entity.synced) "Yes" else "Not yet synced", composer, 6)
                    composer.q(true)
                }
            }
        }
        // Every branch falls through to here, so invoke yields Unit for every kind.
        return Unit
    }

    /**
     * Both functions are static through JvmStatic and call TypeOptions afresh each time.
     */
    companion object {
        /** The option an investment kind shows in the kind picker, as displayName draws it, so a pick maps back. */
        @JvmStatic
        fun formatLabel(kind: String): String = displayName(kind)

        /** Text shown for a type option: its prefix, two spaces, then its label. */
        @JvmStatic
        fun displayName(type: String): String {
            // Keys that share both prefix and label produce identical strings, so they appear as
            // duplicate entries in kind 0's option list.
            return TypeOptions.prefixOf(type) + "  " + TypeOptions.labelOf(type)
        }
    }
}
