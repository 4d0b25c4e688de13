package app.ui.savings

import android.content.Context
import androidx.compose.foundation.layout.b_2
import app.charts.BankOptions
import app.loan.ui.DateLabelRenderer
import app.loan.ui.DialogAction
import choices.ChoiceAction
import choices.ChoiceLabel
import composeruntime.Composer
import composeruntime.ComposerConstants
import composeruntime.ComposerUtils
import composeruntime.MutableState
import dropdown.Dropdowns
import app.product.form.PairedFieldUpdateLambda
import keyboard.KeyboardSettings
import lambdas.ComposableLambdas
import layout.Arrangements
import layout.ColumnLayouts
import layout.GlassCardScope
import layout.Padding
import layout.RowLayouts
import app.lambdas.ActionButton
import material.AppColors
import app.lambdas.AppColorsLocal
import material.Chips
import material.TextFields
import material.Texts
import app.lambdas.TypographyLocal
import app.lambdas.TypographyScheme
import text.FontWeights
import ui.Alignments
import ui.ModifierCompanion
import ui.ModifierMaterializer
import app.ui.layout.ComposeNodeOps
import java.text.SimpleDateFormat

/**
 * Body of the "add a savings instrument" card: type, name, institution, the fixed-deposit
 * tenure and start date, the contribution schedule, notes and the save button.
 */
class AddInstrumentContent(
    @JvmField val context: Context,
    @JvmField val enabled: Boolean,
    @JvmField val onSave: Function9<*, *, *, *, *, *, *, *, *, *>,
    @JvmField val type: MutableState<String>,
    @JvmField val schedule: MutableState<ScheduleType>,
    @JvmField val name: MutableState<String>,
    @JvmField val institution: MutableState<String>,
    @JvmField val tenure: MutableState<String>,
    @JvmField val startDate: MutableState<String>,
    @JvmField val dateFormat: SimpleDateFormat,
    @JvmField val customSchedule: MutableState<String>,
    @JvmField val notes: MutableState<String>
) : Function3<GlassCardScope, Composer, Int, Unit> {

    override fun invoke(scope: GlassCardScope, composer: Composer, changed: Int) {
        // The body runs unless bit 0x10 of changed is set, bit 0x01 is clear and composer.F() is
        // true; in that case only composer.W() runs. For example, changed = 16 skips the body and
        // 17 does not.
        if ((changed and 0x11) == 16 && composer.F()) {
            composer.W()
        } else {
            val modifier = ModifierCompanion.INSTANCE
            val paddedModifier = Padding.padding(modifier, 16f)
            val columnPolicy = ColumnLayouts.measurePolicy(Arrangements.spacedBy(10f), Alignments.columnAlignment, composer, 6)
            val keyHash = composer.T.hashCode()
            val localMap = composer.m()
            val columnModifier = ModifierMaterializer.materialize(composer, paddedModifier)
            val factory = ComposeNodeOps.factory
            // The column is opened here and closed by the q(true) at the end of the body, so every
            // field below is placed inside it, spaced 10 apart.
            composer.f0()
            if (composer.S) {
                composer.l(factory)
            } else {
                composer.p0()
            }
            val setMeasurePolicy = ComposeNodeOps.setMeasurePolicy
            ComposerUtils.set(composer, columnPolicy, setMeasurePolicy)
            val setLocals = ComposeNodeOps.setLocals
            ComposerUtils.set(composer, localMap, setLocals)
            val setKeyHash = ComposeNodeOps.setKeyHash
            ComposerUtils.set(composer, keyHash, setKeyHash)
            val applyUpdate = ComposeNodeOps.applyUpdate
            ComposerUtils.update(composer, applyUpdate)
            val setModifier = ComposeNodeOps.setModifier
            ComposerUtils.set(composer, columnModifier, setModifier)
            Texts.text(
                "Add a savings instrument", null, 0L, 0L, null, FontWeights.heading, 0L, null, 0L, 0, false, 0, 0, null,
                composer, 1572870, 0, 262078
            )

            // Type dropdown; picking a type also updates the schedule state.
            val typeText = typeLabel(type.value)
            val types = allInstrumentTypes
            // Nothing is compared here. The callback is rebuilt only when the stored value is
            // EMPTY, so the first type and schedule holders stay bound to it.
            composer.b0(339271477)
            var onTypeChange = composer.Q()
            val empty = ComposerConstants.EMPTY
            if (onTypeChange == empty) {
                onTypeChange = PairedFieldUpdateLambda(type, schedule, 1)
                composer.m0(onTypeChange)
            }
            composer.q(false)
            composer.b0(339273917)
            var optionLabel = composer.Q()
            if (optionLabel == empty) {
                // This is the same function that produced typeText, so the options in the list and
                // the selected text use the same wording.
                optionLabel = ::typeLabel
                composer.m0(optionLabel)
            }
            composer.q(false)
            Dropdowns.dropdownField(
                "Type", typeText, types, onTypeChange as Function1<*, *>, null, null, false, null,
                optionLabel as Function1<*, *>, composer, 100666374, 240
            )

            // Name field
            val nameValue = name.value
            val nameKeyboard = KeyboardSettings(2, 0, 126)
            val nameModifier = b_2.c(modifier, 1.0f)
            composer.b0(339277045)
            var onNameChange = composer.Q()
            if (onNameChange == empty) {
                onNameChange = TextFieldUpdater(0, name)
                composer.m0(onNameChange)
            }
            composer.q(false)
            TextFields.textField(
                nameValue, onNameChange as Function1<*, *>, nameModifier, false, false, null,
                SavingsFormSlots.nameLabel, SavingsFormSlots.namePlaceholder, null, null, null, false, null,
                nameKeyboard, null, false, 0, 0, null, null, composer, 14156208, 196608, 8355640
            )

            // Institution field, labelled by instrument type
            val institutionHint = when (type.value) {
                "FIXED_DEPOSIT" -> "Bank (optional)"
                "GOLD_SCHEME" -> "Scheme provider (optional)"
                "GOLD_COIN", "SILVER_COIN" -> "Jeweller (optional)"
                "MUTUAL_FUND", "STOCKS" -> "Broker / AMC (optional)"
                else -> "Institution (optional)"
            }
            // The hint depends only on type.value, and any type not listed falls back to
            // "Institution (optional)".
            val institutionValue = institution.value
            composer.b0(339286684)
            var onInstitutionChange = composer.Q()
            if (onInstitutionChange == empty) {
                onInstitutionChange = TextFieldUpdater(1, institution)
                composer.m0(onInstitutionChange)
            }
            composer.q(false)
            BankOptions.BankField(
                institutionHint, institutionValue, onInstitutionChange as Function1<*, *>, null, null,
                composer, 24960, 8
            )

            // Fixed deposits get a tenure field and a start date picker.
            composer.b0(339295445)
            // The b0 above and the q(false) after this block run whether or not the type is
            // "FIXED_DEPOSIT", so the pair stays matched on both paths.
            if (type.value == "FIXED_DEPOSIT") {
                val tenureValue = tenure.value
                val tenureModifier = b_2.c(modifier, 1.0f)
                composer.b0(339297917)
                var onTenureChange = composer.Q()
                if (onTenureChange == empty) {
                    onTenureChange = TextFieldUpdater(2, tenure)
                    composer.m0(onTenureChange)
                }
                composer.q(false)
                TextFields.textField(
                    tenureValue, onTenureChange as Function1<*, *>, tenureModifier, false, false, null,
                    SavingsFormSlots.tenureLabel, null, null, null, null, false, null, null, null, false, 0, 0,
                    null, null, composer, 1573296, 0, 8388536
                )
                composer.b0(339303070)
                // DialogAction holds the context, so it is rebuilt whenever composer.i reports a
                // different context. Otherwise a stored action would keep the old one.
                val contextChanged = composer.i(context)
                var onPickDate = composer.Q()
                if (contextChanged || onPickDate == empty) {
                    onPickDate = DialogAction(context, startDate, 6)
                    composer.m0(onPickDate)
                }
                composer.q(false)
                ActionButton.secondaryButton(
                    onPickDate as Function0<*>, null, false, null, null, null, null,
                    ComposableLambdas.rememberLambda(549104313, DateLabelRenderer(startDate, dateFormat, 6), composer),
                    composer, 805306368, 510
                )
            }
            composer.q(false)

            // Contribution schedule for types that take repeated contributions.
            composer.b0(339323129)
            // Only types in scheduledTypes show the schedule. Changing to another type hides the
            // chips but leaves schedule.value as it was.
            if (scheduledTypes.contains(type.value)) {
                // Mutual funds get a longer question in place of the plain title, because SIP,
                // one-time and own-tenure are the choices the chips stand for.
                val scheduleTitle = if (type.value == "MUTUAL_FUND") {
                    "Is this a SIP, a one-time investment, or repeating on its own tenure?"
                } else {
                    "Contribution schedule"
                }
                val titleStyle = (composer.k(TypographyLocal.LOCAL) as TypographyScheme).labelStyle
                Texts.text(
                    scheduleTitle, null, (composer.k(AppColorsLocal.LOCAL) as AppColors).mutedColor, 0L, null, null,
                    0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066
                )
                val rowPolicy = RowLayouts.measurePolicy(Arrangements.spacedBy(6f), Alignments.rowAlignment, composer, 6)
                val rowKeyHash = composer.T.hashCode()
                val rowLocalMap = composer.m()
                val rowModifier = ModifierMaterializer.materialize(composer, modifier)
                composer.f0()
                if (composer.S) {
                    composer.l(factory)
                } else {
                    composer.p0()
                }
                ComposerUtils.set(composer, rowPolicy, setMeasurePolicy)
                ComposerUtils.set(composer, rowLocalMap, setLocals)
                androidx.fragment.app.a_2.u(rowKeyHash, composer, setKeyHash, composer, applyUpdate)
                ComposerUtils.set(composer, rowModifier, setModifier)
                composer.b0(241604487)
                // There is one chip per ScheduleType entry, in declaration order. Adding an entry
                // adds a chip without any other change here.
                for (option in ScheduleType.entries) {
                    val selected = schedule.value == option
                    composer.b0(1588548024)
                    // Each onSelect captures its option, so it is rebuilt when composer.g reports
                    // a different option for this position.
                    val optionChanged = composer.g(option)
                    var onSelect = composer.Q()
                    if (optionChanged || onSelect == empty) {
                        onSelect = ChoiceAction(15, option, schedule)
                        composer.m0(onSelect)
                    }
                    composer.q(false)
                    Chips.filterChip(
                        selected, onSelect as Function0<*>,
                        ComposableLambdas.rememberLambda(1219975320, ChoiceLabel(option, 8), composer),
                        null, false, null, null, null, null, null, composer, 384, 4088
                    )
                }
                composer.q(false)
                // This ends the chip row begun at f0 above. The custom field below is emitted
                // after it, in the column and not in the row.
                composer.q(true)
                // Choosing a schedule other than CUSTOM hides this field but keeps the text in
                // customSchedule. SaveAction still receives that holder.
                if (schedule.value == ScheduleType.CUSTOM) {
                    val customValue = customSchedule.value
                    val customModifier = b_2.c(modifier, 1.0f)
                    composer.b0(339348955)
                    var onCustomChange = composer.Q()
                    if (onCustomChange == empty) {
                        onCustomChange = TextFieldUpdater(3, customSchedule)
                        composer.m0(onCustomChange)
                    }
                    composer.q(false)
                    TextFields.textField(
                        customValue, onCustomChange as Function1<*, *>, customModifier, false, false, null,
                        SavingsFormSlots.customScheduleLabel, null, null, null, null, false, null, null, null, false,
                        0, 0, null, null, composer, 1573296, 0, 8388536
                    )
                }
            }
            composer.q(false)

            // Notes field
            val notesValue = notes.value
            val notesKeyboard = KeyboardSettings(3, 0, 126)
            val notesModifier = b_2.c(modifier, 1.0f)
            composer.b0(339357430)
            var onNotesChange = composer.Q()
            if (onNotesChange == empty) {
                onNotesChange = TextFieldUpdater(4, notes)
                composer.m0(onNotesChange)
            }
            composer.q(false)
            TextFields.textField(
                notesValue, onNotesChange as Function1<*, *>, notesModifier, false, false, null,
                SavingsFormSlots.notesLabel, null, null, null, null, false, null, notesKeyboard, null, false, 0, 0,
                null, null, composer, 1573296, 196608, 8355768
            )

            // Save button
            val buttonModifier = Padding.paddingWithDefaults(b_2.c(modifier, 1.0f), 0f, 4f, 0f, 0f, 13)
            composer.b0(339365162)
            // Kotlin's `or` evaluates both operands, so composer.h and composer.g both run on
            // every pass. With `||`, a change in enabled would skip the onSave check.
            val shouldRecreate = composer.h(enabled) or composer.g(onSave)
            var onSaveClick = composer.Q()
            if (shouldRecreate || onSaveClick == empty) {
                // SaveAction receives the state holders, not their values, so it reads whatever
                // the fields hold at the time of the click.
                onSaveClick = SaveAction(
                    enabled, onSave, type, name, institution, startDate, tenure, schedule, customSchedule, notes
                )
                composer.m0(onSaveClick)
            }
            composer.q(false)
            // enabled is passed both to the button and to SaveAction, and a change in it rebuilds
            // the click action above.
            ActionButton.primaryButton(
                onSaveClick as Function0<*>, buttonModifier, enabled, null, null, null, null, null,
                SavingsFormSlots.saveButtonContent, composer, 805306416, 504
            )
            composer.q(true)
        }
    }
}
