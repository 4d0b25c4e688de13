/*
 * Re-runs AppHelpers.EditTransactionDialog with the entity and callbacks held in its fields when
 * Compose restarts the dialog's scope.
 */
package support

import androidx.compose.runtime.Composer
import app.compiled.ComposeCalls
import app.ui.screens2.AppHelpers
import com.pritalia.app.data.local.SmsTransactionEntity

/** Calls EditTransactionDialog (kind 24) again with the same arguments when its scope recomposes. */
class RestartLambda(
    @JvmField val entity: SmsTransactionEntity?,
    @JvmField val onDismiss: Function0<*>,
    @JvmField val onSave: Function1<*, *>,
    @JvmField val changed: Int,
    @JvmField val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // The force int is ignored; changed or 1 sets bit 0 before
        // ComposeCalls.updateChangedFlags, and a null entity is passed on as it is.
        AppHelpers.EditTransactionDialog(entity, onDismiss, onSave, composer, ComposeCalls.updateChangedFlags(changed or 1))
    }
}
