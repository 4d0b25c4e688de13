package A5

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import app.compose.ComposeBridge

// Dialog slot and restart lambdas the shrunk build names in this package.

/** A dialog's text button with fixed content (kind 7: the release notes' close, 8: the wishlist amount dialog's cancel). */

/** Dialog slots over one state (amount fields, release-notes body, cancel buttons). */

/** Dialog slots over three values (bug-report body, wishlist removal confirm ...). */

/** The bill-payment section's restart lambda. */

/** Restart lambdas over three values and a kind (11: the bug-report dialog). */

/** The bug-report dialog's dismiss request: ignored while a report is being sent (kind 1). */
class M_2(val onDismiss: Function0<*>, val submitting: State<*>, val kind: Int) : () -> Unit {
    override fun invoke() {
        if (submitting.value != true) onDismiss.invoke()
    }
}

/** The bug-report dialog's "Cancel", disabled while a report is being sent (kind 1). */
class N_2(val onDismiss: Function0<*>, val submitting: State<*>, val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = ComposeBridge.emit(composer) {
        TextButton(onClick = { onDismiss.invoke() }, enabled = submitting.value != true) { Text("Cancel") }
    }
}
