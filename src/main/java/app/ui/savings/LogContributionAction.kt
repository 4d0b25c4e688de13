package app.ui.savings

import com.pritalia.app.data.local.SavingsInstrumentEntity
import kotlinx.coroutines.CoroutineScope

/** Logs a contribution against an instrument and reports it through the view model's message. */
class LogContributionAction(
    @JvmField val viewModel: SavingsViewModel,
    @JvmField val entity: SavingsInstrumentEntity,
    @JvmField val amount: Double,
    @JvmField val extraAmount: Double?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // extraAmount may be null, and the last argument is always null here. The message is set
        // only after the call returns.
        viewModel.repository.logContribution(entity, amount, extraAmount, null)
        viewModel.mutableMessage.value = "Contribution logged"
    }
}
