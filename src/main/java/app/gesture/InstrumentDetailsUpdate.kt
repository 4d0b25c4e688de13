package app.gesture

import androidx.compose.runtime.Composer
import app.compiled.ComposeCalls
import app.ui.savings.SavingsUiKt
import com.pritalia.app.data.local.SavingsInstrumentEntity

/** Restart block of the instrument details dialog: composes it again with the same arguments. */
class InstrumentDetailsUpdate(
    @JvmField val entity: SavingsInstrumentEntity,
    @JvmField val onDismiss: Function0<*>,
    @JvmField val changed: Int,
    @JvmField val caseIndex: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) {
        SavingsUiKt.InstrumentDetails(entity, onDismiss, composer, ComposeCalls.updateChangedFlags(changed or 1))
    }
}
