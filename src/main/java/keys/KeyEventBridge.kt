package keys

// Names given to androidx.compose.ui.input.key's KeyEvent and its type in readable spellings.

import androidx.compose.ui.input.key.KeyEvent

typealias KeyEventWrapper = KeyEvent

val KeyEvent.event: android.view.KeyEvent get() = nativeKeyEvent

/** KeyEvent.type as its raw value (KeyDown = 2). */
object KeyEventUtils {
    @JvmStatic
    fun kindOf(event: android.view.KeyEvent): Int = KeyEventCallsBridge.type(event)
}
