// Library copy taken out of FlowEventCollector.kt: tag 0 is Vico's chart host collecting its scroll state's
// deltas (FlowCollectLambda builds it). The library does this itself, so this file is not compiled.
package app.flow

import app.util.PackedOffset
import composeruntime.ValueState

    // from FlowEventCollector.emit, when (tag)
            0 -> {
                val number = value as Number
                val delta = number.toFloat()
                val state = target as ValueState<PackedOffset?>
                val offset = state.value
                // With no offset yet, the delta is dropped rather than applied later.
                if (offset != null) {
                    // Shift the x half of the packed offset by the emitted delta, keep the y half.
                    val x = java.lang.Float.intBitsToFloat((offset.packedValue shr 32).toInt()) + delta
                    val y = java.lang.Float.intBitsToFloat((offset.packedValue and 0xffffffffL).toInt())
                    // The y bits are masked after toLong because a negative y sign-extends and
                    // would otherwise overwrite the x half. Example: x 1.0 plus delta 0.5 gives
                    // 1.5 in the high 32 bits, with y's bits unchanged in the low 32.
                    val packed = (java.lang.Float.floatToIntBits(x).toLong() shl 32) or
                        (java.lang.Float.floatToIntBits(y).toLong() and 0xffffffffL)
                    state.value = PackedOffset(packed)
                }
            }
