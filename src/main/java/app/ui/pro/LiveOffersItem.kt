/*
 * A composable lambda for the Live Offers list, where kind picks what it emits. Kind 0 emits a
 * header and caption, kind 1 a padded layout node holding a progress indicator, and any other
 * value an empty-state message. The companion's three shared instances cover kinds 0, 1 and 2.
 * Each branch runs its body only when the changed flags or the composer demand it, and otherwise
 * skips to the group's end.
 */
package app.ui.pro

import app.ui.screens2.GoalScreenHelpers
import composeruntime.Composer
import composeruntime.ComposerUtils
import composeruntime.currentLocalMap
import composeruntime.end
import composeruntime.isSkipping
import fontweights.TextColors
import layout.BoxMeasurePolicies
import layout.PaddingModifiers
import lazylayout.LazyItemScope
import material.BasicText
import material.LocalTypography
import app.lambdas.ProgressIndicatorComponent
import app.lambdas.TypographyScheme
import app.lambdas.*
import ui.Alignments
import ui.ModifierMaterializer
import app.ui.layout.ComposeNodeOps
import androidx.compose.foundation.layout.c

class LiveOffersItem(val kind: Int) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(
        p1: LazyItemScope,
        p2: Composer,
        p3: Int,
    ) {
        when (kind) {
            0 -> {
                val composer = p2
                val changed2 = p3
                // The body runs unless bits 0 and 4 of the flags equal exactly 16 while the
                // composer is skipping. A value of 16 can skip, while 17 or 0 always run. The
                // other two branches use the same test.
                if ((changed2 and 0x11) != 16 || !composer.isSkipping()) {
                    val typography = LocalTypography.local
                    // Both text styles come from the current LocalTypography, which must hold a
                    // TypographyScheme or the cast throws.
                    val headerStyle = (composer.consume(typography) as TypographyScheme).headerStyle
                    BasicText.text(
                        "Live Offers", null, 0L, 0L, null, TextColors.bold, 0L, null, 0L, 0, false, 0, 0,
                        headerStyle, composer, 1572870, 0, 131006,
                    )
                    BasicText.text(
                        "Admin-curated, time-bound bank/card offers.", null, 0L, 0L, null, null, 0L, null, 0L, 0,
                        false, 0, 0, (composer.consume(typography) as TypographyScheme).captionStyle, composer, 6, 0,
                        131070,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                val composer = p2
                val changed = p3
                if ((changed and 0x11) != 16 || !composer.isSkipping()) {
                    // The padding is 24f in the second float slot, with 0 in the other three.
                    val modifier = PaddingModifiers.padding(
                        androidx.compose.foundation.layout.b_2.c, 0.0f, 24f, 0.0f, 0.0f, 13,
                    )
                    val measurePolicy = BoxMeasurePolicies.measurePolicy(Alignments.boxAlignment, false)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentLocalMap()
                    // The key hash, locals and materialized modifier are gathered before the node
                    // starts, then written onto it by the updateNode calls below.
                    val materialized = ModifierMaterializer.materialize(composer, modifier)
                    val factory = ComposeNodeOps.factory
                    // Emit the layout node and apply its policy, locals, key hash and modifier.
                    composer.startReusableNode()
                    // While inserting there is no node yet, so one is created from the factory;
                    // otherwise the existing node is reused.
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
                    // The indicator is emitted between the node start and end(true), so it becomes
                    // the node's child.
                    ProgressIndicatorComponent.indicator(null, 0L, 0.0f, 0L, 0, 0.0f, composer, 0, 63)
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                val composer = p2
                val changed2 = p3
                if ((changed2 and 0x11) != 16 || !composer.isSkipping()) {
                    GoalScreenHelpers.emptyState(
                        GoalScreenHelpers.emptyIcon(), "No live offers right now", "Check back soon.", null, null,
                        null, composer, 432, 56,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }

    companion object {
        val LIVE_OFFERS_HEADER = LiveOffersItem(0)
        val LIVE_OFFERS_CARD = LiveOffersItem(1)
        val LIVE_OFFERS_EMPTY = LiveOffersItem(2)
    }
}
