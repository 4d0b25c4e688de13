package app.expense

import E.B_2
import E.J0_2
import E.y_2
import N.Q_2
import android.content.Context
import app.loan.ui.DateLabelRenderer
import app.loan.ui.DialogAction
import app.loan.ui.FormStateUpdater
import app.lambdas.LocationFieldLabel
import app.gesture.StateUpdater
import app.lambdas.I2_2
import app.lambdas.Y3_2
import app.lambdas.h0_2
import app.lambdas.t2_2
import com.pritalia.app.data.local.ParkingTicketEntity
import composeruntime.L_2
import composeruntime.i0_2
import java.text.SimpleDateFormat
import n1.x_2

/** Body of the add / edit payment form card. */
class TicketEditorContent(
    val ticket: ParkingTicketEntity?,
    val amountState: i0_2<String>,
    val locationState: i0_2<String>,
    val context: Context,
    val dateState: i0_2<String>,
    val notesState: i0_2<String>,
    val kindState: i0_2<String>,
    val dateFormat: SimpleDateFormat,
    val onCancel: Function0<Unit>,
    val onSubmit: Function5<*, *, *, *, *, Unit>
) : Function3<B_2, L_2, Int, Unit> {
    /**
     * Draws the title, kind chips, amount, location, date, notes and a Cancel/Save row inside one
     * column.
     */
    override fun invoke(scope: B_2, composer: L_2, changed: Int) {
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((changed and 0x11) == 16 && composer.F()) {
            composer.W()
        } else {
            val baseModifier = y0.n_2.b
            val paddedModifier = E.d_2.u(baseModifier, 12f)
            val spacing = 8f
            val formPolicy = y_2.a(E.j_2.g(spacing), y0.b_2.m, composer, 6)
            val formHash = composer.T.hashCode()
            val formLocals = composer.m()
            val formModifier = y0.a_2.c(composer, paddedModifier)
            val nodeFactory = Y0.h_2.b
            // Form column node
            composer.f0()
            // When composer.S is set, a new node is built from nodeFactory. Otherwise the node
            // already in place is reused.
            if (composer.S) {
                composer.l(nodeFactory)
            } else {
                composer.p0()
            }
            // The policy, locals, hash and modifier setters are applied to the node just opened.
            // The chip, button and form nodes all share them.
            val setPolicy = Y0.h_2.f
            i0.h_2.y(composer, formPolicy, setPolicy)
            val setLocals = Y0.h_2.e
            i0.h_2.y(composer, formLocals, setLocals)
            val setHash = Y0.h_2.g
            i0.h_2.y(composer, formHash, setHash)
            val applyHash = Y0.h_2.h
            i0.h_2.v(composer, applyHash)
            val setModifier = Y0.h_2.d
            i0.h_2.y(composer, formModifier, setModifier)
            Y3_2.b(
                if (ticket == null) "Add a payment" else "Edit payment", null, 0L, 0L, null, x_2.f, 0L, null, 0L, 0,
                false, 0, 0, null, composer, 1572864, 0, 262078
            )

            // Row of kind chips
            val chipArrangement = E.j_2.g(spacing)
            val rowAlignment = y0.b_2.j
            val chipRowPolicy = J0_2.a(chipArrangement, rowAlignment, composer, 6)
            val chipRowHash = composer.T.hashCode()
            val chipRowLocals = composer.m()
            val chipRowModifier = y0.a_2.c(composer, baseModifier)
            composer.f0()
            if (composer.S) {
                composer.l(nodeFactory)
            } else {
                composer.p0()
            }
            i0.h_2.y(composer, chipRowPolicy, setPolicy)
            i0.h_2.y(composer, chipRowLocals, setLocals)
            androidx.fragment.app.a_2.u(chipRowHash, composer, setHash, composer, applyHash)
            i0.h_2.y(composer, chipRowModifier, setModifier)
            // This is an exact string match. A kind other than "PARKING" or "TOLL" leaves both
            // chips unselected.
            val parkingSelected = kindState.value == "PARKING"
            // The callback is cached in the composer slot. It is rebuilt only when kindState
            // changes or the slot is still empty, as on the first pass.
            composer.b0(625126052)
            val kindChanged = composer.g(kindState)
            var selectParking = composer.Q()
            val empty = i0.m_2.a
            if (kindChanged || selectParking === empty) {
                selectParking = FormStateUpdater(19, kindState)
                composer.m0(selectParking)
            }
            composer.q(false)
            h0_2.e(
                parkingSelected, selectParking as () -> Unit, PaymentComposables.parkingChipLabel, null, false, null,
                null, null, null, null, composer, 384, 4088
            )
            val tollSelected = kindState.value == "TOLL"
            composer.b0(625129729)
            val kindChangedForToll = composer.g(kindState)
            var selectToll = composer.Q()
            if (kindChangedForToll || selectToll === empty) {
                selectToll = FormStateUpdater(20, kindState)
                composer.m0(selectToll)
            }
            composer.q(false)
            h0_2.e(
                tollSelected, selectToll as () -> Unit, PaymentComposables.tollChipLabel, null, false, null, null, null,
                null, null, composer, 384, 4088
            )
            // Closes the chip row node opened at 128. Every f0 needs its matching q(true), or
            // later children nest under the wrong node.
            composer.q(true)

            // Amount field
            val amount = amountState.value
            val amountKeyboard = Q_2(0, 9, 123)
            val amountModifier = androidx.compose.foundation.layout.b_2.c(baseModifier, 1.0f)
            composer.b0(1287085024)
            val amountChanged = composer.g(amountState)
            var onAmountChange = composer.Q()
            // The cached handler is rebuilt only when amountState changes, so it never writes to
            // an old state object.
            if (amountChanged || onAmountChange === empty) {
                onAmountChange = StateUpdater(23, amountState)
                composer.m0(onAmountChange)
            }
            composer.q(false)
            t2_2.a(
                amount, onAmountChange as (String) -> Unit, amountModifier, false, false, null,
                PaymentComposables.amountLabel, PaymentComposables.amountPlaceholder, null, null, null, false, null,
                amountKeyboard, null, false, 0, 0, null, null, composer, 14156160, 196608, 8355640
            )

            // Location field, labelled by the selected kind
            val location = locationState.value
            val locationKeyboard = Q_2(2, 0, 126)
            val locationModifier = androidx.compose.foundation.layout.b_2.c(baseModifier, 1.0f)
            composer.b0(1287096578)
            val locationChanged = composer.g(locationState)
            var onLocationChange = composer.Q()
            if (locationChanged || onLocationChange === empty) {
                onLocationChange = StateUpdater(24, locationState)
                composer.m0(onLocationChange)
            }
            composer.q(false)
            t2_2.a(
                location, onLocationChange as (String) -> Unit, locationModifier, false, false, null,
                s0.f_2.e(942789554, LocationFieldLabel(2, kindState), composer), null, null, null, null, false, null,
                locationKeyboard, null, false, 0, 0, null, null, composer, 1573248, 196608, 8355768
            )

            // Date picker button
            composer.b0(1287106935)
            // The dialog action captures both context and dateState. A change in either one
            // replaces the cached action.
            val contextChanged = composer.i(context)
            val dateInputsChanged = contextChanged or composer.g(dateState)
            var pickDate = composer.Q()
            if (dateInputsChanged || pickDate === empty) {
                pickDate = DialogAction(dateState, context, 3)
                composer.m0(pickDate)
            }
            composer.q(false)
            I2_2.k(
                pickDate as () -> Unit, null, false, null, null, null, null,
                s0.f_2.e(-906423789, DateLabelRenderer(dateFormat, dateState, 3), composer), composer,
                805306368, 510
            )

            // Notes field
            val notes = notesState.value
            val notesKeyboard = Q_2(3, 0, 126)
            val notesModifier = androidx.compose.foundation.layout.b_2.c(baseModifier, 1.0f)
            composer.b0(1287113919)
            val notesChanged = composer.g(notesState)
            var onNotesChange = composer.Q()
            if (notesChanged || onNotesChange === empty) {
                onNotesChange = StateUpdater(25, notesState)
                composer.m0(onNotesChange)
            }
            composer.q(false)
            t2_2.a(
                notes, onNotesChange as (String) -> Unit, notesModifier, false, false, null,
                PaymentComposables.notesLabel, null, null, null, null, false, null, notesKeyboard, null, false, 0, 0,
                null, null, composer, 1573248, 196608, 8355768
            )

            // Row of action buttons
            val buttonRowModifier = androidx.compose.foundation.layout.b_2.c(baseModifier, 1.0f)
            val buttonRowPolicy = J0_2.a(E.j_2.b, rowAlignment, composer, 6)
            val buttonRowHash = composer.T.hashCode()
            val buttonRowLocals = composer.m()
            val buttonRowNodeModifier = y0.a_2.c(composer, buttonRowModifier)
            composer.f0()
            if (composer.S) {
                composer.l(nodeFactory)
            } else {
                composer.p0()
            }
            i0.h_2.y(composer, buttonRowPolicy, setPolicy)
            i0.h_2.y(composer, buttonRowLocals, setLocals)
            androidx.fragment.app.a_2.u(buttonRowHash, composer, setHash, composer, applyHash)
            i0.h_2.y(composer, buttonRowNodeModifier, setModifier)
            val cancelLabel = PaymentComposables.cancelButtonLabel
            I2_2.m(onCancel, null, false, null, null, null, cancelLabel, composer, 805306368, 510)
            // The parse result can be null. Text that does not parse, or that gives zero or less,
            // keeps Save disabled.
            val amountNumber = B6.g_2.I(amountState.value)
            // Saving needs a positive amount
            val canSubmit = amountNumber != null && amountNumber.toDouble() > 0.0
            composer.b0(625181012)
            val amountChangedForSubmit = composer.g(amountState)
            // The submit action reads onSubmit and all five states, so each one is part of the
            // cache check. If one is left out, a stale reference survives recomposition.
            val submitInputsChanged = amountChangedForSubmit or composer.g(onSubmit) or composer.g(kindState) or
                composer.g(locationState) or composer.g(dateState) or composer.g(notesState)
            var submit = composer.Q()
            if (submitInputsChanged || submit === empty) {
                submit = ActionLambda(onSubmit, amountState, kindState, locationState, dateState, notesState, 0)
                composer.m0(submit)
            }
            composer.q(false)
            // canSubmit only sets the enabled flag. The submit action itself does not check the
            // amount again.
            I2_2.m(
                submit as () -> Unit, null, canSubmit, null, null, null, PaymentComposables.saveButtonLabel, composer,
                805306368, 506
            )
            // Closes the button row and then the form column, in the reverse order they were
            // opened.
            composer.q(true)
            composer.q(true)
        }
    }
}
