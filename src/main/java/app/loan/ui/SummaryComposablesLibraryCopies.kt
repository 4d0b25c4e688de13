// Library copy taken out of SummaryComposables.kt: case 16 (animatedAlphaModifier) is material3's
// internal Modifier.animateTooltip (TooltipKt: FastSpatial scale 0.8..1 and FastEffects alpha over a
// Transition<Boolean>) that R8 merged into this lambda holder. material3's own class is used, so this
// file is not compiled.
package app.loan.ui

import animation.TransitionState
import animation.Transitions
import android.app.RemoteAction
import android.graphics.drawable.Drawable
import graphics.ColorValue
import graphics.Layers
import graphics.SolidFill
import app.ui.screens2.UiComponents
import util.VectorPathBuilder
import vector.VectorBuilder
import material.Components
import menu.MenuItem
import menuicons.IconPainters
import menuicons.MenuIcons
import motion.MotionTokens
import runtime.AppComposer
import ui.UiModifier

/**
 * invoke routes on index: cases 8 to 10 draw menu icons, case 16 builds an animated modifier, and
 * any other index yields Unit. openInNewIcon builds a vector icon once and caches it.
 */
private class SummaryComposablesLibraryCopies(@JvmField val payload: Any?, @JvmField val index: Int) {
    /**
     * The transition's current and target Booleans map to scale 1 or 0.8 and alpha 1 or 0. Both
     * values go through createAnimation and then graphicsLayer. For example, hiding (current true,
     * target false) animates scale 1 to 0.8 and alpha 1 to 0.
     */
    private fun animatedAlphaModifier(modifierArg: Any?, composerArg: Any?, flags: Any?): Any {
        val modifier = modifierArg as UiModifier
        val composer = composerArg as AppComposer
        // Each startReplaceGroup here is paired with an end(false). This outer group closes just
        // before the return.
        composer.startReplaceGroup(-1498516085)
        val scaleSpec = Components.motionSpec(MotionTokens.FastSpatial, composer)
        val alphaSpec = Components.motionSpec(MotionTokens.FastEffects, composer)
        val converter = Transitions.FLOAT_CONVERTER
        // payload must be a TransitionState for this case; any other type fails the cast.
        val transition = payload as TransitionState
        val currentVisible = transition.stateHolder.currentValue() as Boolean
        composer.startReplaceGroup(-1553362193)
        val initialScale = if (currentVisible) 1.0f else 0.8f
        composer.end(false)
        val targetState = transition.targetState
        val targetVisible = targetState.value as Boolean
        composer.startReplaceGroup(-1553362193)
        val targetScale = if (targetVisible) 1.0f else 0.8f
        composer.end(false)
        // The segment() result is not used.
        transition.segment()
        composer.startReplaceGroup(386845748)
        composer.end(false)
        val scale = Transitions.createAnimation(transition, initialScale, targetScale, scaleSpec, converter, composer,
            196608)
        val currentShown = transition.stateHolder.currentValue() as Boolean
        composer.startReplaceGroup(2073045083)
        val initialAlpha = if (currentShown) 1.0f else 0.0f
        composer.end(false)
        val targetShown = targetState.value as Boolean
        composer.startReplaceGroup(2073045083)
        val targetAlpha = if (!targetShown) 0.0f else 1.0f
        composer.end(false)
        transition.segment()
        composer.startReplaceGroup(-281714272)
        composer.end(false)
        val alpha = Transitions.createAnimation(transition, initialAlpha, targetAlpha, alphaSpec, converter, composer,
            196608)
        // The animated scale is passed twice, once for each axis, next to the alpha; the remaining
        // arguments are fixed.
        val result = Layers.graphicsLayer(modifier, (scale.state.value as Number).toFloat(),
            (scale.state.value as Number).toFloat(), (alpha.state.value as Number).toFloat(), 0.0f, null, 131064)
        composer.end(false)
        return result
    }

    // Cases 8 to 10 of invoke: foundation's text context menu (a menu item's tinted leading icon, a
    // Drawable icon, a TextClassifier RemoteAction's icon).
    fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val value = payload
        return when (index) {
            // Case 8 reads p1 as the tint colour, p2 as the composer and p3 as the change flags.
            8 -> {
                val color = (p1 as ColorValue).value
                val composer = p2 as AppComposer
                var intValue = (p3 as Number).toInt()
                // When bits 6 are clear, the colour's own change is recorded: 4 when it changed,
                // otherwise 2. For example, flags 0 with a changed colour become 4.
                if ((intValue and 6) == 0) {
                    intValue = intValue or (if (composer.changedValue(color)) 4 else 2)
                }
                // shouldExecute gets the low bit and whether flags & 0x13 differ from 18. When it
                // returns false, the group is skipped to its end.
                if (composer.shouldExecute(intValue and 1, (intValue and 0x13) != 18)) {
                    // The flags are shifted left 3 and masked to 0x70 for the callee, so 4 becomes
                    // 32.
                    MenuIcons.tintedIcon((value as MenuItem).icon, color, composer, (intValue shl 3) and 0x70)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Cases 9 and 10 share this pattern with the test (flags & 0x11) != 16 and a fixed 48.
            // They differ in the icon source: a Drawable, or a RemoteAction's icon.
            9 -> {
                val composer = p2 as AppComposer
                val intValue = (p3 as Number).toInt()
                if (composer.shouldExecute(intValue and 1, (intValue and 0x11) != 16)) {
                    IconPainters.shared.drawableIcon(value as Drawable, composer, 48)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            10 -> {
                val composer = p2 as AppComposer
                val intValue = (p3 as Number).toInt()
                if (composer.shouldExecute(intValue and 1, (intValue and 0x11) != 16)) {
                    IconPainters.shared.platformIcon((value as RemoteAction).icon, composer, 48)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Case 16 takes p1 as the modifier and p2 as the composer; p3 is not read.
            16 -> animatedAlphaModifier(p1, p2, p3)
            else -> Unit
        }
    }

    // material-icons-extended's Icons.Filled.OpenInNew (its lazily built ImageVector), inlined into
    // cardChangeLogCard; the card now uses Icons.AutoMirrored.Filled.OpenInNew.
    fun openInNewIcon(): Any? {
            // Built once and cached for later compositions.
            var icon = UiComponents.openInNewIcon
            // The path is built only while the cached UiComponents.openInNewIcon is null.
            if (icon == null) {
                // The icon has a 24 by 24 size and a 24 by 24 viewport.
                val builder = VectorBuilder("Filled.OpenInNew", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                val fill = SolidFill(ColorValue.BLACK)
                val path = VectorPathBuilder(13)
                // The first subpath traces a 2-unit frame from 3 to 21 on each axis. Its corners
                // are rounded and it is open at the top right.
                path.moveTo(19.0f, 19.0f)
                path.horizontalLineTo(5.0f)
                path.verticalLineTo(5.0f)
                path.horizontalLineToRelative(7.0f)
                path.verticalLineTo(3.0f)
                path.horizontalLineTo(5.0f)
                path.curveToRelative(-1.11f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                path.verticalLineToRelative(14.0f)
                path.curveToRelative(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f)
                path.horizontalLineToRelative(14.0f)
                path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                path.verticalLineToRelative(-7.0f)
                path.horizontalLineToRelative(-2.0f)
                path.verticalLineToRelative(7.0f)
                path.close()
                // The second subpath is an arrow whose head sits at the top-right corner (21, 3),
                // with its shaft running down and to the left.
                path.moveTo(14.0f, 3.0f)
                path.verticalLineToRelative(2.0f)
                path.horizontalLineToRelative(3.59f)
                path.lineToRelative(-9.83f, 9.83f)
                path.lineToRelative(1.41f, 1.41f)
                path.lineTo(19.0f, 6.41f)
                path.verticalLineTo(10.0f)
                path.horizontalLineToRelative(2.0f)
                path.verticalLineTo(3.0f)
                path.horizontalLineToRelative(-7.0f)
                path.close()
                // Both subpaths are added as one path with the black fill, and build runs after
                // that.
                VectorBuilder.addPath(builder, path.nodes, fill)
                icon = builder.build()
                UiComponents.openInNewIcon = icon
            }
        return icon
    }
}
