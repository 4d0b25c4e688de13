/*
 * Draws the add or edit form for a payment by emitting layout nodes directly through the composer:
 * a spaced column with a title, a row of two kind chips, amount, location and notes fields, a date
 * button and a row of cancel and save buttons. Field values live in the MutableState objects
 * passed in. The change callback for each input is remembered in its own replace group and rebuilt
 * only when the state objects it captures change. The ticket decides only the title. Save stays
 * disabled until the amount text parses to a positive number, and pressing it runs a submit action
 * built from onSubmit and all five states.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.ui.InternalComposeUiApi::class, androidx.compose.runtime.InternalComposeApi::class)

package app.expense

import app.compiled.ComposeCalls
import androidx.compose.foundation.layout.ColumnScope as B_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import android.content.Context
import app.loan.ui.DateLabelRenderer
import app.loan.ui.DialogAction
import app.loan.ui.FormStateUpdater
import app.loan.ui.ScreenContent
import app.gesture.StateUpdater
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.pritalia.app.data.local.ParkingTicketEntity
import androidx.compose.runtime.Composer as L_2
import androidx.compose.runtime.MutableState as i0_2
import java.text.SimpleDateFormat
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.materialize
import androidx.compose.ui.unit.Dp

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
     * scope is never read; everything comes from the constructor fields, and reading the states'
     * values below makes this body recompose when those values change.
     */
    override fun invoke(scope: B_2, composer: L_2, changed: Int) {
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val baseModifier = Modifier
            val paddedModifier = baseModifier.padding(Dp(12f))
            val spacing = 8f
            // spacedBy puts 8 dp between every pair of the form column's children, so no spacer
            // nodes are needed.
            val formPolicy = ComposeCalls.columnMeasurePolicy(Arrangement.spacedBy(Dp(spacing)), Alignment.Start, composer, 6)
            val formHash = composer.compositeKeyHashCode.hashCode()
            val formLocals = composer.currentCompositionLocalMap
            val formModifier = composer.materialize(paddedModifier)
            val nodeFactory = ComposeCalls.Constructor
            // Form column node
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setPolicy = ComposeCalls.SetMeasurePolicy
            // The setters run in the same order for every node in this file: measure policy,
            // composition locals, key hash followed by its reconcile step, then modifier.
            ComposeCalls.set(composer, formPolicy, setPolicy)
            val setLocals = ComposeCalls.SetResolvedCompositionLocals
            ComposeCalls.set(composer, formLocals, setLocals)
            val setHash = ComposeCalls.SetCompositeKeyHash
            ComposeCalls.set(composer, formHash, setHash)
            val applyHash = ComposeCalls.ApplyOnDeactivatedNodeAssertion
            ComposeCalls.reconcile(composer, applyHash)
            val setModifier = ComposeCalls.SetModifier
            ComposeCalls.set(composer, formModifier, setModifier)
            // ticket is read only here: null means a new payment, anything else titles the card as
            // an edit.
            ComposeCalls.Text(
                if (ticket == null) "Add a payment" else "Edit payment", null, 0L, 0L, null, FontWeight.SemiBold, 0L, null, 0L, 0,
                false, 0, 0, null, composer, 1572864, 0, 262078
            )

            // Row of kind chips
            val chipArrangement = Arrangement.spacedBy(Dp(spacing))
            val rowAlignment = Alignment.Top
            // The chips use the same 8 dp spacing as the form column.
            val chipRowPolicy = ComposeCalls.rowMeasurePolicy(chipArrangement, rowAlignment, composer, 6)
            val chipRowHash = composer.compositeKeyHashCode.hashCode()
            val chipRowLocals = composer.currentCompositionLocalMap
            val chipRowModifier = composer.materialize(baseModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            ComposeCalls.set(composer, chipRowPolicy, setPolicy)
            ComposeCalls.set(composer, chipRowLocals, setLocals)
            ComposeCalls.set(composer, chipRowHash, setHash); ComposeCalls.reconcile(composer, applyHash)
            ComposeCalls.set(composer, chipRowModifier, setModifier)
            // Selection is an exact string match; if kindState holds anything other than PARKING
            // or TOLL, neither chip shows as selected.
            val parkingSelected = kindState.value == "PARKING"
            composer.startReplaceGroup(625126052)
            // changed compares the state object, not its value, so the remembered updater survives
            // value changes and is rebuilt only when a different state object is passed in.
            val kindChanged = composer.changed(kindState)
            var selectParking = composer.rememberedValue()
            val empty = L_2.Empty
            // Empty marks a slot that was never written, so the first composition always creates
            // the updater.
            if (kindChanged || selectParking === empty) {
                selectParking = FormStateUpdater(19, kindState)
                composer.updateRememberedValue(selectParking)
            }
            composer.endReplaceGroup()
            ComposeCalls.FilterChip(
                parkingSelected, selectParking as () -> Unit, PaymentComposables.parkingChipLabel, null, false, null,
                null, null, null, null, composer, 384, 4088
            )
            // The toll chip repeats the parking pattern in its own replace group, so each chip
            // keeps its own remembered callback slot.
            val tollSelected = kindState.value == "TOLL"
            composer.startReplaceGroup(625129729)
            val kindChangedForToll = composer.changed(kindState)
            var selectToll = composer.rememberedValue()
            if (kindChangedForToll || selectToll === empty) {
                selectToll = FormStateUpdater(20, kindState)
                composer.updateRememberedValue(selectToll)
            }
            composer.endReplaceGroup()
            ComposeCalls.FilterChip(
                tollSelected, selectToll as () -> Unit, PaymentComposables.tollChipLabel, null, false, null, null, null,
                null, null, composer, 384, 4088
            )
            // Closes the chip row; the fields after it are direct children of the form column.
            composer.endNode()

            // Amount field
            val amount = amountState.value
            // The decimal keyboard only changes the on-screen keys, and the text is not
            // restricted, which is why the save button parses the amount again.
            val amountKeyboard = KeyboardOptions(keyboardType = KeyboardType.Decimal)
            val amountModifier = baseModifier.fillMaxWidth(1.0f)
            composer.startReplaceGroup(1287085024)
            val amountChanged = composer.changed(amountState)
            var onAmountChange = composer.rememberedValue()
            if (amountChanged || onAmountChange === empty) {
                // The amount state goes into the remembered updater, which becomes the field's
                // change callback, so edits flow back into amountState and recompose with the new
                // text.
                onAmountChange = StateUpdater(23, amountState)
                composer.updateRememberedValue(onAmountChange)
            }
            composer.endReplaceGroup()
            ComposeCalls.OutlinedTextField(
                amount, onAmountChange as (String) -> Unit, amountModifier, false, false, null,
                PaymentComposables.amountLabel, PaymentComposables.amountPlaceholder, null, null, null, false, null,
                amountKeyboard, null, false, 0, 0, null, null, composer, 14156160, 196608, 8355640
            )

            // Location field, labelled by the selected kind
            val location = locationState.value
            // Words capitalization asks the keyboard to capitalize each word of the place name.
            val locationKeyboard = KeyboardOptions(capitalization = KeyboardCapitalization.Words)
            val locationModifier = baseModifier.fillMaxWidth(1.0f)
            composer.startReplaceGroup(1287096578)
            val locationChanged = composer.changed(locationState)
            var onLocationChange = composer.rememberedValue()
            if (locationChanged || onLocationChange === empty) {
                onLocationChange = StateUpdater(24, locationState)
                composer.updateRememberedValue(onLocationChange)
            }
            composer.endReplaceGroup()
            // The label is a composable lambda built from kindState and remembered under a fixed
            // key, so the same instance is reused across recompositions while it still reads the
            // current kind.
            ComposeCalls.OutlinedTextField(
                location, onLocationChange as (String) -> Unit, locationModifier, false, false, null,
                ComposeCalls.rememberComposableLambda(942789554, ScreenContent(2, kindState as i0_2<Any?>), composer), null, null, null, null, false, null,
                locationKeyboard, null, false, 0, 0, null, null, composer, 1573248, 196608, 8355768
            )

            // Date picker button
            composer.startReplaceGroup(1287106935)
            // changedInstance compares the context by identity, since a Context is an object
            // reference rather than a value.
            val contextChanged = composer.changedInstance(context)
            // or instead of || makes both change checks run every time; each check reads and
            // writes composer slots in sequence, so skipping one would shift the slots that
            // follow.
            val dateInputsChanged = contextChanged or composer.changed(dateState)
            var pickDate = composer.rememberedValue()
            if (dateInputsChanged || pickDate === empty) {
                // The date action is rebuilt whenever the context or the date state object
                // changes, so it never keeps an old Context.
                pickDate = DialogAction(dateState, context, 3)
                composer.updateRememberedValue(pickDate)
            }
            composer.endReplaceGroup()
            // The button's content is a remembered composable lambda built from the shared
            // dateFormat and dateState.
            ComposeCalls.TextButton(
                pickDate as () -> Unit, null, false, null, null, null, null,
                ComposeCalls.rememberComposableLambda(-906423789, DateLabelRenderer(dateFormat, dateState, 3), composer), composer,
                805306368, 510
            )

            // Notes field
            val notes = notesState.value
            // Sentences capitalization asks for a capital at the start of each sentence in the
            // free-form notes.
            val notesKeyboard = KeyboardOptions(capitalization = KeyboardCapitalization.Sentences)
            val notesModifier = baseModifier.fillMaxWidth(1.0f)
            composer.startReplaceGroup(1287113919)
            val notesChanged = composer.changed(notesState)
            var onNotesChange = composer.rememberedValue()
            if (notesChanged || onNotesChange === empty) {
                onNotesChange = StateUpdater(25, notesState)
                composer.updateRememberedValue(onNotesChange)
            }
            composer.endReplaceGroup()
            ComposeCalls.OutlinedTextField(
                notes, onNotesChange as (String) -> Unit, notesModifier, false, false, null,
                PaymentComposables.notesLabel, null, null, null, null, false, null, notesKeyboard, null, false, 0, 0,
                null, null, composer, 1573248, 196608, 8355768
            )

            // Row of action buttons
            val buttonRowModifier = baseModifier.fillMaxWidth(1.0f)
            // rowAlignment is the Top alignment from the chip row, and End arrangement pushes
            // Cancel and Save to the right.
            val buttonRowPolicy = ComposeCalls.rowMeasurePolicy(Arrangement.End, rowAlignment, composer, 6)
            val buttonRowHash = composer.compositeKeyHashCode.hashCode()
            val buttonRowLocals = composer.currentCompositionLocalMap
            val buttonRowNodeModifier = composer.materialize(buttonRowModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            ComposeCalls.set(composer, buttonRowPolicy, setPolicy)
            ComposeCalls.set(composer, buttonRowLocals, setLocals)
            ComposeCalls.set(composer, buttonRowHash, setHash); ComposeCalls.reconcile(composer, applyHash)
            ComposeCalls.set(composer, buttonRowNodeModifier, setModifier)
            val cancelLabel = PaymentComposables.cancelButtonLabel
            // Cancel is always enabled and calls onCancel directly.
            ComposeCalls.Button(onCancel, null, false, null, null, null, cancelLabel, composer, 805306368, 510)
            // Parsed again on each recomposition from the current text: 12.5 enables Save, while
            // an empty string, abc, 0 or -3 leave it disabled.
            val amountNumber = amountState.value.toDoubleOrNull()
            // Saving needs a positive amount
            val canSubmit = amountNumber != null && amountNumber.toDouble() > 0.0
            composer.startReplaceGroup(625181012)
            val amountChangedForSubmit = composer.changed(amountState)
            // All six inputs are checked with the non-short-circuiting or so that each check uses
            // its slot; a change to any of them rebuilds the submit action so it never holds
            // replaced state objects or an old onSubmit.
            val submitInputsChanged = amountChangedForSubmit or composer.changed(onSubmit) or composer.changed(kindState) or
                composer.changed(locationState) or composer.changed(dateState) or composer.changed(notesState)
            var submit = composer.rememberedValue()
            if (submitInputsChanged || submit === empty) {
                submit = TicketSubmitAction(onSubmit, amountState, kindState, locationState, dateState, notesState, 0)
                composer.updateRememberedValue(submit)
            }
            composer.endReplaceGroup()
            // canSubmit is passed as the enabled flag, so the button accepts presses only while
            // the amount last composed parsed to a positive number.
            ComposeCalls.Button(
                submit as () -> Unit, null, canSubmit, null, null, null, PaymentComposables.saveButtonLabel, composer,
                805306368, 506
            )
            // Closes the button row.
            composer.endNode()
            // Closes the form column, matching the first startReusableNode.
            composer.endNode()
        }
    }
}
