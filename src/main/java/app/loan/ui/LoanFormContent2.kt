package app.loan.ui

import android.content.Context
import androidx.compose.foundation.layout.b_2
import androidx.fragment.app.a_2
import bank.BankField
import checks.Preconditions
import common.ComposeSupport
import app.gesture.MultiCaseLambda
import app.gesture.StateUpdater
import dropdown.DropdownField
import font.FontWeights
import input.KeyboardConfig
import lambdas.ComposableLambdas
import layout.Arrangements
import layout.ColumnPolicies
import layout.GlassCardScope
import layout.PaddingModifiers
import layout.RowPolicies
import layout.WeightModifier
import material.Chips
import app.lambdas.InputField
import material.Texts
import material.Widgets
import node.NodeOps
import runtime.ComposerMarkers
import runtime.MutableValue
import runtime.NodeUpdater
import runtime.UiComposer
import strings.StringOps
import ui.Alignments
import ui.ModifierCompanion
import ui.ModifierMaterializer
import java.text.SimpleDateFormat

/**
 * Body of the loan form card. Nullable results such as emi, totalMonths and calculatedTenure are
 * shown only when not null. Mutable holders carry the text of each field between recompositions.
 */
class LoanFormContent2(val context: Context, val totalMonths: kotlin.Int?, val emi: kotlin.Double?, val monthlyInterest: kotlin.Double?, val principal: kotlin.Double?, val fee: kotlin.Double?, val calculatedTenure: kotlin.Int?, val submitEnabled: kotlin.Boolean, val onSubmit: kotlin.jvm.functions.Function9<kotlin.String, kotlin.String, kotlin.String, kotlin.String, kotlin.String, kotlin.String, kotlin.String, kotlin.String, kotlin.String, kotlin.Unit>, val tenureMonths: kotlin.Int?, val annualRate: kotlin.Double?, val loanTypeState: MutableValue<kotlin.String>, val lenderNameState: MutableValue<kotlin.String>, val amountState: MutableValue<kotlin.String>, val tenureState: MutableValue<kotlin.String>, val interestState: MutableValue<kotlin.String>, val visibilityState: MutableValue<kotlin.Boolean>, val dateFormat: SimpleDateFormat, val tenureTypeState: MutableValue<RepaymentType>, val principalState: MutableValue<kotlin.String>, val interestRateState: MutableValue<kotlin.String>, val emiState: MutableValue<kotlin.String>, val noteState: MutableValue<kotlin.String>) : kotlin.jvm.functions.Function3<GlassCardScope, UiComposer, kotlin.Int, kotlin.Unit> {
    override fun invoke(scope: GlassCardScope, composer: UiComposer, changed: kotlin.Int) {
        // When the changed flags report nothing forced and the composer allows it, the whole form
        // is skipped and its previous output is kept.
        if ((changed and 0x11) == 16 && composer.canSkip()) {
            composer.skipToGroupEnd()
        } else {
            val modifier = ModifierCompanion.INSTANCE
            val paddedModifier = PaddingModifiers.padding(modifier, 16f)
            // Column node holding the whole form
            val columnPolicy = ColumnPolicies.create(Arrangements.spacedBy(10f), Alignments.columnAlignment, composer, 6)
            val keyHash = composer.compoundKeyHash.hashCode()
            val locals = composer.currentLocals()
            val materializedModifier = ModifierMaterializer.materialize(composer, paddedModifier)
            val factory = NodeOps.factory
            // The node is created on first insertion and reused afterwards. Measure policy,
            // locals, key hash and modifier are then applied in this order, and the matching
            // end(true) closes it after its children.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = NodeOps.setMeasurePolicy
            NodeUpdater.set(composer, columnPolicy, setMeasurePolicy)
            val setLocals = NodeOps.setLocals
            NodeUpdater.set(composer, locals, setLocals)
            val setKeyHash = NodeOps.setKeyHash
            NodeUpdater.set(composer, keyHash, setKeyHash)
            val keyHashAction = NodeOps.keyHashAction
            NodeUpdater.apply(composer, keyHashAction)
            val setModifier = NodeOps.setModifier
            NodeUpdater.set(composer, materializedModifier, setModifier)
            Texts.text("Add a loan", null, 0L, 0L, null, FontWeights.heading, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572870, 0, 262078)
            // The current type label gets " Loan" appended, so a label "Home" is shown as "Home
            // Loan".
            val loanTypeText = StringOps.suffixed(loanTypeLabel(loanTypeState.value), " Loan")
            val options = loanTypes
            composer.startReplaceGroup(-1792212428)
            var rememberedLoanType = composer.rememberedValue()
            val empty = ComposerMarkers.EMPTY
            // Each input handler is created once and kept across recompositions. It holds the
            // state holder, not its current text, so it needs no key.
            if (rememberedLoanType === empty) {
                rememberedLoanType = StateUpdater(3, loanTypeState)
                composer.updateRememberedValue(rememberedLoanType)
            }
            val onLoanTypeChange = rememberedLoanType as (kotlin.String) -> kotlin.Unit
            // Closes the loan-type group and opens the next in one call. That is why a single
            // end(false) follows both remembered lambdas.
            var rememberedOptionHandler = ComposeSupport.closeAndOpenGroup(composer, false, -1792210958)
            if (rememberedOptionHandler === empty) {
                rememberedOptionHandler = MultiCaseLambda(8)
                composer.updateRememberedValue(rememberedOptionHandler)
            }
            val optionHandler = rememberedOptionHandler as kotlin.Function1<*, *>
            composer.end(false)
            DropdownField.render("Loan type", loanTypeText, options, onLoanTypeChange, null, null, false, null, optionHandler, composer, 100666374, 240)
            val lenderName = lenderNameState.value
            composer.startReplaceGroup(-1792206120)
            var rememberedLender = composer.rememberedValue()
            if (rememberedLender === empty) {
                rememberedLender = StateUpdater(8, lenderNameState)
                composer.updateRememberedValue(rememberedLender)
            }
            val onLenderChange = rememberedLender as (kotlin.String) -> kotlin.Unit
            composer.end(false)
            BankField.render("Bank / lender name", lenderName, onLenderChange, null, null, composer, 390, 24)
            val amountText = amountState.value
            val amountModifier = b_2.c(modifier, 1.0f)
            composer.startReplaceGroup(-1792203398)
            var rememberedAmount = composer.rememberedValue()
            if (rememberedAmount === empty) {
                rememberedAmount = StateUpdater(9, amountState)
                composer.updateRememberedValue(rememberedAmount)
            }
            val onAmountChange = rememberedAmount as (kotlin.String) -> kotlin.Unit
            composer.end(false)
            InputField.field(amountText, onAmountChange, amountModifier, false, false, null, LoanFormLambdas.amountLabel, LoanFormLambdas.amountPlaceholder, null, null, null, false, null, null, null, false, 0, 0, null, null, composer, 14156208, 0, 8388408)
            val tenureText = tenureState.value
            val tenureKeyboard = KeyboardConfig(0, 9, 123)
            val tenureModifier = b_2.c(modifier, 1.0f)
            composer.startReplaceGroup(-1792196263)
            var rememberedTenure = composer.rememberedValue()
            if (rememberedTenure === empty) {
                rememberedTenure = StateUpdater(10, tenureState)
                composer.updateRememberedValue(rememberedTenure)
            }
            val onTenureChange = rememberedTenure as (kotlin.String) -> kotlin.Unit
            composer.end(false)
            InputField.field(tenureText, onTenureChange, tenureModifier, false, false, null, LoanFormLambdas.tenureLabel, LoanFormLambdas.tenurePlaceholder, null, null, null, false, null, tenureKeyboard, null, false, 0, 0, null, null, composer, 14156208, 196608, 8355640)
            val interestText = interestState.value
            val interestKeyboard = KeyboardConfig(0, 9, 123)
            val interestModifier = b_2.c(modifier, 1.0f)
            composer.startReplaceGroup(-1792188173)
            var rememberedInterest = composer.rememberedValue()
            if (rememberedInterest === empty) {
                rememberedInterest = StateUpdater(11, interestState)
                composer.updateRememberedValue(rememberedInterest)
            }
            val onInterestChange = rememberedInterest as (kotlin.String) -> kotlin.Unit
            composer.end(false)
            InputField.field(interestText, onInterestChange, interestModifier, false, false, null, LoanFormLambdas.interestLabel, LoanFormLambdas.interestPlaceholder, null, null, null, false, null, interestKeyboard, null, false, 0, 0, null, null, composer, 14156208, 196608, 8355640)
            composer.startReplaceGroup(-1792179985)
            val context = this.context
            val contextChanged = composer.changedInstance(context)
            var rememberedPick = composer.rememberedValue()
            // Keyed on the context instance, so a new context gets a new picker action. The
            // visibility state alone does not rebuild it.
            if (contextChanged || rememberedPick === empty) {
                rememberedPick = PickDateAction(context, visibilityState, 1)
                composer.updateRememberedValue(rememberedPick)
            }
            val onPickDate = rememberedPick as () -> kotlin.Unit
            composer.end(false)
            Widgets.secondaryButton(onPickDate, null, false, null, null, null, null, ComposableLambdas.remember(-1828632053, DateButtonContent(dateFormat, visibilityState, 0), composer), composer, 805306368, 510)
            val hintStyle = Widgets.typography(composer).captionStyle
            Texts.text("What do you know?", null, Widgets.colors(composer).mutedColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, hintStyle, composer, 6, 0, 131066)
            // Row with the two repayment-type chips
            val rowSpacing = 8f
            val rowArrangement = Arrangements.spacedBy(rowSpacing)
            val rowAlignment = Alignments.rowAlignment
            val rowPolicy = RowPolicies.create(rowArrangement, rowAlignment, composer, 6)
            val rowKeyHash = composer.compoundKeyHash.hashCode()
            val rowLocals = composer.currentLocals()
            val rowModifier = ModifierMaterializer.materialize(composer, modifier)
            // The chips row is a separate child node of the column, closed by the end(true) after
            // the second chip.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, rowPolicy, setMeasurePolicy)
            NodeUpdater.set(composer, rowLocals, setLocals)
            a_2.u(rowKeyHash, composer, setKeyHash, composer, keyHashAction)
            NodeUpdater.set(composer, rowModifier, setModifier)
            val selectedType = tenureTypeState.value
            val tenureType = RepaymentType.TENURE
            val isTenure = selectedType == tenureType
            composer.startReplaceGroup(-2134525084)
            var rememberedTenureSelect = composer.rememberedValue()
            if (rememberedTenureSelect === empty) {
                rememberedTenureSelect = StateAction(6, tenureTypeState)
                composer.updateRememberedValue(rememberedTenureSelect)
            }
            val onSelectTenure = rememberedTenureSelect as () -> kotlin.Unit
            composer.end(false)
            Chips.choice(isTenure, onSelectTenure, LoanFormLambdas.tenureChipLabel, null, false, null, null, null, null, null, composer, 432, 4088)
            // The state is read again rather than reusing selectedType, and only one of the two
            // chips is selected at a time.
            val isEmi = tenureTypeState.value == RepaymentType.EMI
            composer.startReplaceGroup(-2134520799)
            var rememberedEmiSelect = composer.rememberedValue()
            if (rememberedEmiSelect === empty) {
                rememberedEmiSelect = StateAction(7, tenureTypeState)
                composer.updateRememberedValue(rememberedEmiSelect)
            }
            val onSelectEmi = rememberedEmiSelect as () -> kotlin.Unit
            composer.end(false)
            Chips.choice(isEmi, onSelectEmi, LoanFormLambdas.emiChipLabel, null, false, null, null, null, null, null, composer, 432, 4088)
            composer.end(true)
            // Read after the chips are laid out, so the fields below match the chip shown as
            // selected on this pass.
            val mode = tenureTypeState.value
            // Captured once and used both for the warning condition and as keys and arguments of
            // the submit action.
            val principalValue = principal
            val feeValue = fee
            // The two modes open replace groups with different keys. Switching chips therefore
            // discards one subtree and builds the other, instead of reusing its slots.
            if (mode == tenureType) {
                composer.startReplaceGroup(278014843)
                // Inner row puts principal and rate side by side, each with weight 1, so they
                // split the width equally.
                val innerRowPolicy = RowPolicies.create(Arrangements.spacedBy(rowSpacing), rowAlignment, composer, 6)
                val innerKeyHash = composer.compoundKeyHash.hashCode()
                val innerLocals = composer.currentLocals()
                val innerModifier = ModifierMaterializer.materialize(composer, modifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, innerRowPolicy, setMeasurePolicy)
                NodeUpdater.set(composer, innerLocals, setLocals)
                a_2.u(innerKeyHash, composer, setKeyHash, composer, keyHashAction)
                NodeUpdater.set(composer, innerModifier, setModifier)
                val principalText = principalState.value
                val principalKeyboard = KeyboardConfig(0, 3, 123)
                if (!(1.0f > 0.0)) {
                    Preconditions.fail("invalid weight; must be greater than zero")
                }
                val principalWeight = WeightModifier(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true)
                composer.startReplaceGroup(-2134504001)
                var rememberedPrincipal = composer.rememberedValue()
                if (rememberedPrincipal === empty) {
                    rememberedPrincipal = StateUpdater(4, principalState)
                    composer.updateRememberedValue(rememberedPrincipal)
                }
                val onPrincipalChange = rememberedPrincipal as (kotlin.String) -> kotlin.Unit
                composer.end(false)
                InputField.field(principalText, onPrincipalChange, principalWeight, false, false, null, LoanFormLambdas.principalLabel, null, null, null, null, false, null, principalKeyboard, null, false, 0, 0, null, null, composer, 1572912, 196608, 8355768)
                val interestRateText = interestRateState.value
                val interestRateKeyboard = KeyboardConfig(0, 3, 123)
                if (!(1.0f > 0.0)) {
                    Preconditions.fail("invalid weight; must be greater than zero")
                }
                val interestRateWeight = WeightModifier(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true)
                composer.startReplaceGroup(-2134491808)
                var rememberedInterestRate = composer.rememberedValue()
                if (rememberedInterestRate === empty) {
                    rememberedInterestRate = StateUpdater(5, interestRateState)
                    composer.updateRememberedValue(rememberedInterestRate)
                }
                val onInterestRateChange = rememberedInterestRate as (kotlin.String) -> kotlin.Unit
                composer.end(false)
                InputField.field(interestRateText, onInterestRateChange, interestRateWeight, false, false, null, LoanFormLambdas.interestRateLabel, null, null, null, null, false, null, interestRateKeyboard, null, false, 0, 0, null, null, composer, 1572912, 196608, 8355768)
                // Closes the inner row before the result texts, so the results sit in the column
                // rather than in the row.
                composer.end(true)
                composer.startReplaceGroup(-1792113782)
                val total = totalMonths
                if (total != null) {
                    val result = total
                    // For 30 this shows "= 30 months total". When totalMonths is null the line is
                    // omitted.
                    val totalText = "= " + result + " months total"
                    val totalStyle = Widgets.typography(composer).captionStyle
                    Texts.text(totalText, null, Widgets.colors(composer).mutedColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, totalStyle, composer, 0, 0, 131066)
                }
                // Ends only the total-months group. The end(false) after the EMI text closes the
                // tenure-mode group.
                composer.end(false)
                val calculatedEmi = emi
                if (calculatedEmi != null) {
                    // Rounded to whole rupees with grouping in the default locale. In an English
                    // locale 12345.6 gives "Calculated EMI: ₹12,346/month".
                    val emiResultText = "Calculated EMI: \u20b9" + String.format("%,.0f", calculatedEmi.toDouble()) + "/month"
                    val emiStyle = Widgets.typography(composer).emphasisStyle
                    val emiWeight = FontWeights.emphasis
                    Texts.text(emiResultText, null, Widgets.colors(composer).accentColor, 0L, null, emiWeight, 0L, null, 0L, 0, false, 0, 0, emiStyle, composer, 1572864, 0, 131002)
                }
                composer.end(false)
            } else {
                composer.startReplaceGroup(279467782)
                val emiText = emiState.value
                val emiKeyboard = KeyboardConfig(0, 9, 123)
                val emiModifier = b_2.c(modifier, 1.0f)
                composer.startReplaceGroup(-1792097704)
                var rememberedEmi = composer.rememberedValue()
                if (rememberedEmi === empty) {
                    rememberedEmi = StateUpdater(6, emiState)
                    composer.updateRememberedValue(rememberedEmi)
                }
                val onEmiChange = rememberedEmi as (kotlin.String) -> kotlin.Unit
                composer.end(false)
                InputField.field(emiText, onEmiChange, emiModifier, false, false, null, LoanFormLambdas.emiLabel, null, null, null, null, false, null, emiKeyboard, null, false, 0, 0, null, null, composer, 1573296, 196608, 8355768)
                composer.startReplaceGroup(-1792088906)
                val interestValue = monthlyInterest
                val tenure = calculatedTenure
                // The warning appears only when the calculation had interest, principal and fee
                // but still produced no tenure. It needs tenure to be null, so it never shows
                // together with the tenure result below.
                if (interestValue != null && principalValue != null && feeValue != null && tenure == null) {
                    val warningStyle = Widgets.typography(composer).captionStyle
                    Texts.text("This EMI is too low to ever cover the interest on this loan \u2014 try a higher amount.", null, Widgets.colors(composer).warningColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, warningStyle, composer, 6, 0, 131066)
                }
                // Ends the warning group. The end(false) after the tenure text closes the EMI-mode
                // group.
                composer.end(false)
                if (tenure != null) {
                    val monthCount = tenure
                    // Whole years and leftover months. For 30 months this gives "Calculated
                    // tenure: 2y 6m (30 months)".
                    val tenureResultText = "Calculated tenure: " + (monthCount / 12) + "y " + (monthCount % 12) + "m (" + monthCount + " months)"
                    val tenureStyle = Widgets.typography(composer).emphasisStyle
                    val tenureWeight = FontWeights.emphasis
                    Texts.text(tenureResultText, null, Widgets.colors(composer).accentColor, 0L, null, tenureWeight, 0L, null, 0L, 0, false, 0, 0, tenureStyle, composer, 1572864, 0, 131002)
                }
                composer.end(false)
            }
            val noteText = noteState.value
            val noteModifier = b_2.c(modifier, 1.0f)
            composer.startReplaceGroup(-1792065803)
            var rememberedNote = composer.rememberedValue()
            if (rememberedNote === empty) {
                rememberedNote = StateUpdater(7, noteState)
                composer.updateRememberedValue(rememberedNote)
            }
            val onNoteChange = rememberedNote as (kotlin.String) -> kotlin.Unit
            composer.end(false)
            InputField.field(noteText, onNoteChange, noteModifier, false, false, null, LoanFormLambdas.noteLabel, null, null, null, null, false, null, null, null, false, 0, 0, null, null, composer, 1573296, 0, 8388536)
            val buttonModifier = PaddingModifiers.paddingWithMask(b_2.c(modifier, 1.0f), 0f, 4f, 0f, 0f, 13)
            composer.startReplaceGroup(-1792061194)
            val enabled = submitEnabled
            val enabledChanged = composer.changedBoolean(enabled)
            val submit = onSubmit
            // Every call to changed() runs, because `or` does not short-circuit. Each key check
            // takes its slot in the same order on every pass, which a short-circuiting `||` could
            // break.
            val inputsChanged = enabledChanged or composer.changed(submit) or composer.changed(principalValue) or composer.changed(feeValue)
            val months = tenureMonths
            val monthsChanged = inputsChanged or composer.changed(months)
            val rate = annualRate
            val anyChanged = monthsChanged or composer.changed(rate)
            var rememberedSubmit = composer.rememberedValue()
            // Rebuilt when any plain value it captures changes, since a kept action would
            // otherwise submit stale values. The state holders passed beside them are not keys
            // here.
            if (anyChanged || rememberedSubmit === empty) {
                val submitAction = SubmitLoanAction(enabled, submit, principalValue, feeValue, months, rate, loanTypeState, lenderNameState, amountState, visibilityState, noteState)
                composer.updateRememberedValue(submitAction)
                rememberedSubmit = submitAction
            }
            val submitFn = rememberedSubmit as () -> kotlin.Unit
            composer.end(false)
            // The enabled flag is passed to the button and also captured in the action, so both
            // follow the same value.
            Widgets.primaryButton(submitFn, buttonModifier, enabled, null, null, null, null, null, LoanFormLambdas.submitButtonContent, composer, 805306416, 504)
            // Closes the outer column node opened at the top of this body.
            composer.end(true)
        }
    }
}
