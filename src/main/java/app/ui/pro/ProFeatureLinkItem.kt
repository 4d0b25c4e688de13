/*
 * Draws navigation entry points of the Pro screens, picked by kind, as a composable lambda body
 * that the caller invokes with a scope, the Composer and changed flags. Each branch first decides
 * whether it may skip, then builds its content and a click action remembered in the composition,
 * keyed on the NavHostController instance, so a different controller yields a new NavigateAction.
 * Kinds 1 and 4 emit their own layout node by hand, applying measure policy, locals, key hash and
 * modifier, and put a button inside it; kind 5 leaves the layout to GoalScreenHelpers.emptyState.
 * Any other kind emits nothing.
 */
package app.ui.pro

import app.creditscore.ScreenComposables
import app.navigation.NavigateAction
import app.ui.screens2.GoalScreenHelpers
import app.compiled.ComposeCalls
import app.wallet.ComposableLambdas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope as GlassCardScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CreditCard
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.navigation.NavHostController as ContextHolder

/**
 * The items of the Pro group that lead elsewhere: the settings button (kind 1), the card hub header
 * (kind 4) and the empty wallet (kind 5).
 * kind also fixes the argument types. Kind 1 needs a GlassCardScope and every other kind a
 * LazyItemScope. p2 must be a Composer and p3 an Int, or the casts throw.
 */
class ProFeatureLinkItem(val onUpgrade: ContextHolder, val kind: Int) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (kind) {
            1 -> {
                val scope = p1 as GlassCardScope
                val composer = p2 as Composer
                val changed = p3 as Int
                // The body runs unless changed masked with 0x11 equals 16 while the composer is
                // skipping, in which case skipToGroupEnd keeps the previous output: changed 16
                // with skipping true skips, while changed 0 or 17 always runs.
                if ((changed and 0x11) != 16 || !composer.skipping) {
                    val modifier = Modifier.padding(Dp(4f))
                    val measurePolicy = ComposeCalls.columnMeasurePolicy(
                        Arrangement.Top, Alignment.Start, composer, 0,
                    )
                    // Key hash, local map and materialized modifier are read before
                    // startReusableNode and written onto the node by the set calls that follow.
                    val keyHash = ComposeCalls.compositeKeyHashCode(composer).hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(modifier)
                    val factory = ComposeCalls.Constructor
                    // Emit the layout node and apply its policy, locals, key hash and modifier.
                    composer.startReusableNode()
                    // While inserting, a new node comes from the Constructor factory; on
                    // recomposition the existing node is reused and the set calls below update it.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeCalls.set(composer, measurePolicy, ComposeCalls.SetMeasurePolicy)
                    ComposeCalls.set(composer, localMap, ComposeCalls.SetResolvedCompositionLocals)
                    ComposeCalls.set(composer, keyHash, ComposeCalls.SetCompositeKeyHash)
                    ComposeCalls.reconcile(composer, ComposeCalls.ApplyOnDeactivatedNodeAssertion)
                    ComposeCalls.set(composer, materialized, ComposeCalls.SetModifier)
                    // The replace group gives the remembered action its own slot group, so
                    // rememberedValue reads back the action stored on the previous pass.
                    composer.startReplaceGroup(-1307387759)
                    val controller = onUpgrade
                    val controllerChanged = composer.changedInstance(controller)
                    var action = composer.rememberedValue()
                    // A NavigateAction is created on first composition, while the slot is still
                    // Composer.Empty, or when a different controller instance arrives; otherwise
                    // the stored one is reused and Button gets the same lambda each time.
                    if (controllerChanged || action === Composer.Empty) {
                        // The second argument is what sets the items' actions apart: 6 here, 8 for
                        // the hub header and 9 for the empty wallet.
                        action = NavigateAction(controller, 6)
                        composer.updateRememberedValue(action)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onClick = action as () -> Unit
                    composer.endReplaceGroup()
                    // The button's content is the shared ScreenComposables.exampleHintLambda; the
                    // nulls and false fill parameters left to their defaults.
                    ComposeCalls.Button(
                        onClick, null, false, null, null, null, ScreenComposables.exampleHintLambda, composer, 805306368,
                        510,
                    )
                    // Closes the column node, whose only child is the Button above.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            4 -> {
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if ((changed and 0x11) != 16 || !composer.skipping) {
                    // A full-width row with SpaceBetween puts the title at the start and the icon
                    // button at the end, both centred vertically.
                    val modifier = Modifier.fillMaxWidth(1.0f)
                    val measurePolicy = ComposeCalls.rowMeasurePolicy(
                        Arrangement.SpaceBetween, Alignment.CenterVertically, composer, 54,
                    )
                    val keyHash = ComposeCalls.compositeKeyHashCode(composer).hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(modifier)
                    val factory = ComposeCalls.Constructor
                    // Emit the layout node and apply its policy, locals, key hash and modifier.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeCalls.set(composer, measurePolicy, ComposeCalls.SetMeasurePolicy)
                    ComposeCalls.set(composer, localMap, ComposeCalls.SetResolvedCompositionLocals)
                    ComposeCalls.set(composer, keyHash, ComposeCalls.SetCompositeKeyHash)
                    ComposeCalls.reconcile(composer, ComposeCalls.ApplyOnDeactivatedNodeAssertion)
                    ComposeCalls.set(composer, materialized, ComposeCalls.SetModifier)
                    // The title takes the theme's headlineSmall style, made bold by the FontWeight
                    // argument.
                    val headerStyle = ComposeCalls.typography(composer).headlineSmall
                    ComposeCalls.Text(
                        "Credit Card Hub", null, 0L, 0L, null, FontWeight.Bold, 0L, null, 0L, 0, false, 0, 0,
                        headerStyle, composer, 1572870, 0, 131006,
                    )
                    composer.startReplaceGroup(-970709301)
                    val controller = onUpgrade
                    val controllerChanged = composer.changedInstance(controller)
                    var action = composer.rememberedValue()
                    if (controllerChanged || action === Composer.Empty) {
                        action = NavigateAction(controller, 8)
                        composer.updateRememberedValue(action)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onClick = action as () -> Unit
                    composer.endReplaceGroup()
                    // The icon comes from ComposableLambdas.browseAddCardIcon; a click runs the
                    // remembered action.
                    ComposeCalls.IconButton(
                        onClick, null, false, null, null, ComposableLambdas.browseAddCardIcon, composer, 1572864, 62,
                    )
                    // Closes the row, whose children are the title and then the icon button.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            5 -> {
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if ((changed and 0x11) != 16 || !composer.skipping) {
                    val icon = Icons.Filled.CreditCard
                    composer.startReplaceGroup(2085669516)
                    val controller = onUpgrade
                    val controllerChanged = composer.changedInstance(controller)
                    var action = composer.rememberedValue()
                    if (controllerChanged || action === Composer.Empty) {
                        action = NavigateAction(controller, 9)
                        composer.updateRememberedValue(action)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onClick = action as () -> Unit
                    composer.endReplaceGroup()
                    // No node of its own here: what emptyState emits goes straight into the lazy
                    // item, and its "Browse cards" button runs the remembered action.
                    GoalScreenHelpers.emptyState(
                        icon,
                        "No cards in your wallet yet",
                        "Add the credit cards you hold to track outstanding balances, reward points and the best card to use where.",
                        "Browse cards", onClick, null, composer, 3504, 32,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
