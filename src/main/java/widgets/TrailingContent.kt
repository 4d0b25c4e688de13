/*
 * Supplies a text field's trailing slot. While the current value is non-empty, it shows a clear
 * icon button that calls the change callback with an empty string. An empty field gets no button.
 */
package widgets

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import app.compose.ComposeBridge

/** A text field's trailing slot: a clear button while the field holds text. */
class TrailingContent(@JvmField val value: String, @JvmField val onValueChange: Function1<*, *>) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // When the low two bits of the flags are 2 and the composer can skip, the slot keeps what
        // it drew last time.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            ComposeBridge.emit(composer) {
                if (value.isNotEmpty()) {
                    // The callback is stored untyped and cast at the tap, so it must accept a
                    // String.
                    IconButton(onClick = { (onValueChange as (String) -> Any?)("") }) {
                        Icon(Icons.Filled.Clear, contentDescription = "Clear")
                    }
                }
            }
        }
    }
}
