package S0

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.pointerInput

// Names the shrunk build gave androidx.compose.ui.input.pointer (SuspendingPointerInputFilterKt).

object L_2 {
    /** Modifier.pointerInput(key1, block). */
    @JvmStatic
    fun a(modifier: Modifier, key: Any?, block: PointerInputEventHandler): Modifier = modifier.pointerInput(key, block)
}
