/*
 * Emits the body of the add-lending-entry card. The body is a padded column holding a title, a
 * lent/borrowed chip row, name, amount, note and payment-ID text fields, a gender chip row, a date
 * row and a save button. Each column or row is opened as a reusable layout node, configured
 * through the ComposeCalls setters, filled with children and closed by endNode, so every start
 * must be paired with its end in the same order. Each text field reads its value from one of the
 * MutableState constructor arguments and receives a remembered StringStateSetter bound to that
 * same state as its change callback. The save button passes onSave and those same state holders to
 * a SaveLentMoneyAction.
 */
package app.lending.ui

import android.content.Context
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import app.compiled.ComposeCalls
import app.compose.ComposeBridge
import app.loan.ui.DateLabelRenderer
import app.loan.ui.DialogAction
import java.text.SimpleDateFormat

/**
 * Body of the glass card holding the "add lending entry" form. The save button is
 * enabled only when the person name is not blank and the amount parses as a number.
 */
class LendingFormContent(
    val onSave: Function8<*, *, *, *, *, *, *, *, *>,
    val loanType: MutableState<LoanType>,
    val personName: MutableState<String>,
    val contactLauncher: ManagedActivityResultLauncher<Void?, Uri?>,
    val amount: MutableState<String?>,
    val reductionAmount: MutableState<String>,
    val note: MutableState<String>,
    val contact: MutableState<String>,
    val gender: MutableState<String>,
    val context: Context,
    val loanDate: MutableState<Long?>,
    val dateFormat: SimpleDateFormat,
) : Function3<ColumnScope, Any?, Any?, Any?> {

    /**
     * The composer and the change bits arrive untyped, so they are cast on the next two lines; any
     * other argument types make those casts throw ClassCastException.
     */
    override fun invoke(cardScope: ColumnScope, p2: Any?, p3: Any?): Any? {
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        // The group is skipped only when the bits masked with 0x11 give exactly 16 (bit 4 set, bit
        // 0 clear) and the composer reports skipping. For example, changed = 16 or 18 can skip,
        // while 17 always rebuilds.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The bare Modifier companion is the starting chain for every child. Only the outer
            // column adds the 12f padding.
            val modifier = Modifier
            val paddedModifier = ComposeBridge.padding(modifier, 12f)
            // The key hash, composition locals and materialized modifier are captured before the
            // node is opened, so they can be written onto it by the setters below.
            val columnPolicy = ComposeCalls.columnMeasurePolicy(ComposeBridge.spacedBy(6f), Alignment.Start, composer, 6)
            val columnKeyHash = ComposeCalls.compositeKeyHashCode(composer).hashCode()
            val columnLocals = ComposeCalls.currentCompositionLocalMap(composer)
            val columnModifier = ComposeCalls.materializeModifier(composer, paddedModifier)
            val nodeFactory = ComposeCalls.Constructor
            // This opens the column node. On the first composition (inserting) a node is created
            // from nodeFactory; otherwise the existing node at this position is reused. This must
            // come before the setters, and the endNode at the bottom of the method closes it.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ComposeCalls.SetMeasurePolicy
            // The setters run in a fixed order: measure policy, locals, key hash, the
            // deactivated-node reconcile, then modifier. The three rows below repeat the same
            // order.
            ComposeCalls.set(composer, columnPolicy, setMeasurePolicy)
            val setLocals = ComposeCalls.SetResolvedCompositionLocals
            ComposeCalls.set(composer, columnLocals, setLocals)
            val setKeyHash = ComposeCalls.SetCompositeKeyHash
            ComposeCalls.set(composer, columnKeyHash, setKeyHash)
            val applyKeyHash = ComposeCalls.ApplyOnDeactivatedNodeAssertion
            ComposeCalls.reconcile(composer, applyKeyHash)
            val setModifier = ComposeCalls.SetModifier
            ComposeCalls.set(composer, columnModifier, setModifier)
            ComposeCalls.Text("Add lending entry", null, 0L, 0L, null, FontWeight.SemiBold, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572870,
                    0, 262078)

            // Lent / borrowed selection row
            val spacing = 8f
            // The same 8f spacing is used again for the gender row.
            val typeArrangement = ComposeBridge.spacedBy(spacing)
            val rowAlignment = Alignment.Top
            val typeRowPolicy = ComposeCalls.rowMeasurePolicy(typeArrangement, rowAlignment, composer, 6)
            val typeRowKeyHash = ComposeCalls.compositeKeyHashCode(composer).hashCode()
            val typeRowLocals = ComposeCalls.currentCompositionLocalMap(composer)
            val typeRowModifier = ComposeCalls.materializeModifier(composer, modifier)
            // The type row is a child of the column, so it opens while the column node is still
            // open. It closes at the endNode after the second chip.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            ComposeCalls.set(composer, typeRowPolicy, setMeasurePolicy)
            ComposeCalls.set(composer, typeRowLocals, setLocals)
            ComposeCalls.set(composer, typeRowKeyHash, setKeyHash); ComposeCalls.reconcile(composer, applyKeyHash)
            ComposeCalls.set(composer, typeRowModifier, setModifier)
            // Both chips derive their selection from the one loanType state on every pass: LENT
            // selects the first chip and BORROWED the second.
            val isLent = loanType.value == LoanType.LENT
            // Each remembered callback sits in its own keyed replace group, so its slot is found
            // in the same place on every recomposition.
            composer.startReplaceGroup(357305420)
            // On the first pass the slot holds Composer.Empty, so a StateSetter bound to loanType
            // is created and stored. Later passes get the same instance back, which gives the chip
            // a stable click callback.
            var selectLent = composer.rememberedValue()
            val empty = Composer.Empty
            if (selectLent === empty) {
                selectLent = StateSetter(4, loanType as MutableState<Any?>)
                composer.updateRememberedValue(selectLent)
            }
            composer.endReplaceGroup()
            ComposeCalls.FilterChip(isLent, selectLent as Function0<Unit>, LendingLabels.iLentLabel, null, false, null, null, null, null, null, composer, 432, 4088)
            val isBorrowed = loanType.value == LoanType.BORROWED
            // A separate group key keeps the borrowed callback in its own slot, so it never
            // overwrites the lent callback.
            composer.startReplaceGroup(357312912)
            var selectBorrowed = composer.rememberedValue()
            if (selectBorrowed === empty) {
                selectBorrowed = StateSetter(6, loanType as MutableState<Any?>)
                composer.updateRememberedValue(selectBorrowed)
            }
            composer.endReplaceGroup()
            ComposeCalls.FilterChip(isBorrowed, selectBorrowed as Function0<Unit>, LendingLabels.iBorrowedLabel, null, false, null, null, null, null, null, composer, 432, 4088)
            // Closes the type row opened above. The column node stays open.
            composer.endNode()

            val value = personName.value
            // Words capitalization suits a person's name.
            val nameKeyboard = KeyboardOptions(capitalization = KeyboardCapitalization.Words)
            val nameModifier = modifier.fillMaxWidth(1.0f)
            composer.startReplaceGroup(-900255781)
            var onNameChange = composer.rememberedValue()
            if (onNameChange === empty) {
                onNameChange = StringStateSetter(21, personName)
                composer.updateRememberedValue(onNameChange)
            }
            composer.endReplaceGroup()
            // The name field's icon slot gets a PickerIcon built from contactLauncher. It is
            // wrapped by rememberComposableLambda under a fixed key, so the same lambda object
            // survives recomposition.
            ComposeCalls.OutlinedTextField(value, onNameChange as Function1<String, Unit>, nameModifier, false, false, null, LendingLabels.personNameLabel, null, null,
                    ComposeCalls.rememberComposableLambda(-423389340, PickerIcon(contactLauncher, 29), composer), null, false, null, nameKeyboard, null, false, 0, 0, null, null,
                    composer, 806879664, 196608, 8355256)
            // The group surrounds a conditional child, so its start and end stay balanced whether
            // or not the text is shown. Toggling amount between null and a string therefore
            // replaces only this group's contents.
            composer.startReplaceGroup(-900237624)
            if (amount.value != null) {
                val amountText = amount.value!!
                val smallStyle = ComposeCalls.typography(composer).bodySmall
                // The colour is the scheme's onSurfaceVariant, passed as its packed long value,
                // with the small body style.
                ComposeCalls.Text(amountText, null, ComposeCalls.colorScheme(composer).onSurfaceVariant.value.toLong(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, smallStyle, composer, 0, 0,
                        131066)
            }
            composer.endReplaceGroup()

            // reductionAmount backs the field labelled amountLabel, and it is also the string
            // canSave parses.
            val value1 = reductionAmount.value
            // The decimal keyboard only shapes the soft keyboard. Pasted or hardware-typed text
            // can still be non-numeric, which is why canSave parses the value.
            val amountKeyboard = KeyboardOptions(keyboardType = KeyboardType.Decimal)
            val amountModifier = modifier.fillMaxWidth(1.0f)
            composer.startReplaceGroup(-900229545)
            var onAmountChange = composer.rememberedValue()
            if (onAmountChange === empty) {
                onAmountChange = StringStateSetter(22, reductionAmount)
                composer.updateRememberedValue(onAmountChange)
            }
            composer.endReplaceGroup()
            ComposeCalls.OutlinedTextField(value1, onAmountChange as Function1<String, Unit>, amountModifier, false, false, null, LendingLabels.amountLabel, null, null, null, null, false, null, amountKeyboard, null,
                    false, 0, 0, null, null, composer, 1573296, 196608, 8355768)

            val value2 = note.value
            // Sentences capitalization suits a free-text reason.
            val noteKeyboard = KeyboardOptions(capitalization = KeyboardCapitalization.Sentences)
            val noteModifier = modifier.fillMaxWidth(1.0f)
            composer.startReplaceGroup(-900219465)
            var onNoteChange = composer.rememberedValue()
            if (onNoteChange === empty) {
                onNoteChange = StringStateSetter(23, note)
                composer.updateRememberedValue(onNoteChange)
            }
            composer.endReplaceGroup()
            ComposeCalls.OutlinedTextField(value2, onNoteChange as Function1<String, Unit>, noteModifier, false, false, null, LendingLabels.optionalReasonLabel, null, null, null, null, false, null, noteKeyboard, null,
                    false, 0, 0, null, null, composer, 1573296, 196608, 8355768)

            val value3 = contact.value
            val contactModifier = modifier.fillMaxWidth(1.0f)
            composer.startReplaceGroup(-900208713)
            var onContactChange = composer.rememberedValue()
            if (onContactChange === empty) {
                onContactChange = StringStateSetter(24, contact)
                composer.updateRememberedValue(onContactChange)
            }
            composer.endReplaceGroup()
            // The contact field uses no keyboard options and is shown under the payment ID label.
            ComposeCalls.OutlinedTextField(value3, onContactChange as Function1<String, Unit>, contactModifier, false, false, null, PaymentLabels.upiIdOptionalLabel, null, null, null, null, false, null, null, null,
                    false, 0, 0, null, null, composer, 1573296, 0, 8388536)
            val avatarStyle = ComposeCalls.typography(composer).labelSmall
            ComposeCalls.Text("Avatar (optional)", null, ComposeCalls.colorScheme(composer).onSurfaceVariant.value.toLong(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, avatarStyle,
                    composer, 6, 0, 131066)

            // Gender selection row
            val genderRowPolicy = ComposeCalls.rowMeasurePolicy(ComposeBridge.spacedBy(spacing), rowAlignment, composer, 6)
            val genderRowKeyHash = ComposeCalls.compositeKeyHashCode(composer).hashCode()
            val genderRowLocals = ComposeCalls.currentCompositionLocalMap(composer)
            val genderRowModifier = ComposeCalls.materializeModifier(composer, modifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            ComposeCalls.set(composer, genderRowPolicy, setMeasurePolicy)
            ComposeCalls.set(composer, genderRowLocals, setLocals)
            ComposeCalls.set(composer, genderRowKeyHash, setKeyHash); ComposeCalls.reconcile(composer, applyKeyHash)
            ComposeCalls.set(composer, genderRowModifier, setModifier)
            // Gender is held as a string. Only exactly "MALE" or "FEMALE" selects a chip, so an
            // empty string, "male" or any other value leaves both chips unselected.
            val isMale = gender.value == "MALE"
            composer.startReplaceGroup(357382726)
            var selectMale = composer.rememberedValue()
            if (selectMale === empty) {
                selectMale = StateSetter(7, gender as MutableState<Any?>)
                composer.updateRememberedValue(selectMale)
            }
            composer.endReplaceGroup()
            // Unlike the type chips, the gender chips also pass an icon.
            ComposeCalls.FilterChip(isMale, selectMale as Function0<Unit>, PaymentLabels.maleLabel, null, false, LendingLabels.lendingIcon, null, null, null, null, composer, 197040, 4056)
            val isFemale = gender.value == "FEMALE"
            composer.startReplaceGroup(357394442)
            var selectFemale = composer.rememberedValue()
            if (selectFemale === empty) {
                selectFemale = StateSetter(8, gender as MutableState<Any?>)
                composer.updateRememberedValue(selectFemale)
            }
            composer.endReplaceGroup()
            ComposeCalls.FilterChip(isFemale, selectFemale as Function0<Unit>, LendingLabels.femaleLabel, null, false, LendingLabels.genderIcon, null, null, null, null, composer, 197040, 4056)
            composer.endNode()

            // Date button row
            val buttonAlignment = Alignment.CenterVertically
            // Unlike the spaced chip rows, the date row uses Arrangement.Start with vertical
            // centering.
            val dateRowPolicy = ComposeCalls.rowMeasurePolicy(Arrangement.Start, buttonAlignment, composer, 48)
            val dateRowKeyHash = ComposeCalls.compositeKeyHashCode(composer).hashCode()
            val dateRowLocals = ComposeCalls.currentCompositionLocalMap(composer)
            val dateRowModifier = ComposeCalls.materializeModifier(composer, modifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            ComposeCalls.set(composer, dateRowPolicy, setMeasurePolicy)
            ComposeCalls.set(composer, dateRowLocals, setLocals)
            ComposeCalls.set(composer, dateRowKeyHash, setKeyHash); ComposeCalls.reconcile(composer, applyKeyHash)
            ComposeCalls.set(composer, dateRowModifier, setModifier)
            composer.startReplaceGroup(357407144)
            // The date action captures context, so besides the first pass it is rebuilt whenever
            // changedInstance reports a different context object. changedInstance runs before
            // rememberedValue on every pass so the group's slots line up.
            val contextChanged = composer.changedInstance(context)
            var pickDate = composer.rememberedValue()
            if (contextChanged || pickDate === empty) {
                pickDate = DialogAction(context, loanDate, 17)
                composer.updateRememberedValue(pickDate)
            }
            composer.endReplaceGroup()
            // The button's content is a DateLabelRenderer over loanDate and dateFormat, remembered
            // under a fixed key like the name field's icon.
            ComposeCalls.TextButton(pickDate as Function0<Unit>, null, false, null, null, null, null, ComposeCalls.rememberComposableLambda(1549021435, DateLabelRenderer(loanDate, dateFormat, 15), composer), composer,
                    805306368, 510)
            composer.startReplaceGroup(357430196)
            // The clear button is emitted only while a date is set. The outer group keeps slot
            // positions balanced when it appears or disappears.
            if (loanDate.value != null) {
                composer.startReplaceGroup(357432484)
                var clearDate = composer.rememberedValue()
                if (clearDate === empty) {
                    clearDate = StateSetter(5, loanDate as MutableState<Any?>)
                    composer.updateRememberedValue(clearDate)
                }
                composer.endReplaceGroup()
                ComposeCalls.Button(clearDate as Function0<Unit>, null, false, null, null, null, ButtonLabelRenderer.clearButton, composer, 805306374, 510)
            }
            composer.endReplaceGroup()
            composer.endNode()

            val canSave = !personName.value.isBlank() && reductionAmount.value.toDoubleOrNull() != null
            val saveModifier = ComposeBridge.padding(modifier, 0.0f, 4f, 0.0f, 0.0f, 13)
            composer.startReplaceGroup(-900136249)
            // Only onSave is checked for changes. Otherwise the stored SaveLentMoneyAction is
            // reused after the first pass.
            val onSaveChanged = composer.changed(onSave)
            var save = composer.rememberedValue()
            if (onSaveChanged || save === empty) {
                save = SaveLentMoneyAction(onSave, reductionAmount, personName, amount, note, loanDate, gender, loanType, contact)
                composer.updateRememberedValue(save)
            }
            composer.endReplaceGroup()
            // The enabled flag comes from canSave, so the button's click action is reachable only
            // when the check above passes.
            ComposeCalls.Button(save as Function0<Unit>, saveModifier, canSave, null, null, null, ButtonLabelRenderer.saveButton, composer, 805306416, 504)
            // Closes the outer column opened at the top of the else branch.
            composer.endNode()
        }
        // The Function3 contract needs a return value, so Unit is returned on both the skip and
        // build paths.
        return Unit
    }
}
