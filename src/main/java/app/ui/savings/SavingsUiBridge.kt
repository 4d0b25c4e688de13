// Names the held-out files give the savings screen's own pieces (SavingsUiKt.java).
package app.ui.savings

import androidx.compose.runtime.Composer
import com.pritalia.app.data.local.SavingsInstrumentEntity

object SavingsUi {
    @JvmField val allInstrumentTypes: List<String> = SavingsUiKt.allInstrumentTypes
}

fun QuantityInputDialog(entity: SavingsInstrumentEntity, onDismiss: Function0<*>, onConfirm: Function2<*, *, *>, composer: Composer, changed: Int) =
    SavingsUiKt.QuantityInputDialog(entity, onDismiss, onConfirm, composer, changed)

/** The savings route's screen (SavingsUiKt.SavingsScreen), taking its view model from Hilt. */
@androidx.compose.runtime.Composable
fun SavingsScreen() = SavingsUiKt.SavingsScreen(null, androidx.compose.runtime.currentComposer, 0)
