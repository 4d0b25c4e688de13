/*
 * Composes the body of the add-instrument card as a column node that it opens and closes itself.
 * It emits a title, a type dropdown, name and institution fields, tenure and start-date controls
 * only for FIXED_DEPOSIT, a row of schedule chips plus an optional custom field only for types in
 * scheduledTypes, a notes field and a save button. Each field reads its value from a MutableState
 * passed in by the caller and writes back through a callback cached in the composer, so an edit
 * triggers a recomposition that reads the state again. Each startReplaceGroup must be matched by
 * an endReplaceGroup, and each startReusableNode by an endNode, in the same nesting order, or the
 * composer's slot positions fall out of step.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.ui.InternalComposeUiApi::class, androidx.compose.runtime.InternalComposeApi::class)

package app.ui.savings

import app.compiled.ComposeCalls
import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import app.charts.BankOptions
import app.loan.ui.DateLabelRenderer
import app.loan.ui.DialogAction
import choices.ChoiceAction
import mall.ComposableLambda
import androidx.compose.runtime.Composer
import app.compose.ComposeBridge
import androidx.compose.runtime.MutableState
import app.ui.screens2.AppHelpers
import app.product.form.PairedFieldUpdateLambda
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.ColumnScope as GlassCardScope
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.Alignment
import androidx.compose.material3.Typography
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import app.ui.savings.SavingsUiKt.allInstrumentTypes
import app.ui.savings.SavingsUiKt.sipTypes as scheduledTypes
import app.ui.savings.SavingsUiKt.typeLabel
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
        // When the change flags match the no-change pattern and the composer allows skipping, the
        // previous output is kept and nothing below runs.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // A plain Modifier base that is reused for every child's modifier; only the column
            // itself gets the 16dp padding.
            val modifier = Modifier
            val paddedModifier = modifier.padding(Dp(16f))
            // The column lays out its children top to bottom with 10dp gaps between them and
            // aligns them to the start edge.
            val columnPolicy = ComposeCalls.columnMeasurePolicy(Arrangement.spacedBy(Dp(10f)), Alignment.Start, composer, 6)
            val keyHash = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            // Resolves the padded modifier against the current composition before it is stored on
            // the node.
            val columnModifier = composer.materialize(paddedModifier)
            val factory = ComposeCalls.Constructor
            // Opens the column node. On first composition the node is built from the factory, and
            // later compositions reuse the existing node. The node stays open until the endNode at
            // the bottom, so every child emitted below is placed inside it.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            // These setters push the measure policy, the composition locals, the key hash and the
            // modifier onto the open node. The same setter objects are reused later for the
            // schedule row.
            val setMeasurePolicy = ComposeCalls.SetMeasurePolicy
            ComposeCalls.set(composer, columnPolicy, setMeasurePolicy)
            val setLocals = ComposeCalls.SetResolvedCompositionLocals
            ComposeCalls.set(composer, localMap, setLocals)
            val setKeyHash = ComposeCalls.SetCompositeKeyHash
            ComposeCalls.set(composer, keyHash, setKeyHash)
            val applyUpdate = ComposeCalls.ApplyOnDeactivatedNodeAssertion
            ComposeCalls.reconcile(composer, applyUpdate)
            val setModifier = ComposeCalls.SetModifier
            ComposeCalls.set(composer, columnModifier, setModifier)
            ComposeCalls.Text(
                "Add a savings instrument", null, 0L, 0L, null, FontWeight.SemiBold, 0L, null, 0L, 0, false, 0, 0, null,
                composer, 1572870, 0, 262078
            )

            // Type dropdown; picking a type also updates the schedule state.
            val typeText = typeLabel(type.value)
            val types = allInstrumentTypes
            composer.startReplaceGroup(339271477)
            // Caching pattern used throughout this method: rememberedValue returns Composer.Empty
            // only while nothing is cached in this group. The callback is therefore built once,
            // and the same instance is passed to the field on every recomposition.
            var onTypeChange = composer.rememberedValue()
            val empty = Composer.Empty
            if (onTypeChange == empty) {
                onTypeChange = PairedFieldUpdateLambda(type, schedule, 1)
                composer.updateRememberedValue(onTypeChange)
            }
            composer.endReplaceGroup()
            composer.startReplaceGroup(339273917)
            var optionLabel = composer.rememberedValue()
            if (optionLabel == empty) {
                // A function reference to typeLabel, cached the same way, so SelectField labels
                // each option through the same mapping used for the current value above.
                optionLabel = ::typeLabel
                composer.updateRememberedValue(optionLabel)
            }
            composer.endReplaceGroup()
            AppHelpers.SelectField(
                "Type", typeText, types, onTypeChange as Function1<*, *>, null, null, false, null,
                optionLabel as Function1<*, *>, composer, 100666374, 240
            )

            // Name field
            val nameValue = name.value
            // Capitalizes each word of the name as the user types.
            val nameKeyboard = KeyboardOptions(capitalization = KeyboardCapitalization.Words)
            val nameModifier = modifier.fillMaxWidth(1.0f)
            composer.startReplaceGroup(339277045)
            var onNameChange = composer.rememberedValue()
            if (onNameChange == empty) {
                onNameChange = TextFieldUpdater(0, name)
                composer.updateRememberedValue(onNameChange)
            }
            composer.endReplaceGroup()
            ComposeCalls.OutlinedTextField(
                nameValue, onNameChange as Function1<*, *>, nameModifier, false, false, null,
                StyleTokens.overlineStyle, StyleTokens.buttonStyle, null, null, null, false, null,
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
            // The hint above follows the current type. For example, GOLD_COIN or SILVER_COIN gives
            // "Jeweller (optional)", and any type not listed gives "Institution (optional)". Only
            // the label changes; the same cached institution callback is used for every type.
            val institutionValue = institution.value
            composer.startReplaceGroup(339286684)
            var onInstitutionChange = composer.rememberedValue()
            if (onInstitutionChange == empty) {
                onInstitutionChange = TextFieldUpdater(1, institution)
                composer.updateRememberedValue(onInstitutionChange)
            }
            composer.endReplaceGroup()
            // The BankField is emitted through ComposeBridge with the hint, the current text and
            // the cached callback.
            ComposeBridge.emit(composer) { BankOptions.BankField(
                institutionHint, institutionValue, onInstitutionChange as (String) -> Unit) }

            // Fixed deposits get a tenure field and a start date picker.
            composer.startReplaceGroup(339295445)
            // The replace group opened just above wraps this fixed-deposit branch. Switching the
            // type to or from FIXED_DEPOSIT then swaps only this group's slots, and the cached
            // callbacks that follow stay where they are.
            if (type.value == "FIXED_DEPOSIT") {
                val tenureValue = tenure.value
                val tenureModifier = modifier.fillMaxWidth(1.0f)
                composer.startReplaceGroup(339297917)
                var onTenureChange = composer.rememberedValue()
                if (onTenureChange == empty) {
                    onTenureChange = TextFieldUpdater(2, tenure)
                    composer.updateRememberedValue(onTenureChange)
                }
                composer.endReplaceGroup()
                ComposeCalls.OutlinedTextField(
                    tenureValue, onTenureChange as Function1<*, *>, tenureModifier, false, false, null,
                    StyleTokens.chipStyle, null, null, null, null, false, null, null, null, false, 0, 0,
                    null, null, composer, 1573296, 0, 8388536
                )
                composer.startReplaceGroup(339303070)
                // DialogAction holds the context, so it is rebuilt when a different Context
                // instance arrives; otherwise the cached action is kept.
                val contextChanged = composer.changedInstance(context)
                var onPickDate = composer.rememberedValue()
                if (contextChanged || onPickDate == empty) {
                    onPickDate = DialogAction(context, startDate, 6)
                    composer.updateRememberedValue(onPickDate)
                }
                composer.endReplaceGroup()
                // The button's label is drawn from startDate through dateFormat, and a click runs
                // the cached date action.
                ComposeCalls.TextButton(
                    onPickDate as Function0<*>, null, false, null, null, null, null,
                    ComposeCalls.rememberComposableLambda(549104313, DateLabelRenderer(startDate, dateFormat, 6), composer),
                    composer, 805306368, 510
                )
            }
            composer.endReplaceGroup()

            // Contribution schedule for types that take repeated contributions.
            composer.startReplaceGroup(339323129)
            // This block appears only for types in scheduledTypes. MUTUAL_FUND gets the SIP
            // question as its title, and any other listed type gets the generic title.
            if (scheduledTypes.contains(type.value)) {
                val scheduleTitle = if (type.value == "MUTUAL_FUND") {
                    "Is this a SIP, a one-time investment, or repeating on its own tenure?"
                } else {
                    "Contribution schedule"
                }
                val titleStyle = ComposeCalls.typography(composer).labelLarge
                ComposeCalls.Text(
                    scheduleTitle, null, ComposeCalls.colorScheme(composer).onSurfaceVariant.value.toLong(), 0L, null, null,
                    0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066
                )
                // A row of chips with 6dp gaps, aligned to the top and opened with the same node
                // steps as the column.
                val rowPolicy = ComposeCalls.rowMeasurePolicy(Arrangement.spacedBy(Dp(6f)), Alignment.Top, composer, 6)
                val rowKeyHash = composer.compositeKeyHashCode.hashCode()
                val rowLocalMap = composer.currentCompositionLocalMap
                val rowModifier = composer.materialize(modifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                ComposeCalls.set(composer, rowPolicy, setMeasurePolicy)
                ComposeCalls.set(composer, rowLocalMap, setLocals)
                ComposeCalls.set(composer, rowKeyHash, setKeyHash); ComposeCalls.reconcile(composer, applyUpdate)
                ComposeCalls.set(composer, rowModifier, setModifier)
                composer.startReplaceGroup(241604487)
                // Emits one FilterChip per ScheduleType entry and marks it selected when it equals
                // schedule.value. Because schedule holds a single entry, exactly one chip is
                // selected at a time.
                for (option in ScheduleType.entries) {
                    val selected = schedule.value == option
                    composer.startReplaceGroup(1588548024)
                    // Each chip's click action is cached for its position in the loop and rebuilt
                    // if a different option arrives at that position.
                    val optionChanged = composer.changed(option)
                    var onSelect = composer.rememberedValue()
                    if (optionChanged || onSelect == empty) {
                        onSelect = ChoiceAction(15, option, schedule)
                        composer.updateRememberedValue(onSelect)
                    }
                    composer.endReplaceGroup()
                    ComposeCalls.FilterChip(
                        selected, onSelect as Function0<*>,
                        ComposeCalls.rememberComposableLambda(1219975320, ComposableLambda(option, 8), composer),
                        null, false, null, null, null, null, null, composer, 384, 4088
                    )
                }
                composer.endReplaceGroup()
                // Closes the row node, so the custom field below is placed in the column under the
                // chips rather than beside them.
                composer.endNode()
                // The free-text schedule field appears only while the CUSTOM chip is selected.
                if (schedule.value == ScheduleType.CUSTOM) {
                    val customValue = customSchedule.value
                    val customModifier = modifier.fillMaxWidth(1.0f)
                    composer.startReplaceGroup(339348955)
                    var onCustomChange = composer.rememberedValue()
                    if (onCustomChange == empty) {
                        onCustomChange = TextFieldUpdater(3, customSchedule)
                        composer.updateRememberedValue(onCustomChange)
                    }
                    composer.endReplaceGroup()
                    ComposeCalls.OutlinedTextField(
                        customValue, onCustomChange as Function1<*, *>, customModifier, false, false, null,
                        StyleTokens.tooltipStyle, null, null, null, null, false, null, null, null, false,
                        0, 0, null, null, composer, 1573296, 0, 8388536
                    )
                }
            }
            composer.endReplaceGroup()

            // Notes field
            val notesValue = notes.value
            // Capitalizes the first letter of each sentence in the notes.
            val notesKeyboard = KeyboardOptions(capitalization = KeyboardCapitalization.Sentences)
            val notesModifier = modifier.fillMaxWidth(1.0f)
            composer.startReplaceGroup(339357430)
            var onNotesChange = composer.rememberedValue()
            if (onNotesChange == empty) {
                onNotesChange = TextFieldUpdater(4, notes)
                composer.updateRememberedValue(onNotesChange)
            }
            composer.endReplaceGroup()
            ComposeCalls.OutlinedTextField(
                notesValue, onNotesChange as Function1<*, *>, notesModifier, false, false, null,
                StyleTokens.dialogStyle, null, null, null, null, false, null, notesKeyboard, null, false, 0, 0,
                null, null, composer, 1573296, 196608, 8355768
            )

            // Save button
            val buttonModifier = ComposeBridge.padding(modifier.fillMaxWidth(1.0f), 0f, 4f, 0f, 0f, 13)
            composer.startReplaceGroup(339365162)
            // Uses the non-short-circuit or, so both changed() checks always run and each records
            // its own slot. SaveAction captures the enabled flag and onSave, so it is rebuilt
            // whenever either one differs from the last composition.
            val shouldRecreate = composer.changed(enabled) or composer.changed(onSave)
            var onSaveClick = composer.rememberedValue()
            if (shouldRecreate || onSaveClick == empty) {
                onSaveClick = SaveAction(
                    enabled, onSave, type, name, institution, startDate, tenure, schedule, customSchedule, notes
                )
                composer.updateRememberedValue(onSaveClick)
            }
            composer.endReplaceGroup()
            // Whether the button can be clicked follows enabled; the same flag is also passed to
            // SaveAction.
            ComposeCalls.Button(
                onSaveClick as Function0<*>, buttonModifier, enabled, null, null, null, null, null,
                StyleTokens.footerStyle, composer, 805306416, 504
            )
            // Closes the column node that was opened before the title.
            composer.endNode()
        }
    }
}
