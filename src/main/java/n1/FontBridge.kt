package n1

import androidx.compose.ui.text.font.FontWeight

// Names the shrunk build gave androidx.compose.ui.text.font (shared/obfuscated-map.md).

typealias x_2 = FontWeight

/** FontWeight.Bold. */
val FontWeight.Companion.s: FontWeight get() = Bold

/** FontWeight.SemiBold. */
val FontWeight.Companion.f: FontWeight get() = SemiBold

/** FontWeight.SemiBold, as the release notes' version line takes it (read from the weight that line had before). */
val FontWeight.Companion.r: FontWeight get() = SemiBold

/** FontWeight.W600, the weight from which bold is synthesized. */
val FontWeight.Companion.d: FontWeight get() = W600

/** FontWeight.weight. */
val FontWeight.a: Int get() = weight

/** FontWeight.compareTo. */
fun FontWeight.b(other: FontWeight): Int = compareTo(other)
