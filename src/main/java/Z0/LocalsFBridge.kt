package Z0

import androidx.compose.ui.platform.LocalDensity

// Names the shrunk build gave androidx.compose.ui.platform's composition locals (CompositionLocalsKt).

object o0_2 {
    /** LocalDensity. */
    @JvmField
    val h = LocalDensity
}
