// Names the shrunk build gave androidx.compose.ui's Modifier and Alignment (shared/obfuscated-map.md).
package ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment as RealAlignment
import androidx.compose.ui.Modifier
import app.compiled.ComposeCalls
import app.ui.screens2.GoalScreenHelpers

/**
 * Both aliases are Modifier itself, so values pass between the names with no conversion.
 */
typealias UiModifier = Modifier

typealias Modifier2 = Modifier

/**
 * Both getters return the Modifier companion, the empty modifier that chains start from.
 */
object EmptyModifier {
    @JvmStatic
    val instance: Modifier get() = Modifier

    val INSTANCE: Modifier get() = Modifier
}

/**
 * Delegates every Modifier member to the companion, so it behaves as an empty modifier under this
 * name.
 */
object ModifierCompanion : Modifier by Modifier {
    val INSTANCE: Modifier get() = Modifier
}

/**
 * Forwards the composer and modifier unchanged to ComposeCalls.materializeModifier.
 */
object ModifierMaterializer {
    @JvmStatic
    fun materialize(composer: Composer, modifier: Modifier): Modifier = ComposeCalls.materializeModifier(composer, modifier)
}

/**
 * Fixed Alignment values under the names the shrunk calls use; boxAlignment is TopStart.
 */
object Alignments {
    @JvmField val start: RealAlignment.Horizontal = RealAlignment.Start
    @JvmField val centerHorizontally: RealAlignment.Horizontal = RealAlignment.CenterHorizontally
    @JvmField val top: RealAlignment.Vertical = RealAlignment.Top
    @JvmField val centerVertically: RealAlignment.Vertical = RealAlignment.CenterVertically
    @JvmField val center: RealAlignment = RealAlignment.Center
    @JvmField val boxAlignment: RealAlignment = RealAlignment.TopStart
}

object Alignment {
    @JvmField val center: RealAlignment = RealAlignment.Center
    @JvmField val start: RealAlignment.Horizontal = RealAlignment.Start
}

/**
 * Forwards all six arguments, in the same order, to ComposeCalls.SectionHeader.
 */
fun SectionHeader(title: String, modifier: Modifier?, color: Long, composer: Composer, changed: Int, defaults: Int) =
    ComposeCalls.SectionHeader(title, modifier, color, composer, changed, defaults)

fun humanizeSnakeCase(s: String): String = GoalScreenHelpers.humanizeSnakeCase(s)
