/*
 * Holds four padding values and resolves start and end to pixels through a LayoutContext, swapping
 * the two sides in right-to-left layouts. Top and bottom are stored but never converted here.
 */
package app.util

import app.compose.layout.LayoutContext

class Padding(
    val startPadding: Float,
    val topPadding: Float,
    val endPadding: Float,
    val bottomPadding: Float
) {
    /**
     * In RTL layouts the start edge is on the right, so endPadding is used: start 4 and end 8
     * resolve to toPx(8).
     */
    fun resolveStart(context: LayoutContext): Float = context.toPx(
        if (context.direction.isRtl) endPadding else startPadding
    )

    fun resolveEnd(context: LayoutContext): Float = context.toPx(
        if (context.direction.isRtl) startPadding else endPadding
    )

    // Plain float comparison, so NaN never equals and 0f equals -0f
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is Padding &&
            startPadding == other.startPadding &&
            topPadding == other.topPadding &&
            endPadding == other.endPadding &&
            bottomPadding == other.bottomPadding
    }

    override fun hashCode(): Int {
        // Folds all four fields in declaration order with the multiplier 31.
        var result = startPadding.hashCode()
        result = 31 * result + topPadding.hashCode()
        result = 31 * result + endPadding.hashCode()
        result = 31 * result + bottomPadding.hashCode()
        return result
    }

    companion object {
        val ZERO = Padding(0f, 0f, 0f, 0f)
    }
}
