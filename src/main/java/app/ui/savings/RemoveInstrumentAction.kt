package app.ui.savings

import com.pritalia.app.data.local.SavingsInstrumentEntity
import kotlinx.coroutines.CoroutineScope

/** Deletes an instrument and reports it through the view model's message. */
class RemoveInstrumentAction(
    @JvmField val viewModel: SavingsViewModel,
    @JvmField val entity: SavingsInstrumentEntity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Only entity.id is used for the delete. The message follows once deleteInstrument
        // returns.
        viewModel.repository.deleteInstrument(entity.id)
        viewModel.mutableMessage.value = "Instrument removed"
    }
}
