/*
 * Builds a body whose first row holds two chips that toggle the addMode state, followed by one of
 * two forms chosen by addMode. When addMode is false, it shows a contactId field and a date button
 * tied to contactName. When it is true, it shows fromDate, toDate and note fields and a date
 * button tied to amount. After these, if entries is non-null, it shows a Preview heading and one
 * row per entry with its formatted date and amount. Each text field gets a ValueUpdater bound to
 * its own state, and each date button gets a PickDateAction built from a state and context.
 */
package app.lending.ui

import E.J0_2
import android.content.Context
import app.lambdas.I2_2
import app.lambdas.Y3_2
import app.lambdas.h0_2
import app.lambdas.k0_2
import app.lambdas.m0_2
import app.lambdas.q4_2
import app.lambdas.r4
import app.lambdas.t2_2
import app.lambdas.*
import app.loan.ui.DateLabelRenderer as DateButtonContent
import app.loan.ui.DialogAction as PickDateAction
import androidx.compose.runtime.MutableState as i0_2
import composeruntime.F
import composeruntime.Q
import composeruntime.S
import composeruntime.T
import composeruntime.W
import composeruntime.b0
import composeruntime.f0
import composeruntime.i
import composeruntime.k
import composeruntime.l
import composeruntime.m
import composeruntime.m0
import composeruntime.p0
import composeruntime.q
import app.lending.ui.StringStateSetter as ValueUpdater
import java.text.SimpleDateFormat
import java.util.Date
import model.LendingEntry
import y0.*

/**
 * Composable body with two modes: one text field with a date button, or three text
 * fields with a date button followed by a preview of the given entries.
 */
class LendingListContent(
    val context: Context,
    val entries: List<LendingEntry>?,
    val addMode: i0_2<Boolean>,
    val contactId: i0_2<String>,
    val contactName: i0_2<Long?>,
    val dateFormat: SimpleDateFormat,
    val fromDate: i0_2<String>,
    val toDate: i0_2<String>,
    val note: i0_2<String>,
    val amount: i0_2<Long?>,
) : Function2<Any?, Any?, Any?> {

    // p1 is cast to the composer type, and p2 to a Number whose low two bits drive the check
    // below. Arguments of any other type make these casts throw.
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as composeruntime.L_2
        // The W() path is taken only when p2's low two bits equal 2 and F() returns true. For
        // example, p2 = 2 or 6 qualifies, while 1 or 3 always builds the content.
        if (((p2 as Number).toInt() and 3) == 2 && composer.F()) {
            composer.W()
        } else {
            // The same 8f spacing is used for the outer arrangement and the mode row.
            val spacing = 8f
            val columnArrangement = E.j_2.g(spacing)
            val modifier = y0.n_2.b
            val columnPolicy = E.y_2.a(columnArrangement, y0.b_2.m, composer, 6)
            val columnKeyHash = composer.T.hashCode()
            val columnLocals = composer.m()
            val columnModifier = y0.a_2.c(composer, modifier)
            val nodeFactory = Y0.h_2.b
            // Every node here is set up in one order: f0; then l with the factory when S is true,
            // or p0 otherwise; then the measure policy, locals, key hash, the h step and the
            // modifier, before any children. The mode row and each preview row repeat this order.
            composer.f0()
            if (composer.S) {
                composer.l(nodeFactory)
            } else {
                composer.p0()
            }
            val setMeasurePolicy = Y0.h_2.f
            i0.h_2.y(composer, columnPolicy, setMeasurePolicy)
            val setLocals = Y0.h_2.e
            i0.h_2.y(composer, columnLocals, setLocals)
            val setKeyHash = Y0.h_2.g
            i0.h_2.y(composer, columnKeyHash, setKeyHash)
            val applyKeyHash = Y0.h_2.h
            i0.h_2.v(composer, applyKeyHash)
            val setModifier = Y0.h_2.d
            i0.h_2.y(composer, columnModifier, setModifier)

            // Mode selection row
            val rowArrangement = E.j_2.g(spacing)
            val rowAlignment = y0.b_2.j
            val rowPolicy = J0_2.a(rowArrangement, rowAlignment, composer, 6)
            val rowKeyHash = composer.T.hashCode()
            val rowLocals = composer.m()
            val rowModifier = y0.a_2.c(composer, modifier)
            composer.f0()
            if (composer.S) {
                composer.l(nodeFactory)
            } else {
                composer.p0()
            }
            i0.h_2.y(composer, rowPolicy, setMeasurePolicy)
            i0.h_2.y(composer, rowLocals, setLocals)
            // For the mode row, the key hash and apply steps go through one helper call, whereas
            // the outer node uses separate y and v calls.
            androidx.fragment.app.a_2.u(rowKeyHash, composer, setKeyHash, composer, applyKeyHash)
            i0.h_2.y(composer, rowModifier, setModifier)
            val mode = addMode
            // Both chips read the same Boolean in opposite senses, so exactly one is selected:
            // false selects viewModeLabel, true selects addModeLabel.
            val notAddMode = !mode.value
            // Each chip callback sits between its own b0 key and q(false). A new StateUpdater (2
            // for the first chip, 3 for the second) is made only when Q() returns the empty
            // sentinel.
            composer.b0(-1453033827)
            var firstModeClick = composer.Q()
            val empty = i0.m_2.a
            if (firstModeClick === empty) {
                firstModeClick = StateUpdater(2, mode)
                composer.m0(firstModeClick)
            }
            composer.q(false)
            h0_2.e(notAddMode, firstModeClick as Function0<Unit>, ThemeTokens.viewModeLabel, null, false, null, null, null, null, null, composer, 432, 4088)
            val isAddMode = mode.value
            composer.b0(-1453029700)
            var secondModeClick = composer.Q()
            if (secondModeClick === empty) {
                secondModeClick = StateUpdater(3, mode)
                composer.m0(secondModeClick)
            }
            composer.q(false)
            h0_2.e(isAddMode, secondModeClick as Function0<Unit>, ThemeTokens.addModeLabel, null, false, null, null, null, null, null, composer, 432, 4088)
            // q(true) follows the mode row's children, matching the f0 that began that row.
            composer.q(true)

            // addMode is read again here to choose the form. Each branch starts with its own b0
            // key and ends with q(false), so the two forms never share that key.
            if (!mode.value) {
                composer.b0(-25526037)
                val value = contactId.value
                val fieldModifier = androidx.compose.foundation.layout.b_2.c(modifier, 1.0f)
                composer.b0(-416463499)
                var onContactIdChange = composer.Q()
                if (onContactIdChange === empty) {
                    // ValueUpdater gets 17 here and 18, 19 and 20 for the add-mode fields, each
                    // bound to the state whose value its field shows.
                    onContactIdChange = ValueUpdater(17, contactId)
                    composer.m0(onContactIdChange)
                }
                composer.q(false)
                t2_2.a(value, onContactIdChange as Function1<String, Unit>, fieldModifier, false, false, null, ThemeTokens.contactIdLabel, ThemeTokens.contactIdPlaceholder, null, null, null, false, null, null,
                        null, false, 0, 0, null, null, composer, 14156208, 0, 8388408)
                composer.b0(-416458388)
                // The date action is rebuilt when i(context) returns true or Q() yields the empty
                // sentinel. Both calls run on every pass, in this order.
                val contextChanged = composer.i(context)
                var pickDate = composer.Q()
                if (contextChanged || pickDate === empty) {
                    // In this form the date button and its DateButtonContent label both use
                    // contactName with dateFormat.
                    pickDate = PickDateAction(contactName, context, 15)
                    composer.m0(pickDate)
                }
                composer.q(false)
                I2_2.k(pickDate as Function0<Unit>, null, false, null, null, null, null, s0.f_2.e(193866036, DateButtonContent(contactName, dateFormat, 13), composer),
                        composer, 805306368, 510)
                composer.q(false)
            } else {
                composer.b0(-25084039)
                val value = fromDate.value
                val fromModifier = androidx.compose.foundation.layout.b_2.c(modifier, 1.0f)
                composer.b0(-416450310)
                var onFromDateChange = composer.Q()
                if (onFromDateChange === empty) {
                    onFromDateChange = ValueUpdater(18, fromDate)
                    composer.m0(onFromDateChange)
                }
                composer.q(false)
                // The from, to and note fields share the same flags and differ only in their
                // state, label and placeholder.
                t2_2.a(value, onFromDateChange as Function1<String, Unit>, fromModifier, false, false, null, ThemeTokens.fromDateLabel, ThemeTokens.fromDatePlaceholder, null, null, null, false, null, null,
                        null, false, 0, 0, null, null, composer, 14156208, 0, 8388408)
                val value1 = toDate.value
                val toModifier = androidx.compose.foundation.layout.b_2.c(modifier, 1.0f)
                composer.b0(-416443745)
                var onToDateChange = composer.Q()
                if (onToDateChange === empty) {
                    onToDateChange = ValueUpdater(19, toDate)
                    composer.m0(onToDateChange)
                }
                composer.q(false)
                t2_2.a(value1, onToDateChange as Function1<String, Unit>, toModifier, false, false, null, ThemeTokens.toDateLabel, ThemeTokens.toDatePlaceholder, null, null, null, false, null, null,
                        null, false, 0, 0, null, null, composer, 14156208, 0, 8388408)
                val value2 = note.value
                val noteModifier = androidx.compose.foundation.layout.b_2.c(modifier, 1.0f)
                composer.b0(-416436805)
                var onNoteChange = composer.Q()
                if (onNoteChange === empty) {
                    onNoteChange = ValueUpdater(20, note)
                    composer.m0(onNoteChange)
                }
                composer.q(false)
                t2_2.a(value2, onNoteChange as Function1<String, Unit>, noteModifier, false, false, null, ThemeTokens.noteLabel, ThemeTokens.notePlaceholder, null, null, null, false, null, null,
                        null, false, 0, 0, null, null, composer, 14156208, 0, 8388408)
                composer.b0(-416430832)
                val contextChanged = composer.i(context)
                var pickDate = composer.Q()
                if (contextChanged || pickDate === empty) {
                    // In add mode the date action and its label use amount instead of contactName,
                    // with their own numbers 16 and 14.
                    pickDate = PickDateAction(amount, context, 16)
                    composer.m0(pickDate)
                }
                composer.q(false)
                I2_2.k(pickDate as Function0<Unit>, null, false, null, null, null, null,
                        s0.f_2.e(-333527669, DateButtonContent(amount, dateFormat, 14), composer), composer, 805306368, 510)
                val preview = entries
                // A null entries list leaves out the preview entirely. An empty list still emits
                // the I2_2.f call and the Preview heading, but no rows.
                if (preview != null) {
                    I2_2.f(E.d_2.w(modifier, 0.0f, 4f, 1), 0.0f, 0L, composer, 6, 6)
                    val labelStyle = (composer.k(r4.a) as q4_2).o
                    val labelColor = (composer.k(m0_2.a) as k0_2).s
                    Y3_2.b("Preview", null, labelColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 6, 0, 131066)
                    composer.b0(-416415146)
                    // Each entry gets its own row node, set up in the same order as the outer node
                    // and holding the date and the amount. The q(true) at the end of each
                    // iteration pairs with that row's f0, and the q(false) after the loop ends the
                    // b0 group opened before it.
                    for (entry in preview) {
                        val entryModifier = androidx.compose.foundation.layout.b_2.c(modifier, 1.0f)
                        val entryPolicy = J0_2.a(E.j_2.f, rowAlignment, composer, 6)
                        val entryKeyHash = composer.T.hashCode()
                        val entryLocals = composer.m()
                        val entryRowModifier = y0.a_2.c(composer, entryModifier)
                        val entryNodeFactory = Y0.h_2.b
                        composer.f0()
                        if (composer.S) {
                            composer.l(entryNodeFactory)
                        } else {
                            composer.p0()
                        }
                        i0.h_2.y(composer, entryPolicy, Y0.h_2.f)
                        i0.h_2.y(composer, entryLocals, Y0.h_2.e)
                        i0.h_2.y(composer, entryKeyHash, Y0.h_2.g)
                        i0.h_2.v(composer, Y0.h_2.h)
                        i0.h_2.y(composer, entryRowModifier, Y0.h_2.d)
                        // entry.date goes through Date(long), that is milliseconds since the
                        // epoch, and is then formatted with the shared dateFormat.
                        val dateText = dateFormat.format(Date(entry.date))
                        val typography = r4.a
                        val bodyStyle = (composer.k(typography) as q4_2).l
                        // The one-slot array is created here but filled only after the date text
                        // is emitted. It carries the amount alone.
                        val formatArgs = arrayOfNulls<Any>(1)
                        Y3_2.b(dateText, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131070)
                        formatArgs[0] = entry.amount
                        // The amount is given the "%,.0f" pattern and the rupee sign. That pattern
                        // groups thousands and rounds away decimals, so 12345.6 becomes 12,346.
                        Y3_2.b(androidx.fragment.app.a_2.m(formatArgs, 1, "%,.0f", "\u20b9"), null, 0L, 0L, null, null, 0L,
                                null, 0L, 0, false, 0, 0, (composer.k(typography) as q4_2).l, composer, 0, 0, 131070)
                        composer.q(true)
                    }
                    composer.q(false)
                }
                composer.q(false)
            }
            // q(true) ends the sequence begun by the outer node's f0, after whichever form was
            // built.
            composer.q(true)
        }
        // Function2 needs a return value, so Unit is returned on both paths.
        return Unit
    }
}
