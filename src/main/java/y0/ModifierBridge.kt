/*
 * Gives short names to Compose UI types and helpers: aliases for Modifier and Alignment.Vertical,
 * an accessor for the empty Modifier and one for then, the fifteen Alignment companion values, and
 * wrappers for materializeModifier and composed.
 */
@file:Suppress("UNCHECKED_CAST")

package y0

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import app.compiled.ComposeCalls
import app.compiled.composableAs

// Names the shrunk build gave androidx.compose.ui's Modifier and Alignment (shared/obfuscated-map.md).

typealias q_2 = Modifier
typealias n_2 = Modifier
typealias h_2 = Alignment.Vertical

/** Modifier.Companion, the empty modifier a chain starts from. */
val Modifier.Companion.b: Modifier get() = Modifier

/** Modifier.then. */
fun Modifier.d(other: Modifier): Modifier = then(other)

/** Alignment.Companion's values, in their declaration order. */
object b_2 {
    // Fields a to i are the nine two-axis alignments, row by row from top-start to bottom-end.
    // Fields j to l are vertical only, and m to o are horizontal only.
    @JvmField val a: Alignment = Alignment.TopStart
    @JvmField val b: Alignment = Alignment.TopCenter
    @JvmField val c: Alignment = Alignment.TopEnd
    @JvmField val d: Alignment = Alignment.CenterStart
    @JvmField val e: Alignment = Alignment.Center
    @JvmField val f: Alignment = Alignment.CenterEnd
    @JvmField val g: Alignment = Alignment.BottomStart
    @JvmField val h: Alignment = Alignment.BottomCenter
    @JvmField val i: Alignment = Alignment.BottomEnd
    @JvmField val j: Alignment.Vertical = Alignment.Top
    @JvmField val k: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val l: Alignment.Vertical = Alignment.Bottom
    @JvmField val m: Alignment.Horizontal = Alignment.Start
    @JvmField val n: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val o: Alignment.Horizontal = Alignment.End
}

/** ComposedModifierKt: c = materializeModifier, a = composed(modifier, factory). */
object a_2 {
    @JvmStatic
    fun c(composer: Composer, modifier: Modifier): Modifier = ComposeCalls.materializeModifier(composer, modifier)

    /**
     * The factory arrives as Any and is treated as a composable function of the Modifier, the
     * Composer and the changed flags. It is then handed to composed as a Modifier extension.
     */
    @JvmStatic
    fun a(modifier: Modifier, factory: Any): Modifier =
        modifier.composed(factory = factory.composableAs<Function3<Modifier, Composer, Int, Modifier>>() as @androidx.compose.runtime.Composable Modifier.() -> Modifier)
}
