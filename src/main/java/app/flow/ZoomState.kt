/*
 * Keeps an observable zoom value that setZoom clamps into zoomRange.
 */
package app.flow

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import app.chart.scroll.ZoomValue

class ZoomState(
    val initialZoom: ZoomValue,
    val minZoom: ZoomValue,
    val maxZoom: ZoomValue,
    initialValue: Float,
    var settled: Boolean,
) {

    val zoomEnabled: Boolean = true

    val zoomRange = mutableStateOf(0f..0f)

    val zoom: MutableFloatState = mutableFloatStateOf(initialValue)

    fun setZoom(newValue: Float) {
        // zoomRange starts as 0f..0f, so until it is replaced every setZoom stores 0.
        zoom.floatValue = newValue.coerceIn(zoomRange.value)
    }

}
