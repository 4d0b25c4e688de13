/*
 * Painter helpers that remember a size resolver in composition, round packed float sizes, and
 * throw for unsupported types.
 */
package app.image.compose

import composeruntime.Composer
import composeruntime.ComposerEmpty
import density.Constraints
import imagesize.SizeResolver
import imagestate.PreviewState
import uilayout.ContentScale
import uilayout.ContentScaleDefaults
import kotlin.math.roundToInt

object PainterUtils {
    @JvmField
    val DefaultFlag = 0

    val DefaultSize = Constraints.create(0, 0, 0, 0, 5)

    /**
     * Gives SizeResolver.Default for ContentScaleDefaults.None and otherwise a PreviewState. The
     * value is kept in the composer, so recompositions get the same object back until the None
     * check flips.
     */
    fun rememberPainterState(contentScale: ContentScale, composer: Composer): SizeResolver {
        val skipPainterLogic = contentScale == ContentScaleDefaults.None
        val changed = composer.changed(skipPainterLogic)
        var state = composer.rememberedValue()
        // Recreate the remembered value when the flag changes or nothing is stored yet.
        if (changed || state === ComposerEmpty.marker) {
            state = if (skipPainterLogic) {
                SizeResolver.Default
            } else {
                PreviewState().apply {
                    constraints = DefaultSize
                    pending = ArrayList()
                }
            }
            composer.updateRememberedValue(state)
        }
        return state as SizeResolver
    }

    // Rounds both packed float halves of the value to ints.
    fun roundSize(size: Long): Long {
        // Width comes from the upper 32 bits and height from the lower, and the result halves hold
        // ints, not float bits. For example, 10.6 by 3.2 gives 0x0000000B00000003. The mask stops
        // a negative value's sign bits from spilling into the other half. NaN makes roundToInt
        // throw.
        val width = Float.fromBits((size shr 32).toInt()).roundToInt().toLong() and 0xffffffffL
        val height = Float.fromBits((size and 0xffffffffL).toInt()).roundToInt().toLong() and 0xffffffffL
        return width shl 32 or height
    }

    /**
     * This never returns normally. For type "X", the message reads "Unsupported type: X. If you
     * wish to display this X, use androidx.compose.foundation.Image."
     */
    fun throwUnsupportedType(type: String) {
        throw IllegalArgumentException(
            buildString {
                append("Unsupported type: ")
                append(type)
                append(". ")
                append("If you wish to display this ")
                append(type)
                append(", use androidx.compose.foundation.Image.")
            },
        )
    }
}
