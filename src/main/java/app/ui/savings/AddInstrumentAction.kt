package app.ui.savings

import com.pritalia.app.data.local.SavingsInstrumentEntity
import kotlinx.coroutines.CoroutineScope

/** Saves a new instrument and reports it through the view model's message. */
class AddInstrumentAction(
    @JvmField val viewModel: SavingsViewModel,
    @JvmField val entity: SavingsInstrumentEntity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The message is set only after saveInstrument returns. If the save throws, no message is
        // set.
        viewModel.repository.saveInstrument(entity)
        viewModel.mutableMessage.value = "Instrument added"
    }
}
