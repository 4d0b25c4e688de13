package app.dratania

import com.pritalia.app.data.remote.CorrectionRequest
import kotlinx.coroutines.CoroutineScope

class SubmitCorrectionAction(
    private val viewModel: DrataNiaStateHolder,
    private val cardId: String,
    private val note: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        invokeSuspend()
    }

    private suspend fun invokeSuspend() {
        // The note fills both proposedValue and note under the field name "note". Any
        // throwable, cancellation included, yields the failure text instead of propagating.
        val msg = try {
            this.viewModel.repository.apiService.submitCorrection(
                CorrectionRequest(
                    cardId = cardId,
                    submittedByUserId = viewModel.userSession.getUserId(),
                    field = "note",
                    proposedValue = note,
                    note = note
                )
            )
            "Thanks — we'll review your correction"
        } catch (e: Throwable) {
            "Couldn't submit — check your connection and try again"
        }
        // Written exactly once, after the call ends either way.
        viewModel.statusMessageMutable.value = msg

    }
}
