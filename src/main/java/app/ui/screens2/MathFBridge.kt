package app.ui.screens2

import kotlin.math.roundToInt

/** kotlin.math's MathKt facade under the shrunk build's member names (b: Float.roundToInt). */
object MathFBridge {
    @JvmStatic
    fun b(value: Float): Int = value.roundToInt()
}
