package app.flow

import android.content.Context
import app.actions.StateResetAction
import app.cards.CardSectionModel
import app.flow.PressableCardCalls as PressableCard
import app.dashboard2.DashboardContent
import app.flow.FormSaveAction as Projection3
import app.networth.NetWorthViewModel
import app.networth.RunwayCardContent
import app.flow.TextFieldSetter as ContextHolder
import app.loan.ui.DateLabelRenderer
import app.flow.DueDatePickAction as StateUpdateAction
import app.ui.chips.PresetChipsContent
import app.flow.AppHelpersCalls as AppHelpersKt
import app.ui.todo.TodoTextStyles
import app.ui.todo.TodoUi
import app.wishlist.StateSetterLambda
import app.wishlist.WishlistComposables
import app.lambdas.I2_2
import app.lambdas.Y3_2
import app.lambdas.k0_2
import app.lambdas.m0_2
import app.lambdas.q4_2
import app.lambdas.r4
import app.lambdas.t2_2
import app.lambdas.*
import com.pritalia.app.data.local.WishlistItemEntity
import composeruntime.L_2
import composeruntime.i0_2
import composeruntime.F
import composeruntime.Q
import composeruntime.S
import composeruntime.T
import composeruntime.W
import composeruntime.b0
import composeruntime.f0
import composeruntime.g
import composeruntime.i
import composeruntime.k
import composeruntime.l
import composeruntime.m
import composeruntime.m0
import composeruntime.p0
import composeruntime.q
import java.text.SimpleDateFormat
import y0.*
import F0.*
import n1.*
import v.*

// kind selects which composable body this grouped lambda renders
class SectionContentLambda : Function3<Any?, Any?, Any?, Any?> {
    // Set from the constructor's last argument. invoke handles 1, 2 and 3 explicitly and sends
    // every other value, 0 included, to the dashboard branch. For kind 1, primary goes to
    // proFeatureCard, secondary holds the Boolean that picks the locked or unlocked card, and
    // tertiary is a NetWorthViewModel.
    val kind: Int
    // Kind 2 uses the fields this way: primary is the save Function5, secondary the title,
    // tertiary the preset selection, firstState the note, secondState the amount, extra a Context,
    // auxiliary the due date as Long? and trailing a SimpleDateFormat. Kind 3 uses them this way:
    // primary is a WishlistItemEntity?, and secondary through trailing are name, price, extra
    // amount, detail, note, the cancel callback and the save Function5.
    val primary: Any?
    val tertiary: Any?
    val firstState: Any?
    val secondState: Any?
    val extra: Any?
    val secondary: Any?
    val auxiliary: Any?
    val trailing: Any?

    constructor(
        primary: Any?,
        secondary: Any?,
        tertiary: Any?,
        firstState: i0_2,
        secondState: i0_2,
        extra: Any?,
        auxiliary: Any?,
        trailing: Any?,
        kind: Int
    ) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
        this.tertiary = tertiary
        this.firstState = firstState
        this.secondState = secondState
        this.extra = extra
        this.auxiliary = auxiliary
        this.trailing = trailing
    }

    // p2 must be the composer and p3 a Number. A field that doesn't match its kind fails here with
    // a ClassCastException, not at construction.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            1 -> {
                val composer = p2 as L_2
                val changed = (p3 as Number).toInt()
                // This parses as (changed and 0x11) == 16, so it holds only when bit 0x10 is set
                // and bit 0x01 is clear, as in 16 or 48 but not 17. Only then is composer.F()
                // consulted, and if both hold the branch just calls composer.W().
                if (changed and 0x11 == 16 && composer.F()) {
                    composer.W()
                } else if (!((secondary as i0_2).value as Boolean)) {
                    composer.b0(1164079794)
                    AppHelpersKt.proFeatureCard("Income-loss runway is a PRO feature", "See how many months your liquid net worth would cover essentials + EMIs if your income stopped.", primary as Q2.F_2, null, composer, 54, 8)
                    composer.q(false)
                } else {
                    composer.b0(1164473804)
                    // The background passed to PressableCard.show is F0.u_2 of the colour field
                    // read through composer.k(m0_2.a). RunwayCardContent gets the view model and
                    // the five state holders in constructor order.
                    val dialogModifier = androidx.compose.foundation.layout.b_2.c(y0.n_2.b, 1.0f)
                    val color = (composer.k(m0_2.a) as k0_2).a
                    val background = F0.u_2(color)
                    val viewModel = tertiary as NetWorthViewModel
                    val auxiliaryState = auxiliary as i0_2
                    val trailingState = trailing as i0_2
                    val first = firstState as i0_2
                    val second = secondState as i0_2
                    val extraState = extra as i0_2
                    PressableCard.show(dialogModifier, null, background, s0.f_2.e(1713160952, RunwayCardContent(viewModel, first, second, extraState, auxiliaryState, trailingState, 1), composer), composer, 3078, 2)
                    composer.q(false)
                }
                return Unit
            }
            2 -> {
                val composer = p2 as L_2
                val changed = (p3 as Number).toInt()
                if (changed and 0x11 != 16 || !composer.F()) {
                    val expand = y0.n_2.b
                    val dialogModifier = E.d_2.u(expand, 12f)
                    val spacing = 6f
                    val columnMeasurePolicy = E.y_2.a(E.j_2.g(spacing), y0.b_2.m, composer, 6)
                    val hash = composer.T.hashCode()
                    val scope = composer.m()
                    val materialized = y0.a_2.c(composer, dialogModifier)
                    val required = Y0.h_2.b
                    // After composer.f0(), either composer.l(Y0.h_2.b) or composer.p0() runs,
                    // depending on composer.S. Then four i0.h_2.y calls and one i0.h_2.v call
                    // follow in a fixed order. The row below and both containers in kind 3 repeat
                    // this sequence, and each f0 is matched by a later composer.q(true).
                    composer.f0()
                    if (composer.S) {
                        composer.l(required)
                    } else {
                        composer.p0()
                    }
                    i0.h_2.y(composer, columnMeasurePolicy, Y0.h_2.f)
                    i0.h_2.y(composer, scope, Y0.h_2.e)
                    i0.h_2.y(composer, hash, Y0.h_2.g)
                    i0.h_2.v(composer, Y0.h_2.h)
                    i0.h_2.y(composer, materialized, Y0.h_2.d)
                    Y3_2.b("Add todo", null, 0L, 0L, null, n1.x_2.f, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572870, 0, 262078)
                    composer.b0(-1523025486)
                    val title = secondary as i0_2
                    val selection = tertiary as i0_2
                    // Each preset group adds a name label and a chip flow, and PresetChipsContent
                    // gets the group's items with the title and selection holders. The loop sits
                    // inside the b0(-1523025486) group, which is closed right after it, so an
                    // empty presetGroups leaves just that open and close.
                    for (pair in TodoUi.presetGroups) {
                        val name = pair.first
                        val items = pair.second
                        val textStyle = (composer.k(r4.a) as q4_2).n
                        Y3_2.b(name, E.d_2.y(expand, 0f, 4f, 0f, 0f, 13), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 48, 0, 131068)
                        E.Q_2.a(null, E.j_2.g(spacing), E.j_2.g(spacing), null, 0, 0, s0.f_2.e(1034904747, PresetChipsContent(items, title, selection, 8), composer), composer, 1573296, 57)
                    }
                    composer.q(false)
                    val titleValue = title.value as String
                    val titleKeyboard = N.Q_2(3, 0, 126)
                    val titleModifier = androidx.compose.foundation.layout.b_2.c(expand, 1f)
                    composer.b0(-1522999896)
                    // The setter comes from composer.Q(). A new ContextHolder(11, title) is built
                    // and passed to composer.m0 only when Q returns the i0.m_2.a instance, with no
                    // change check on the holder, unlike kind 3. Note and amount repeat this
                    // pattern with 12 and 13.
                    var titleSetter = composer.Q()
                    val empty = i0.m_2.a
                    if (titleSetter === empty) {
                        titleSetter = ContextHolder(11, title)
                        composer.m0(titleSetter)
                    }
                    composer.q(false)
                    t2_2.a(titleValue, titleSetter as (String) -> Unit, titleModifier, false, false, null, TodoTextStyles.titleLabel, TodoTextStyles.titlePlaceholder, null, null, null, false, null, titleKeyboard, null, false, 0, 0, null, null, composer, 14156208, 196608, 8355640)
                    val note = firstState as i0_2
                    val noteValue = note.value as String
                    val noteKeyboard = N.Q_2(3, 0, 126)
                    val noteModifier = androidx.compose.foundation.layout.b_2.c(expand, 1f)
                    composer.b0(-1522989618)
                    var noteSetter = composer.Q()
                    if (noteSetter === empty) {
                        noteSetter = ContextHolder(12, note)
                        composer.m0(noteSetter)
                    }
                    composer.q(false)
                    t2_2.a(noteValue, noteSetter as (String) -> Unit, noteModifier, false, false, null, TodoTextStyles.noteLabel, TodoTextStyles.notePlaceholder, null, null, null, false, null, noteKeyboard, null, false, 0, 0, null, null, composer, 14156208, 196608, 8355640)
                    val amount = secondState as i0_2
                    val amountValue = amount.value as String
                    // The amount field passes a different N.Q_2 argument triple from the title and
                    // note fields.
                    val amountKeyboard = N.Q_2(0, 9, 123)
                    val amountModifier = androidx.compose.foundation.layout.b_2.c(expand, 1f)
                    composer.b0(-1522976055)
                    var amountSetter = composer.Q()
                    if (amountSetter === empty) {
                        amountSetter = ContextHolder(13, amount)
                        composer.m0(amountSetter)
                    }
                    composer.q(false)
                    t2_2.a(amountValue, amountSetter as (String) -> Unit, amountModifier, false, false, null, TodoTextStyles.amountLabel, TodoTextStyles.amountPlaceholder, null, null, null, false, null, amountKeyboard, null, false, 0, 0, null, null, composer, 14156208, 196608, 8355640)
                    val verticalAlignment = y0.b_2.k
                    val measurePolicy = E.J0_2.a(E.j_2.a, verticalAlignment, composer, 48)
                    val rowHash = composer.T.hashCode()
                    val localMap = composer.m()
                    val rowModifier = y0.a_2.c(composer, expand)
                    val rowNode = Y0.h_2.b
                    composer.f0()
                    if (composer.S) {
                        composer.l(rowNode)
                    } else {
                        composer.p0()
                    }
                    i0.h_2.y(composer, measurePolicy, Y0.h_2.f)
                    i0.h_2.y(composer, localMap, Y0.h_2.e)
                    i0.h_2.y(composer, rowHash, Y0.h_2.g)
                    i0.h_2.v(composer, Y0.h_2.h)
                    i0.h_2.y(composer, rowModifier, Y0.h_2.d)
                    composer.b0(-1655691356)
                    val context = extra as Context
                    // The date-pick action is rebuilt when composer.i(context) is true or Q
                    // returns i0.m_2.a, so a new Context yields a new StateUpdateAction bound to
                    // the same due-date holder.
                    val contextChanged = composer.i(context)
                    var pickDate = composer.Q()
                    val dueDate = auxiliary as i0_2
                    if (contextChanged || pickDate === empty) {
                        pickDate = StateUpdateAction(context, dueDate, 7)
                        composer.m0(pickDate)
                    }
                    composer.q(false)
                    val dateFormat = trailing as SimpleDateFormat
                    I2_2.k(pickDate as () -> Unit, null, false, null, null, null, null, s0.f_2.e(682118189, DateLabelRenderer(dueDate, dateFormat, 7), composer), composer, 805306368, 510)
                    composer.b0(-1655669744)
                    // The clear button exists only while the due date holds a non-null Long. The
                    // outer b0(-1655669744)/q(false) pair is emitted either way.
                    if ((dueDate.value as Long?) != null) {
                        composer.b0(-1655667797)
                        var clearDate = composer.Q()
                        if (clearDate === empty) {
                            clearDate = StateResetAction(2, dueDate)
                            composer.m0(clearDate)
                        }
                        composer.q(false)
                        I2_2.m(clearDate as () -> Unit, null, false, null, null, null, TodoTextStyles.clearDateText, composer, 805306374, 510)
                    }
                    composer.q(false)
                    composer.q(true)
                    // Save is enabled only when the title has a non-whitespace character: "" and "
                    // " disable it, and " a " enables it. Note and amount play no part.
                    val enabled = !(title.value as String).isBlank()
                    val saveModifier = E.d_2.y(expand, 0f, 4f, 0f, 0f, 13)
                    composer.b0(-1522934225)
                    val onSave = primary as Function5<*, *, *, *, *, *>
                    // The save action is rebuilt only when composer.g(onSave) is true or Q returns
                    // i0.m_2.a. The state holders passed to Projection3 with kind 2 are not part
                    // of that check.
                    val onSaveChanged = composer.g(onSave)
                    var save = composer.Q()
                    if (onSaveChanged || save === empty) {
                        val action = Projection3(onSave, title, note, amount, selection, dueDate, 2)
                        composer.m0(action)
                        save = action
                    }
                    composer.q(false)
                    I2_2.m(save as () -> Unit, saveModifier, enabled, null, null, null, TodoTextStyles.addText, composer, 805306416, 504)
                    composer.q(true)
                } else {
                    composer.W()
                }
                return Unit
            }
            // Kind 3 builds the wishlist form under the same bit test as kind 1. The container
            // setup matches kind 2, but it keeps the Y0.h_2 values in locals so the row below can
            // reuse them along with the same Y0.h_2.b value.
            3 -> {
                val composer = p2 as L_2
                val changed = (p3 as Number).toInt()
                if (changed and 0x11 == 16 && composer.F()) {
                    composer.W()
                } else {
                    val expand = y0.n_2.b
                    val dialogModifier = E.d_2.u(expand, 12f)
                    val columnMeasurePolicy = E.y_2.a(E.j_2.g(6f), y0.b_2.m, composer, 6)
                    val hash = composer.T.hashCode()
                    val scope = composer.m()
                    val materialized = y0.a_2.c(composer, dialogModifier)
                    val required = Y0.h_2.b
                    composer.f0()
                    if (composer.S) {
                        composer.l(required)
                    } else {
                        composer.p0()
                    }
                    val setMeasurePolicy = Y0.h_2.f
                    i0.h_2.y(composer, columnMeasurePolicy, setMeasurePolicy)
                    val setLocals = Y0.h_2.e
                    i0.h_2.y(composer, scope, setLocals)
                    val setHash = Y0.h_2.g
                    i0.h_2.y(composer, hash, setHash)
                    val hashUpdate = Y0.h_2.h
                    i0.h_2.v(composer, hashUpdate)
                    val setModifier = Y0.h_2.d
                    i0.h_2.y(composer, materialized, setModifier)
                    // A null primary gives the add heading, and a non-null WishlistItemEntity
                    // gives the edit heading. Within this branch, primary is read only here.
                    Y3_2.b(if ((primary as WishlistItemEntity?) == null) "Add wishlist item" else "Edit wishlist item", null, 0L, 0L, null, n1.x_2.f, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262078)
                    val name = secondary as i0_2
                    val nameValue = name.value as String
                    val nameKeyboard = N.Q_2(2, 0, 126)
                    val nameModifier = androidx.compose.foundation.layout.b_2.c(expand, 1f)
                    composer.b0(1485936176)
                    // Unlike kind 2, each wishlist setter is also rebuilt when composer.g reports
                    // that its holder changed. A new holder then gets a fresh ContextHolder (26 to
                    // 29), or for the note a StateSetterLambda(0, note).
                    val nameChanged = composer.g(name)
                    var nameSetter = composer.Q()
                    val empty = i0.m_2.a
                    if (nameChanged || nameSetter === empty) {
                        nameSetter = ContextHolder(26, name)
                        composer.m0(nameSetter)
                    }
                    composer.q(false)
                    t2_2.a(nameValue, nameSetter as (String) -> Unit, nameModifier, false, false, null, WishlistComposables.nameLabel, WishlistComposables.namePlaceholder, null, null, null, false, null, nameKeyboard, null, false, 0, 0, null, null, composer, 14156160, 196608, 8355640)
                    val price = tertiary as i0_2
                    val priceValue = price.value as String
                    val priceKeyboard = N.Q_2(0, 3, 123)
                    val priceModifier = androidx.compose.foundation.layout.b_2.c(expand, 1f)
                    composer.b0(1485946770)
                    val priceChanged = composer.g(price)
                    var priceSetter = composer.Q()
                    if (priceChanged || priceSetter === empty) {
                        priceSetter = ContextHolder(27, price)
                        composer.m0(priceSetter)
                    }
                    composer.q(false)
                    t2_2.a(priceValue, priceSetter as (String) -> Unit, priceModifier, false, false, null, WishlistComposables.priceLabel, WishlistComposables.pricePlaceholder, null, null, null, false, null, priceKeyboard, null, false, 0, 0, null, null, composer, 14156160, 196608, 8355640)
                    val extraAmount = firstState as i0_2
                    val extraAmountValue = extraAmount.value as String
                    val extraAmountKeyboard = N.Q_2(0, 3, 123)
                    val extraAmountModifier = androidx.compose.foundation.layout.b_2.c(expand, 1f)
                    composer.b0(1485956369)
                    val extraAmountChanged = composer.g(extraAmount)
                    var extraAmountSetter = composer.Q()
                    if (extraAmountChanged || extraAmountSetter === empty) {
                        extraAmountSetter = ContextHolder(28, extraAmount)
                        composer.m0(extraAmountSetter)
                    }
                    composer.q(false)
                    t2_2.a(extraAmountValue, extraAmountSetter as (String) -> Unit, extraAmountModifier, false, false, null, WishlistComposables.extraAmountLabel, WishlistComposables.extraAmountPlaceholder, null, null, null, false, null, extraAmountKeyboard, null, false, 0, 0, null, null, composer, 14156160, 196608, 8355640)
                    val detail = secondState as i0_2
                    val detailValue = detail.value as String
                    val detailModifier = androidx.compose.foundation.layout.b_2.c(expand, 1f)
                    composer.b0(1485965648)
                    val detailChanged = composer.g(detail)
                    var detailSetter = composer.Q()
                    if (detailChanged || detailSetter === empty) {
                        detailSetter = ContextHolder(29, detail)
                        composer.m0(detailSetter)
                    }
                    composer.q(false)
                    // The detail field passes null where the other fields pass an N.Q_2 value, and
                    // its last two mask arguments differ from theirs.
                    t2_2.a(detailValue, detailSetter as (String) -> Unit, detailModifier, false, false, null, WishlistComposables.detailLabel, WishlistComposables.detailPlaceholder, null, null, null, false, null, null, null, false, 0, 0, null, null, composer, 14156160, 0, 8388408)
                    val note = extra as i0_2
                    val noteValue = note.value as String
                    val noteKeyboard = N.Q_2(3, 0, 126)
                    val noteModifier = androidx.compose.foundation.layout.b_2.c(expand, 1f)
                    composer.b0(1485972145)
                    val noteChanged = composer.g(note)
                    var noteSetter = composer.Q()
                    if (noteChanged || noteSetter === empty) {
                        noteSetter = StateSetterLambda(0, note)
                        composer.m0(noteSetter)
                    }
                    composer.q(false)
                    // The note field passes 2 where the other fields pass 0 before the trailing
                    // nulls, and its mask values differ too.
                    t2_2.a(noteValue, noteSetter as (String) -> Unit, noteModifier, false, false, null, WishlistComposables.noteLabel, WishlistComposables.notePlaceholder, null, null, null, false, null, noteKeyboard, null, false, 0, 2, null, null, composer, 14156160, 805502976, 7831352)
                    val rowModifier = androidx.compose.foundation.layout.b_2.c(expand, 1f)
                    val measurePolicy = E.J0_2.a(E.j_2.b, y0.b_2.j, composer, 6)
                    val rowHash = composer.T.hashCode()
                    val localMap = composer.m()
                    val materializedRow = y0.a_2.c(composer, rowModifier)
                    composer.f0()
                    if (composer.S) {
                        composer.l(required)
                    } else {
                        composer.p0()
                    }
                    i0.h_2.y(composer, measurePolicy, setMeasurePolicy)
                    i0.h_2.y(composer, localMap, setLocals)
                    i0.h_2.y(composer, rowHash, setHash)
                    i0.h_2.v(composer, hashUpdate)
                    i0.h_2.y(composer, materializedRow, setModifier)
                    val cancelText = WishlistComposables.cancelText
                    // Cancel gets auxiliary itself as its click function, with no Q/m0 lookup.
                    I2_2.m(auxiliary as () -> Unit, null, false, null, null, null, cancelText, composer, 805306368, 510)
                    // Save needs a non-blank name and a price that parses as a Double above zero.
                    // "12.5" enables it, while "0", "-3", "" and "abc" disable it, since a failed
                    // parse becomes 0.0. Extra amount, detail and note do not affect it.
                    val enabled = if (!(name.value as String).isBlank()) {
                        ((price.value as String).toDoubleOrNull() ?: 0.0) > 0.0
                    } else {
                        false
                    }
                    composer.b0(546435110)
                    // Boolean or does not short-circuit, so all six composer.g calls run on every
                    // pass. Any true result rebuilds Projection3, which gets the holders in the
                    // order price, name, extra amount, detail, note, with kind 3.
                    val fieldsChanged = composer.g(price) or composer.g(name)
                    val onSave = trailing as Function5<*, *, *, *, *, *>
                    val inputsChanged = fieldsChanged or composer.g(onSave) or composer.g(extraAmount) or composer.g(detail) or composer.g(note)
                    var save = composer.Q()
                    if (inputsChanged || save === empty) {
                        val action = Projection3(onSave, price, name, extraAmount, detail, note, 3)
                        composer.m0(action)
                        save = action
                    }
                    composer.q(false)
                    I2_2.m(save as () -> Unit, null, enabled, null, null, null, WishlistComposables.saveText, composer, 805306368, 506)
                    // These two q(true) calls close the row and then the column opened by the two
                    // f0 calls, innermost first.
                    composer.q(true)
                    composer.q(true)
                }
                return Unit
            }
            else -> {
                val composer = p2 as L_2
                val changed = (p3 as Number).toInt()
                if (changed and 0x11 == 16 && composer.F()) {
                    composer.W()
                } else {
                    val booleanValue = (primary as i0_2).value as Boolean
                    val enter = v.P_2.c().a(v.P_2.d(null, 3))
                    val exit = v.P_2.h().a(v.P_2.e(null, 3))
                    val second = secondState as i0_2
                    val auxiliaryState = auxiliary as i0_2
                    val trailingState = trailing as i0_2
                    val model = secondary as CardSectionModel
                    val entries = tertiary as List<*>
                    val first = firstState as i0_2
                    val extraState = extra as i0_2
                    v.y_2.c(booleanValue, null, enter, exit, null, s0.f_2.e(264514717, DashboardContent(model, entries, first, second, extraState, auxiliaryState, trailingState), composer), composer, 200064, 18)
                }
                return Unit
            }
        }
    }
}
