package app.charts

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

/** The crop preview's pan as ImageZoomTransform reads it: the offset [state] holds, packed. */
object RecordRepository {
    @JvmStatic
    fun currentOffset(state: MutableState<*>): Long = (state.value as Offset).packedValue
}
