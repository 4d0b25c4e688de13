/*
 * Draws one settings row for a household sharing option: a full-width, padded row holding a
 * weighted column with a title and a description, followed by a switch. The index picks the
 * option: 0 shows net-worth sharing tied to the self member's netWorthSharingEnabled, and any
 * other value shows grocery and utility spend sharing tied to categorySpendSharingEnabled. The
 * switch's change handler is a SharingToggleHandler kept in the composition and rebuilt when the
 * view model instance changes. Node calls must stay paired and in order: the row opens first, the
 * column opens inside it and closes before the switch, and the row closes last.
 */
package household

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compiled.ComposeCalls
import com.pritalia.app.data.remote.HouseholdDto
import androidx.compose.runtime.Composer as L_2
import androidx.compose.ui.text.font.FontWeight as x_2

class SharingSettingsCard(
    private val household: HouseholdDto,
    private val viewModel: HouseholdViewModel,
    private val index: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(scope: Any?, rawComposer: Any?, rawChanged: Any?): Any? {
        when (index) {
            0 -> {
                val composer = rawComposer as L_2
                val changed = (rawChanged as Number).toInt()
                // skip when nothing changed and the composer allows skipping
                if ((changed and 0x11) != 16 || !composer.skipping) {
                    // The 16 dp padding is applied after fillMaxWidth, so the content is inset on
                    // every side within the full width.
                    val rowModifier = Modifier.fillMaxWidth(1.0f).padding(16.dp)
                    // SpaceBetween places the column and the switch at opposite ends, and both are
                    // centered vertically.
                    val rowPolicy = ComposeCalls.rowMeasurePolicy(Arrangement.SpaceBetween, Alignment.CenterVertically, composer, 54)
                    val rowKeyHash = ComposeCalls.compositeKeyHashCode(composer).hashCode()
                    val rowLocals = ComposeCalls.currentCompositionLocalMap(composer)
                    val rowMaterialized = ComposeCalls.materializeModifier(composer, rowModifier)
                    val nodeFactory = ComposeCalls.Constructor
                    // Opens the row node; the last endNode of this branch closes it, after the
                    // column and the switch.
                    composer.startReusableNode()
                    // On first composition a new node is built from nodeFactory; on later passes
                    // the existing node is reused and then updated by the set calls below.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeCalls.SetMeasurePolicy
                    // The node just opened gets its measure policy, composition locals, key hash
                    // and materialized modifier in this order, and the column repeats the same
                    // sequence.
                    ComposeCalls.set(composer, rowPolicy, setMeasurePolicy)
                    val setLocals = ComposeCalls.SetResolvedCompositionLocals
                    ComposeCalls.set(composer, rowLocals, setLocals)
                    val setKeyHash = ComposeCalls.SetCompositeKeyHash
                    ComposeCalls.set(composer, rowKeyHash, setKeyHash)
                    val applyKeyHash = ComposeCalls.ApplyOnDeactivatedNodeAssertion
                    ComposeCalls.reconcile(composer, applyKeyHash)
                    val setModifier = ComposeCalls.SetModifier
                    ComposeCalls.set(composer, rowMaterialized, setModifier)
                    // With the literal weight 1.0f this check always passes; it throws only if the
                    // weight below is changed to zero or less.
                    if (!(1.0f > 0.0)) {
                        throw IllegalArgumentException("invalid weight; must be greater than zero")
                    }
                    // The column takes weight 1 in the row, so it fills the width the switch
                    // leaves and long descriptions wrap instead of pushing the switch aside.
                    val weightModifier = ComposeCalls.weight(Modifier, 1.0f, true)
                    val columnPolicy = ComposeCalls.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val columnKeyHash = ComposeCalls.compositeKeyHashCode(composer).hashCode()
                    val columnLocals = ComposeCalls.currentCompositionLocalMap(composer)
                    val columnMaterialized = ComposeCalls.materializeModifier(composer, weightModifier)
                    // Opens the column as a child of the row, reusing the row's node factory and
                    // setter keys.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    ComposeCalls.set(composer, columnPolicy, setMeasurePolicy)
                    ComposeCalls.set(composer, columnLocals, setLocals)
                    ComposeCalls.set(composer, columnKeyHash, setKeyHash); ComposeCalls.reconcile(composer, applyKeyHash)
                    ComposeCalls.set(composer, columnMaterialized, setModifier)
                    // The title is set in medium weight, followed by a description styled with the
                    // theme's bodySmall typography.
                    ComposeCalls.Text("Share my net worth", null, 0L, 0L, null, x_2.Medium, 0L, null, 0L, 0, false, 0, 0, null, composer,
                        1572870, 0, 262078)
                    ComposeCalls.Text("Visible to household members in the consolidated view above.", null, 0L, 0L, null, null,
                        0L, null, 0L, 0, false, 0, 0, ComposeCalls.typography(composer).bodySmall, composer, 6, 0, 131070)
                    // Closes only the column, so the switch emitted next becomes the row's second
                    // child.
                    composer.endNode()
                    // Only the first member flagged isSelf counts; with no such member the switch
                    // shows off, because a null flag is not equal to true.
                    val selfMember = household.members.firstOrNull { it.isSelf }
                    val enabled = selfMember?.netWorthSharingEnabled == true
                    // The remembered handler sits in its own replace group, which is closed before
                    // the switch is emitted.
                    composer.startReplaceGroup(-1894997592)
                    // remembered toggle handler, recreated when the view model changes
                    val viewModelChanged = composer.changedInstance(viewModel)
                    var toggle = composer.rememberedValue()
                    // Empty marks a slot with nothing stored yet, as on first composition; a new
                    // view model instance also replaces the handler, so the switch calls the
                    // current one.
                    if (viewModelChanged || toggle === L_2.Empty) {
                        // Handler index 0 routes the toggle to UpdateSharingLambda.
                        toggle = SharingToggleHandler(viewModel, 0)
                        composer.updateRememberedValue(toggle)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onCheckedChange = toggle as (Boolean) -> Unit
                    composer.endReplaceGroup()
                    // The checked state comes only from household data, so flipping the switch
                    // launches an update, but the switch shows the new value only once a household
                    // with the changed flag is passed in.
                    ComposeCalls.Switch(enabled, onCheckedChange, null, false, null, composer, 0)
                    // Closes the row opened first in this branch.
                    composer.endNode()
                } else {
                    // Skipping keeps the previously emitted row, texts and switch as they were.
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                val composer = rawComposer as L_2
                val changed = (rawChanged as Number).toInt()
                // skip when nothing changed and the composer allows skipping
                if ((changed and 0x11) != 16 || !composer.skipping) {
                    // Same row, column and switch structure as index 0; only the texts, the flag
                    // read, the group key and the handler index differ, so layout changes must be
                    // made in both branches.
                    val rowModifier = Modifier.fillMaxWidth(1.0f).padding(16.dp)
                    val rowPolicy = ComposeCalls.rowMeasurePolicy(Arrangement.SpaceBetween, Alignment.CenterVertically, composer, 54)
                    val rowKeyHash = ComposeCalls.compositeKeyHashCode(composer).hashCode()
                    val rowLocals = ComposeCalls.currentCompositionLocalMap(composer)
                    val rowMaterialized = ComposeCalls.materializeModifier(composer, rowModifier)
                    val nodeFactory = ComposeCalls.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeCalls.SetMeasurePolicy
                    ComposeCalls.set(composer, rowPolicy, setMeasurePolicy)
                    val setLocals = ComposeCalls.SetResolvedCompositionLocals
                    ComposeCalls.set(composer, rowLocals, setLocals)
                    val setKeyHash = ComposeCalls.SetCompositeKeyHash
                    ComposeCalls.set(composer, rowKeyHash, setKeyHash)
                    val applyKeyHash = ComposeCalls.ApplyOnDeactivatedNodeAssertion
                    ComposeCalls.reconcile(composer, applyKeyHash)
                    val setModifier = ComposeCalls.SetModifier
                    ComposeCalls.set(composer, rowMaterialized, setModifier)
                    if (!(1.0f > 0.0)) {
                        throw IllegalArgumentException("invalid weight; must be greater than zero")
                    }
                    val weightModifier = ComposeCalls.weight(Modifier, 1.0f, true)
                    val columnPolicy = ComposeCalls.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val columnKeyHash = ComposeCalls.compositeKeyHashCode(composer).hashCode()
                    val columnLocals = ComposeCalls.currentCompositionLocalMap(composer)
                    val columnMaterialized = ComposeCalls.materializeModifier(composer, weightModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    ComposeCalls.set(composer, columnPolicy, setMeasurePolicy)
                    ComposeCalls.set(composer, columnLocals, setLocals)
                    ComposeCalls.set(composer, columnKeyHash, setKeyHash); ComposeCalls.reconcile(composer, applyKeyHash)
                    ComposeCalls.set(composer, columnMaterialized, setModifier)
                    ComposeCalls.Text("Share my grocery & utility spend", null, 0L, 0L, null, x_2.Medium, 0L, null, 0L, 0, false, 0,
                        0, null, composer, 1572870, 0, 262078)
                    ComposeCalls.Text("Pools only these two categories below — never net worth or any other spend.", null,
                        0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ComposeCalls.typography(composer).bodySmall, composer, 6, 0,
                        131070)
                    composer.endNode()
                    val selfMember = household.members.firstOrNull { it.isSelf }
                    // Reads categorySpendSharingEnabled; a missing self member again shows the
                    // switch off.
                    val enabled = selfMember?.categorySpendSharingEnabled == true
                    composer.startReplaceGroup(-1894960275)
                    // remembered toggle handler, recreated when the view model changes
                    val viewModelChanged = composer.changedInstance(viewModel)
                    var toggle = composer.rememberedValue()
                    if (viewModelChanged || toggle === L_2.Empty) {
                        // Handler index 1 routes the toggle to UpdateSpendSharingLambda.
                        toggle = SharingToggleHandler(viewModel, 1)
                        composer.updateRememberedValue(toggle)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onCheckedChange = toggle as (Boolean) -> Unit
                    composer.endReplaceGroup()
                    ComposeCalls.Switch(enabled, onCheckedChange, null, false, null, composer, 0)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        return Unit
    }
}
