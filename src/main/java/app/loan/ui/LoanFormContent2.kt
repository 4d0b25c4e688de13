/*
 * Renders a loan entry form as a Compose column. The column holds a title, a loan type select, a
 * lender field, amount, tenure and interest text fields, and a date button. Below these come two
 * chips that pick the repayment mode, inputs and results for that mode, a note field and a submit
 * button. Every editable value lives in a MutableState supplied by the caller, so each field's
 * callback writes into that state and the next composition reads it back. Calculated figures such
 * as EMI, total months and tenure arrive as nullable constructor values and are shown only when
 * present. Callbacks are cached in the composer's slots, so the order of group and node calls must
 * stay the same on every pass.
 */
package app.loan.ui

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.charts.BankOptions
import app.compiled.ComposeCalls
import app.gesture.MultiCaseLambda
import app.gesture.StateUpdater
import app.ui.screens2.AppHelpers
import androidx.compose.foundation.layout.ColumnScope as GlassCardScope
import androidx.compose.runtime.MutableState as MutableValue
import androidx.compose.runtime.Composer as UiComposer
import java.text.SimpleDateFormat

/**
 * Serves as the content lambda of a column scope and is invoked with that scope, the active
 * composer and a bit mask of change flags. The MutableState fields are shared with the caller and
 * read on each pass. The nullable Int and Double fields are results computed elsewhere, where null
 * means the figure is not available yet.
 */
class LoanFormContent2(val context: Context, val totalMonths: kotlin.Int?, val emi: kotlin.Double?, val monthlyInterest: kotlin.Double?, val principal: kotlin.Double?, val fee: kotlin.Double?, val calculatedTenure: kotlin.Int?, val submitEnabled: kotlin.Boolean, val onSubmit: kotlin.jvm.functions.Function9<kotlin.String, kotlin.String, kotlin.String?, kotlin.Double, kotlin.Double, kotlin.Long, kotlin.Int, kotlin.Double, kotlin.String?, kotlin.Unit>, val tenureMonths: kotlin.Int?, val annualRate: kotlin.Double?, val loanTypeState: MutableValue<kotlin.String>, val lenderNameState: MutableValue<kotlin.String>, val amountState: MutableValue<kotlin.String>, val tenureState: MutableValue<kotlin.String>, val interestState: MutableValue<kotlin.String>, val visibilityState: MutableValue<kotlin.Long?>, val dateFormat: SimpleDateFormat, val tenureTypeState: MutableValue<RepaymentType>, val principalState: MutableValue<kotlin.String>, val interestRateState: MutableValue<kotlin.String>, val emiState: MutableValue<kotlin.String>, val noteState: MutableValue<kotlin.String>) : kotlin.jvm.functions.Function3<GlassCardScope, UiComposer, kotlin.Int, kotlin.Unit> {
    override fun invoke(scope: GlassCardScope, composer: UiComposer, changed: kotlin.Int) {
        // Only bits 0 and 4 of the mask are tested. When they equal exactly 16 and the composer
        // allows skipping, the previous output is kept and none of the form below is emitted
        // again.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The bare Modifier is the base of every child modifier below, and each chain starts
            // fresh from it, so padding or width set on one child never carries over to another.
            val modifier = Modifier
            val paddedModifier = modifier.padding(16.dp)
            // Column node holding the whole form
            val columnPolicy = ComposeCalls.columnMeasurePolicy(Arrangement.spacedBy(10.dp), Alignment.Start, composer, 6)
            // The key hash, composition locals and materialized modifier describe the current
            // position in the composition, so they are read before the node starts and then
            // written into it.
            val keyHash = ComposeCalls.compositeKeyHashCode(composer).hashCode()
            val locals = composer.currentCompositionLocalMap
            val materializedModifier = ComposeCalls.materializeModifier(composer, paddedModifier)
            val factory = ComposeCalls.Constructor
            // A node is created only while the composer is inserting new content; on recomposition
            // the existing node is reused. The setters that follow refresh its measure policy,
            // locals, key hash and modifier. The matching endNode is the method's last call, so
            // every child emitted in between belongs to this column.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ComposeCalls.SetMeasurePolicy
            ComposeCalls.set(composer, columnPolicy, setMeasurePolicy)
            val setLocals = ComposeCalls.SetResolvedCompositionLocals
            ComposeCalls.set(composer, locals, setLocals)
            val setKeyHash = ComposeCalls.SetCompositeKeyHash
            ComposeCalls.set(composer, keyHash, setKeyHash)
            val keyHashAction = ComposeCalls.ApplyOnDeactivatedNodeAssertion
            ComposeCalls.reconcile(composer, keyHashAction)
            val setModifier = ComposeCalls.SetModifier
            ComposeCalls.set(composer, materializedModifier, setModifier)
            ComposeCalls.Text("Add a loan", null, 0L, 0L, null, FontWeight.SemiBold, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572870, 0, 262078)
            // The select shows the label returned by loanTypeLabel followed by " Loan", while
            // loanTypeState keeps the value it already holds.
            val loanTypeText = loanTypeLabel(loanTypeState.value) + " Loan"
            val options = loanTypes
            // Each replace group wraps one cached callback. On first composition the slot holds
            // UiComposer.Empty, so a callback is built and stored; later passes get the stored one
            // back, which gives the field a stable listener.
            composer.startReplaceGroup(-1792212428)
            var rememberedLoanType = composer.rememberedValue()
            val empty = UiComposer.Empty
            if (rememberedLoanType === empty) {
                rememberedLoanType = StateUpdater(3, loanTypeState)
                composer.updateRememberedValue(rememberedLoanType)
            }
            val onLoanTypeChange = rememberedLoanType as (kotlin.String) -> kotlin.Unit
            // The returned value is compared with the same empty sentinel, and a MultiCaseLambda
            // is stored only when nothing was held yet. Both this handler and the change callback
            // are then passed to SelectField.
            var rememberedOptionHandler = A.i.l(composer, false, -1792210958)
            if (rememberedOptionHandler === empty) {
                rememberedOptionHandler = MultiCaseLambda(8)
                composer.updateRememberedValue(rememberedOptionHandler)
            }
            val optionHandler = rememberedOptionHandler as kotlin.Function1<*, *>
            composer.endReplaceGroup()
            AppHelpers.SelectField("Loan type", loanTypeText, options, onLoanTypeChange, null, null, false, null, optionHandler, composer, 100666374, 240)
            val lenderName = lenderNameState.value
            composer.startReplaceGroup(-1792206120)
            var rememberedLender = composer.rememberedValue()
            if (rememberedLender === empty) {
                rememberedLender = StateUpdater(8, lenderNameState)
                composer.updateRememberedValue(rememberedLender)
            }
            val onLenderChange = rememberedLender as (kotlin.String) -> kotlin.Unit
            composer.endReplaceGroup()
            // The lender field gets its text and a cached updater over lenderNameState, with the
            // same create-once pattern as the other fields.
            ComposeCalls.BankField("Bank / lender name", lenderName, onLenderChange, null, null, composer, 390, 24)
            val amountText = amountState.value
            val amountModifier = modifier.fillMaxWidth(1.0f)
            composer.startReplaceGroup(-1792203398)
            var rememberedAmount = composer.rememberedValue()
            if (rememberedAmount === empty) {
                rememberedAmount = StateUpdater(9, amountState)
                composer.updateRememberedValue(rememberedAmount)
            }
            val onAmountChange = rememberedAmount as (kotlin.String) -> kotlin.Unit
            composer.endReplaceGroup()
            // The amount field is passed no keyboard options, unlike the tenure, interest,
            // principal, rate and EMI fields.
            ComposeCalls.OutlinedTextField(amountText, onAmountChange, amountModifier, false, false, null, LoanFormLambdas.amountLabel, LoanFormLambdas.amountPlaceholder, null, null, null, false, null, null, null, false, 0, 0, null, null, composer, 14156208, 0, 8388408)
            val tenureText = tenureState.value
            val tenureKeyboard = ComposeCalls.keyboardOptions(-1, 9)
            val tenureModifier = modifier.fillMaxWidth(1.0f)
            composer.startReplaceGroup(-1792196263)
            var rememberedTenure = composer.rememberedValue()
            if (rememberedTenure === empty) {
                rememberedTenure = StateUpdater(10, tenureState)
                composer.updateRememberedValue(rememberedTenure)
            }
            val onTenureChange = rememberedTenure as (kotlin.String) -> kotlin.Unit
            composer.endReplaceGroup()
            ComposeCalls.OutlinedTextField(tenureText, onTenureChange, tenureModifier, false, false, null, LoanFormLambdas.tenureLabel, LoanFormLambdas.tenurePlaceholder, null, null, null, false, null, tenureKeyboard, null, false, 0, 0, null, null, composer, 14156208, 196608, 8355640)
            val interestText = interestState.value
            val interestKeyboard = ComposeCalls.keyboardOptions(-1, 9)
            val interestModifier = modifier.fillMaxWidth(1.0f)
            composer.startReplaceGroup(-1792188173)
            var rememberedInterest = composer.rememberedValue()
            if (rememberedInterest === empty) {
                rememberedInterest = StateUpdater(11, interestState)
                composer.updateRememberedValue(rememberedInterest)
            }
            val onInterestChange = rememberedInterest as (kotlin.String) -> kotlin.Unit
            composer.endReplaceGroup()
            ComposeCalls.OutlinedTextField(interestText, onInterestChange, interestModifier, false, false, null, LoanFormLambdas.interestLabel, LoanFormLambdas.interestPlaceholder, null, null, null, false, null, interestKeyboard, null, false, 0, 0, null, null, composer, 14156208, 196608, 8355640)
            composer.startReplaceGroup(-1792179985)
            val context = this.context
            // The date action holds the context, so it is rebuilt whenever a different context
            // instance arrives. The other cached callbacks hold only state objects and are built
            // only on first composition.
            val contextChanged = composer.changedInstance(context)
            var rememberedPick = composer.rememberedValue()
            if (contextChanged || rememberedPick === empty) {
                rememberedPick = DialogAction(context, visibilityState, 1)
                composer.updateRememberedValue(rememberedPick)
            }
            val onPickDate = rememberedPick as () -> kotlin.Unit
            composer.endReplaceGroup()
            // DateLabelRenderer draws the button label from dateFormat and visibilityState.
            // Wrapping it in a remembered composable lambda under a fixed key keeps the same
            // instance across passes.
            ComposeCalls.OutlinedButton(onPickDate, null, false, null, null, null, null, null, ComposeCalls.rememberComposableLambda(-1828632053, DateLabelRenderer(dateFormat, visibilityState, 0), composer), composer, 805306368, 510)
            val hintStyle = ComposeCalls.typography(composer).bodySmall
            // This hint sits directly above the two chips that choose which figure the user
            // supplies.
            ComposeCalls.Text("What do you know?", null, ComposeCalls.onSurfaceVariant(composer), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, hintStyle, composer, 6, 0, 131066)
            // Row with the two repayment-type chips
            val rowSpacing = 8f
            val rowArrangement = Arrangement.spacedBy(rowSpacing.dp)
            val rowAlignment = Alignment.Top
            // The chip row is emitted as a second node inside the column, using the same sequence
            // of setters, and it is closed right after the second chip.
            val rowPolicy = ComposeCalls.rowMeasurePolicy(rowArrangement, rowAlignment, composer, 6)
            val rowKeyHash = ComposeCalls.compositeKeyHashCode(composer).hashCode()
            val rowLocals = composer.currentCompositionLocalMap
            val rowModifier = ComposeCalls.materializeModifier(composer, modifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            ComposeCalls.set(composer, rowPolicy, setMeasurePolicy)
            ComposeCalls.set(composer, rowLocals, setLocals)
            ComposeCalls.set(composer, rowKeyHash, setKeyHash); ComposeCalls.reconcile(composer, keyHashAction)
            ComposeCalls.set(composer, rowModifier, setModifier)
            val selectedType = tenureTypeState.value
            val tenureType = RepaymentType.TENURE
            // Both selection flags come from tenureTypeState. Exactly one chip is selected when
            // the state is TENURE or EMI, and neither is selected if it holds any other value.
            val isTenure = selectedType == tenureType
            composer.startReplaceGroup(-2134525084)
            var rememberedTenureSelect = composer.rememberedValue()
            if (rememberedTenureSelect === empty) {
                // Each chip gets its own cached no-argument action over the same tenureTypeState,
                // so tapping a chip changes the mode that the branch below reads.
                rememberedTenureSelect = StateAction(6, tenureTypeState)
                composer.updateRememberedValue(rememberedTenureSelect)
            }
            val onSelectTenure = rememberedTenureSelect as () -> kotlin.Unit
            composer.endReplaceGroup()
            ComposeCalls.FilterChip(isTenure, onSelectTenure, LoanFormLambdas.tenureChipLabel, null, false, null, null, null, null, null, composer, 432, 4088)
            val isEmi = tenureTypeState.value == RepaymentType.EMI
            composer.startReplaceGroup(-2134520799)
            var rememberedEmiSelect = composer.rememberedValue()
            if (rememberedEmiSelect === empty) {
                rememberedEmiSelect = StateAction(7, tenureTypeState)
                composer.updateRememberedValue(rememberedEmiSelect)
            }
            val onSelectEmi = rememberedEmiSelect as () -> kotlin.Unit
            composer.endReplaceGroup()
            ComposeCalls.FilterChip(isEmi, onSelectEmi, LoanFormLambdas.emiChipLabel, null, false, null, null, null, null, null, composer, 432, 4088)
            composer.endNode()
            val mode = tenureTypeState.value
            val principalValue = principal
            val feeValue = fee
            // TENURE shows principal and rate inputs with total months and the EMI; any other mode
            // shows an EMI input with the tenure result. Each branch opens a replace group under
            // its own key, so switching modes replaces that branch's slots instead of reusing
            // them.
            if (mode == tenureType) {
                composer.startReplaceGroup(278014843)
                val innerRowPolicy = ComposeCalls.rowMeasurePolicy(Arrangement.spacedBy(rowSpacing.dp), rowAlignment, composer, 6)
                val innerKeyHash = ComposeCalls.compositeKeyHashCode(composer).hashCode()
                val innerLocals = composer.currentCompositionLocalMap
                val innerModifier = ComposeCalls.materializeModifier(composer, modifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                ComposeCalls.set(composer, innerRowPolicy, setMeasurePolicy)
                ComposeCalls.set(composer, innerLocals, setLocals)
                ComposeCalls.set(composer, innerKeyHash, setKeyHash); ComposeCalls.reconcile(composer, keyHashAction)
                ComposeCalls.set(composer, innerModifier, setModifier)
                val principalText = principalState.value
                val principalKeyboard = ComposeCalls.keyboardOptions(-1, 3)
                // A weight of 1.0 passes this positivity check and is below Float.MAX_VALUE. Both
                // fields therefore get weight 1 with fill enabled and split the inner row's width
                // equally.
                if (!(1.0f > 0.0)) {
                    throw IllegalArgumentException("invalid weight; must be greater than zero")
                }
                val principalWeight = ComposeCalls.weight(modifier, if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true)
                composer.startReplaceGroup(-2134504001)
                var rememberedPrincipal = composer.rememberedValue()
                if (rememberedPrincipal === empty) {
                    rememberedPrincipal = StateUpdater(4, principalState)
                    composer.updateRememberedValue(rememberedPrincipal)
                }
                val onPrincipalChange = rememberedPrincipal as (kotlin.String) -> kotlin.Unit
                composer.endReplaceGroup()
                // Principal and rate share the inner row, which is closed after the rate field,
                // before any result text.
                ComposeCalls.OutlinedTextField(principalText, onPrincipalChange, principalWeight, false, false, null, LoanFormLambdas.principalLabel, null, null, null, null, false, null, principalKeyboard, null, false, 0, 0, null, null, composer, 1572912, 196608, 8355768)
                val interestRateText = interestRateState.value
                val interestRateKeyboard = ComposeCalls.keyboardOptions(-1, 3)
                if (!(1.0f > 0.0)) {
                    throw IllegalArgumentException("invalid weight; must be greater than zero")
                }
                val interestRateWeight = ComposeCalls.weight(modifier, if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true)
                composer.startReplaceGroup(-2134491808)
                var rememberedInterestRate = composer.rememberedValue()
                if (rememberedInterestRate === empty) {
                    rememberedInterestRate = StateUpdater(5, interestRateState)
                    composer.updateRememberedValue(rememberedInterestRate)
                }
                val onInterestRateChange = rememberedInterestRate as (kotlin.String) -> kotlin.Unit
                composer.endReplaceGroup()
                ComposeCalls.OutlinedTextField(interestRateText, onInterestRateChange, interestRateWeight, false, false, null, LoanFormLambdas.interestRateLabel, null, null, null, null, false, null, interestRateKeyboard, null, false, 0, 0, null, null, composer, 1572912, 196608, 8355768)
                composer.endNode()
                // This group opens and closes whether or not totalMonths is present, so the slots
                // after it do not shift when the value appears. For example, 36 renders "= 36
                // months total".
                composer.startReplaceGroup(-1792113782)
                val total = totalMonths
                if (total != null) {
                    val result = total
                    val totalText = "= " + result + " months total"
                    val totalStyle = ComposeCalls.typography(composer).bodySmall
                    ComposeCalls.Text(totalText, null, ComposeCalls.onSurfaceVariant(composer), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, totalStyle, composer, 0, 0, 131066)
                }
                composer.endReplaceGroup()
                val calculatedEmi = emi
                if (calculatedEmi != null) {
                    // "%,.0f" rounds to whole units and adds the default locale's grouping
                    // separators. For example, 12345.6 becomes "12,346", and the line reads
                    // "Calculated EMI: ₹12,346/month".
                    val emiResultText = "Calculated EMI: \u20b9" + String.format("%,.0f", calculatedEmi.toDouble()) + "/month"
                    val emiStyle = ComposeCalls.typography(composer).bodyMedium
                    val emiWeight = FontWeight.SemiBold
                    ComposeCalls.Text(emiResultText, null, ComposeCalls.primary(composer), 0L, null, emiWeight, 0L, null, 0L, 0, false, 0, 0, emiStyle, composer, 1572864, 0, 131002)
                }
                // Closes the TENURE branch group opened at the start of that branch; the
                // total-months group inside it is already closed.
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(279467782)
                val emiText = emiState.value
                val emiKeyboard = ComposeCalls.keyboardOptions(-1, 9)
                val emiModifier = modifier.fillMaxWidth(1.0f)
                composer.startReplaceGroup(-1792097704)
                var rememberedEmi = composer.rememberedValue()
                if (rememberedEmi === empty) {
                    rememberedEmi = StateUpdater(6, emiState)
                    composer.updateRememberedValue(rememberedEmi)
                }
                val onEmiChange = rememberedEmi as (kotlin.String) -> kotlin.Unit
                composer.endReplaceGroup()
                // In this mode the EMI is the user's input, held as text in emiState like every
                // other field.
                ComposeCalls.OutlinedTextField(emiText, onEmiChange, emiModifier, false, false, null, LoanFormLambdas.emiLabel, null, null, null, null, false, null, emiKeyboard, null, false, 0, 0, null, null, composer, 1573296, 196608, 8355768)
                composer.startReplaceGroup(-1792088906)
                val interestValue = monthlyInterest
                val tenure = calculatedTenure
                // The warning appears only when interest, principal and fee are all known but no
                // tenure was computed. A missing principal or fee therefore suppresses it, even
                // though tenure is null as well.
                if (interestValue != null && principalValue != null && feeValue != null && tenure == null) {
                    val warningStyle = ComposeCalls.typography(composer).bodySmall
                    ComposeCalls.Text("This EMI is too low to ever cover the interest on this loan \u2014 try a higher amount.", null, ComposeCalls.colorScheme(composer).error.value.toLong(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, warningStyle, composer, 6, 0, 131066)
                }
                composer.endReplaceGroup()
                if (tenure != null) {
                    val monthCount = tenure
                    // Integer division and remainder split the month count. For example, 30 gives
                    // 30 / 12 = 2 and 30 % 12 = 6, so the line reads "Calculated tenure: 2y 6m (30
                    // months)".
                    val tenureResultText = "Calculated tenure: " + (monthCount / 12) + "y " + (monthCount % 12) + "m (" + monthCount + " months)"
                    val tenureStyle = ComposeCalls.typography(composer).bodyMedium
                    val tenureWeight = FontWeight.SemiBold
                    ComposeCalls.Text(tenureResultText, null, ComposeCalls.primary(composer), 0L, null, tenureWeight, 0L, null, 0L, 0, false, 0, 0, tenureStyle, composer, 1572864, 0, 131002)
                }
                // Closes the non-TENURE branch group, so both branches leave the composer at the
                // same depth before the note field.
                composer.endReplaceGroup()
            }
            val noteText = noteState.value
            val noteModifier = modifier.fillMaxWidth(1.0f)
            composer.startReplaceGroup(-1792065803)
            var rememberedNote = composer.rememberedValue()
            if (rememberedNote === empty) {
                rememberedNote = StateUpdater(7, noteState)
                composer.updateRememberedValue(rememberedNote)
            }
            val onNoteChange = rememberedNote as (kotlin.String) -> kotlin.Unit
            composer.endReplaceGroup()
            // The note field is the last input and is shown in both modes.
            ComposeCalls.OutlinedTextField(noteText, onNoteChange, noteModifier, false, false, null, LoanFormLambdas.noteLabel, null, null, null, null, false, null, null, null, false, 0, 0, null, null, composer, 1573296, 0, 8388536)
            val buttonModifier = modifier.fillMaxWidth(1.0f).padding(top = 4.dp)
            composer.startReplaceGroup(-1792061194)
            val enabled = submitEnabled
            val enabledChanged = composer.changed(enabled)
            val submit = onSubmit
            // Kotlin's Boolean `or` evaluates both operands, so every composer.changed call runs
            // on each pass. Each call compares against the next slot in order, and skipping any of
            // them would misalign every comparison after it.
            val inputsChanged = enabledChanged or composer.changed(submit) or composer.changed(principalValue) or composer.changed(feeValue)
            val months = tenureMonths
            val monthsChanged = inputsChanged or composer.changed(months)
            val rate = annualRate
            val anyChanged = monthsChanged or composer.changed(rate)
            var rememberedSubmit = composer.rememberedValue()
            // The submit action captures the enabled flag, the callback, principal, fee, months
            // and rate directly, so it is rebuilt whenever any of these differs from the previous
            // pass. It receives the five state objects themselves rather than their current text.
            if (anyChanged || rememberedSubmit === empty) {
                val submitAction = SubmitLoanAction(enabled, submit, principalValue, feeValue, months, rate, loanTypeState, lenderNameState, amountState, visibilityState, noteState)
                composer.updateRememberedValue(submitAction)
                rememberedSubmit = submitAction
            }
            val submitFn = rememberedSubmit as () -> kotlin.Unit
            composer.endReplaceGroup()
            // The button is enabled by submitEnabled alone, while the cached action receives the
            // same flag.
            ComposeCalls.Button(submitFn, buttonModifier, enabled, null, null, null, null, null, LoanFormLambdas.submitButtonContent, composer, 805306416, 504)
            // Ends the column node started at the top, after all of the form's children have been
            // emitted inside it.
            composer.endNode()
        }
    }
}
