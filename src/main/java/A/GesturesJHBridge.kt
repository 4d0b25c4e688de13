@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")

package A

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// foundation's gesture detectors under the names the shrunk build gave their $default forms here, for Java pointer
// handlers that pass their continuation before the default mask.

/** DragGestureDetectorKt: e = detectDragGestures(onDragEnd, onDrag), the other callbacks defaulted (mask 5). */
object Y_2 {
    @JvmStatic
    fun e(scope: PointerInputScope, onDragEnd: Function0<*>, onDrag: Function2<*, *, *>, continuation: Continuation<Unit>, mask: Int): Any? =
        suspend {
            scope.detectDragGestures(
                onDragEnd = { onDragEnd.invoke() },
                onDrag = onDrag as (PointerInputChange, Offset) -> Unit,
            )
        }.startCoroutineUninterceptedOrReturn(continuation)
}

/** TapGestureDetectorKt: d = detectTapGestures(onTap), the other callbacks defaulted (mask 7). */
object m2_2 {
    @JvmStatic
    fun d(scope: PointerInputScope, onDoubleTap: Function1<*, *>?, onTap: Function1<*, *>, continuation: Continuation<Unit>, mask: Int): Any? =
        suspend {
            scope.detectTapGestures(onTap = onTap as (Offset) -> Unit)
        }.startCoroutineUninterceptedOrReturn(continuation)
}
