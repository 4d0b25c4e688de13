package S0

// Names the shrunk build gave androidx.compose.ui.input.pointer.

import androidx.compose.ui.input.pointer.PointerInputChange


/** PointerInputChange.consume(). */
fun PointerInputChange.a() = consume()
