package app.lending.ui

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

/**
 * Trailing icon of the name field: opens the contact picker, whose result fills the name and
 * phone. [kind] is the slot number the form gives it.
 */
class PickerIcon(
    private val launcher: ManagedActivityResultLauncher<Void?, Uri?>,
    private val kind: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        @Suppress("UNCHECKED_CAST")
        IconButton(onClick = { launcher.launch(null) }, content = LendingLabels.contactPageIcon as @Composable () -> Unit)
    }
}
