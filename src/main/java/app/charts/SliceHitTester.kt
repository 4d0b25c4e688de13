/*
 * Maps a tap to a slice of a ring centred in the pointer area. Taps outside the ring band return
 * without calling onSelected. Otherwise onSelected gets the label of the slice under the tap's
 * angle, or null if no slice matches or the hit is already selectedKey.
 */
package app.charts

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

class SliceHitTester (
    private val sizeSource: PointerInputScope,
    private val radius: Float,
    private val thickness: Float,
    private val slices: List<SliceGeom>,
    private val onSelected: (String?) -> Unit,
    private val selectedKey: String
) : Function1<Offset, Unit> {
    override fun invoke(it: Offset) {
        val w: Int
        val h: Int
        val size = sizeSource.size
        w = size.width
        h = size.height
        val c = Offset(w / 2f, h / 2f)
        val dx = it.x - c.x
        val dy = it.y - c.y
        val dist = kotlin.math.sqrt(dx * dx + dy * dy)
        // The band reaches 8 px past each stroke edge, so radius 100 and thickness 20 accept
        // distances 82 to 118.
        val inner = radius - thickness / 2 - 8f
        val outer = radius + thickness / 2 + 8f
        if (dist < inner || dist > outer)
            return
        var deg = Math.toDegrees(kotlin.math.atan2(dy, dx).toDouble()).toFloat()
        // atan2 yields -180 to 180 degrees, so this maps -90 to 270 to match the slice bounds.
        deg = (deg % 360f + 360f) % 360f
        // Slice bounds are normalized to [0, 360); a slice may wrap past 0 degrees
        val hit = slices.firstOrNull { s ->
            val start = (s.startAngle % 360f + 360f) % 360f
            val e = ((s.startAngle + s.sweep) % 360f + 360f) % 360f
            if (s.sweep >= 360f) true
            else if (start <= e) deg in start..e
            else (deg >= start || deg <= e)
        }
        // Tapping the already selected slice passes null, which clears the selection.
        onSelected(hit?.label?.takeIf { it != selectedKey })
    }
}
