package app.ui.pro

import app.creditscore.ScreenComposables
import app.navigation.NavigateAction
import app.ui.screens2.GoalScreenHelpers
import app.ui.screens2.ScreenScaffold
import app.wallet.ComposableLambdas
import composeruntime.Composer
import composeruntime.ComposerEmpty
import composeruntime.ComposerUtils
import fonts.TextColors
import icons.AppIcons
import layout.Arrangements
import layout.ColumnMeasurePolicies
import layout.GlassCardScope
import layout.PaddingModifiers
import layout.RowMeasurePolicies
import lazylayout.LazyItemScope
import app.lambdas.ActionButton
import material.BasicText
import material.LocalTypography
import app.lambdas.TypographyScheme
import app.savings.model.ContextHolder
import ui.Alignments
import ui.ModifierCompanion
import ui.ModifierMaterializer
import app.ui.layout.ComposeNodeOps

/**
 * kind also fixes the argument types. Kind 1 needs a GlassCardScope and every other kind a
 * LazyItemScope. p2 must be a Composer and p3 an Int, or the casts throw.
 */
class ProFeatureItem(val onUpgrade: ContextHolder, val kind: Int) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (kind) {
            0 -> {
                // scope is cast only as a type check. This branch never uses it.
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                // The body runs unless the masked flags equal 16 while the composer is skipping.
                // In that case the whole group is skipped.
                if ((changed and 0x11) != 16 || !composer.isSkipping()) {
                    ScreenScaffold.proGate(
                        "Live Offers is a PRO feature",
                        "Time-bound bank and card offers beyond point/cashback math, curated by the Northwind Money team.",
                        onUpgrade, null, composer, 54, 8,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                val scope = p1 as GlassCardScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if ((changed and 0x11) != 16 || !composer.isSkipping()) {
                    // A column with 4f padding on every side, holding only the primary button.
                    val modifier = PaddingModifiers.paddingAll(ModifierCompanion.instance, 4f)
                    val measurePolicy = ColumnMeasurePolicies.columnMeasurePolicy(
                        Arrangements.columnArrangement, Alignments.columnAlignment, composer, 0,
                    )
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentLocalMap()
                    val materialized = ModifierMaterializer.materialize(composer, modifier)
                    val factory = ComposeNodeOps.factory
                    // Emit the layout node and apply its policy, locals, key hash and modifier.
                    composer.startReusableNode()
                    // A node is created only while inserting. On recomposition the existing node
                    // is reused.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposerUtils.updateNode(composer, measurePolicy, ComposeNodeOps.setMeasurePolicy)
                    ComposerUtils.updateNode(composer, localMap, ComposeNodeOps.setLocalMap)
                    ComposerUtils.updateNode(composer, keyHash, ComposeNodeOps.setKeyHash)
                    ComposerUtils.runUpdate(composer, ComposeNodeOps.keyHashUpdate)
                    ComposerUtils.updateNode(composer, materialized, ComposeNodeOps.setModifier)
                    // The replace group wraps only the remembered click action. It must be closed
                    // by end(false) before the button is emitted.
                    composer.startReplaceGroup(-1307387759)
                    val controller = onUpgrade
                    val controllerChanged = composer.changedInstance(controller)
                    var action = composer.rememberedValue()
                    // The NavigateAction is rebuilt only when the onUpgrade instance changes or
                    // nothing is stored yet, so recompositions hand the button the same instance.
                    if (controllerChanged || action === ComposerEmpty.marker) {
                        action = NavigateAction(controller, 6)
                        composer.updateRememberedValue(action)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onClick = action as () -> Unit
                    composer.end(false)
                    // The button takes the remembered onClick, not a new lambda on each pass.
                    ActionButton.primaryButton(
                        onClick, null, false, null, null, null, ScreenComposables.buttonLabel, composer, 805306368,
                        510,
                    )
                    // Closes the column node, which makes the button above its child.
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            2 -> {
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if ((changed and 0x11) != 16 || !composer.isSkipping()) {
                    ScreenScaffold.proGate(
                        "Financial Review is a PRO feature",
                        "A plain-language report card on your finances every month, quarter and year — with an AI summary of what changed and why.",
                        onUpgrade, null, composer, 54, 8,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            3 -> {
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if ((changed and 0x11) != 16 || !composer.isSkipping()) {
                    ScreenScaffold.proGate(
                        "Safety Net is a PRO feature",
                        "Your savings rate, emergency-fund runway and debt-to-income — each measured against the standard benchmark, with a plain-language read on where you stand.",
                        onUpgrade, null, composer, 54, 8,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            4 -> {
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if ((changed and 0x11) != 16 || !composer.isSkipping()) {
                    // A row holding the header text and the link button.
                    val modifier = androidx.compose.foundation.layout.b_2.c(ModifierCompanion.instance, 1.0f)
                    val measurePolicy = RowMeasurePolicies.rowMeasurePolicy(
                        Arrangements.rowArrangement, Alignments.rowAlignment, composer, 54,
                    )
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentLocalMap()
                    val materialized = ModifierMaterializer.materialize(composer, modifier)
                    val factory = ComposeNodeOps.factory
                    // Emit the layout node and apply its policy, locals, key hash and modifier.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposerUtils.updateNode(composer, measurePolicy, ComposeNodeOps.setMeasurePolicy)
                    ComposerUtils.updateNode(composer, localMap, ComposeNodeOps.setLocalMap)
                    ComposerUtils.updateNode(composer, keyHash, ComposeNodeOps.setKeyHash)
                    ComposerUtils.runUpdate(composer, ComposeNodeOps.keyHashUpdate)
                    // The row's settings are applied in the same order as for the kind 1 column.
                    ComposerUtils.updateNode(composer, materialized, ComposeNodeOps.setModifier)
                    val headerStyle = (composer.consume(LocalTypography.local) as TypographyScheme).headerStyle
                    BasicText.text(
                        "Credit Card Hub", null, 0L, 0L, null, TextColors.bold, 0L, null, 0L, 0, false, 0, 0,
                        headerStyle, composer, 1572870, 0, 131006,
                    )
                    // Same remember pattern as kind 1, with 8 as the NavigateAction argument.
                    composer.startReplaceGroup(-970709301)
                    val controller = onUpgrade
                    val controllerChanged = composer.changedInstance(controller)
                    var action = composer.rememberedValue()
                    if (controllerChanged || action === ComposerEmpty.marker) {
                        action = NavigateAction(controller, 8)
                        composer.updateRememberedValue(action)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onClick = action as () -> Unit
                    composer.end(false)
                    ActionButton.linkButton(
                        onClick, null, false, null, null, ComposableLambdas.actionLabel, composer, 1572864, 62,
                    )
                    // Closes the row node opened by startReusableNode.
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            5 -> {
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if ((changed and 0x11) != 16 || !composer.isSkipping()) {
                    // The icon is built before the replace group, outside the remembered block.
                    val icon = AppIcons.cardIcon()
                    // The remembered action, built with 9, drives the empty state's Browse cards
                    // button.
                    composer.startReplaceGroup(2085669516)
                    val controller = onUpgrade
                    val controllerChanged = composer.changedInstance(controller)
                    var action = composer.rememberedValue()
                    if (controllerChanged || action === ComposerEmpty.marker) {
                        action = NavigateAction(controller, 9)
                        composer.updateRememberedValue(action)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onClick = action as () -> Unit
                    composer.end(false)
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
            6 -> {
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if ((changed and 0x11) != 16 || !composer.isSkipping()) {
                    ScreenScaffold.proGate(
                        "Credit Score is a PRO feature",
                        "See your credit score and the factors behind it, pulled from a credit bureau.",
                        onUpgrade, null, composer, 54, 8,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            7 -> {
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if ((changed and 0x11) != 16 || !composer.isSkipping()) {
                    ScreenScaffold.proGate(
                        "Debt Freedom is a PRO feature",
                        "See your debt-free date, compare the snowball and avalanche payoff methods, and find out how many months and how much interest an extra ₹/month would save.",
                        onUpgrade, null, composer, 54, 8,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            8 -> {
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if ((changed and 0x11) != 16 || !composer.isSkipping()) {
                    ScreenScaffold.proGate(
                        "Spending Habits is a PRO feature",
                        "Weekday vs weekend, a day-and-time heat map of where your money goes, your most expensive day, your payment-method mix, and how your average transaction size is trending.",
                        onUpgrade, null, composer, 54, 8,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // Reached for kind 9 and for any value not matched above, including negatives.
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if ((changed and 0x11) != 16 || !composer.isSkipping()) {
                    ScreenScaffold.proGate(
                        "Money Leaks is a PRO feature",
                        "An audit of your subscriptions, bank fees, duplicate charges and categories that are creeping up — with a total of what you could get back each month.",
                        onUpgrade, null, composer, 54, 8,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
