package w1

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

/** Density.toPx of a Dp given as its float value. */
fun Density.f0(dp: Float): Float = dp.dp.toPx()
