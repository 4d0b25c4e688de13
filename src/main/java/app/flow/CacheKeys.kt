package app.flow

import androidx.compose.material3.RadioButton
import androidx.compose.runtime.Composable
import java.util.UUID

/** Pieces whose restart lambdas live in this package (UuidToggleContent). */
object CacheKeys {
    /** The choice of the item [uuid]: a radio button, on while [selected]; a tap calls [onClick]. */
    @Suppress("UNUSED_PARAMETER")
    @Composable
    @JvmStatic
    fun uuidToggle(uuid: UUID, enabled: Boolean, selected: Boolean, onClick: () -> Unit) {
        RadioButton(selected = selected, onClick = onClick, enabled = enabled)
    }
}
