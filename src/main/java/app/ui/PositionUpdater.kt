/*
 * Callback that asks the popup's position provider for a position from the anchor bounds, window
 * size, layout direction and content size.
 */
package app.ui

import density.ViewportBounds
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Ref

class PositionUpdater(
    val result: Ref.LongRef,
    val popup: PopupOwner,
    val anchorBounds: ViewportBounds,
    val windowSize: Long,
    val popupContentSize: Long
) : Function0<Unit>
{
    override fun invoke()
    {
        val points = popup.positionProvider.calculatePosition(anchorBounds, windowSize, popup.parentLayoutDirection, popupContentSize)
        // The result goes out through the shared Ref because invoke returns Unit.
        result.element  = points
    }
}
