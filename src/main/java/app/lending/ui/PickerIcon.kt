package app.lending.ui

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/**
 * Trailing icon of the name field: opens the contact picker, whose result fills the name and
 * phone. [kind] is the slot number the form gives it. It is handed over as the compiled form of a
 * composable slot, (Composer, changed flags).
 */
class PickerIcon(
    private val launcher: ManagedActivityResultLauncher<Void?, Uri?>,
    private val kind: Int,
) : (Any?, Any?) -> Any? {
    private val content: @Composable () -> Unit = { Content() }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        (content as ComposableLambda).invoke(p1 as Composer, p2 as Int)
        return Unit
    }

    @Composable
    private fun Content() {
        @Suppress("UNCHECKED_CAST")
        IconButton(onClick = { launcher.launch(null) }, content = LendingLabels.contactPageIcon as @Composable () -> Unit)
    }
}
