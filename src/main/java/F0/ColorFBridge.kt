package F0

import androidx.compose.ui.graphics.Color

/** Color boxed from its packed value, for Java callers (a Color return would reach Java as the packed long). */
fun boxedColor(packed: Long): Color? = Color(packed.toULong())
