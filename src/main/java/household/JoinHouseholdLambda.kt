/*
 * Joins an existing household through an invite code for the signed-in user, then reloads the view
 * model's household state. Any earlier error is cleared before the request. A failed request
 * stores its message, which stays null if the throwable has none. The reload runs after either
 * success or such a failure.
 */
package household

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import com.pritalia.app.data.remote.JoinHouseholdRequest

class JoinHouseholdLambda(
    private val viewModel: HouseholdViewModel,
    private val inviteCode: String
) : suspend (CoroutineScope) -> Unit {
    /** The launch form: the coroutine's continuation is not kept. */
    constructor(viewModel: HouseholdViewModel, inviteCode: String, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(viewModel, inviteCode)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        viewModel._state.value = viewModel._state.value.copy(error = null)
        try {
            viewModel.repository.api.joinHousehold(
                JoinHouseholdRequest(viewModel.repository.userSession.getUserId(), inviteCode)
            )
        } catch (e: CancellationException) {
            // Rethrown so that cancellation is never stored as an error.
            throw e
        } catch (e: Throwable) {
            viewModel._state.value = viewModel._state.value.copy(error = e.message)
        }
        viewModel.loadHousehold()
    }
}
