/*
 * Creates a household with the given name for the signed-in user, then reloads the view model's
 * household state. Any earlier error is cleared first, an ordinary failure stores its message, and
 * the reload runs after either success or such a failure.
 */
package household

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import com.pritalia.app.data.remote.CreateHouseholdRequest

class CreateHouseholdLambda(
    private val viewModel: HouseholdViewModel,
    private val name: String
) : suspend (CoroutineScope) -> Unit {
    /** The launch form: the coroutine's continuation is not kept. */
    constructor(viewModel: HouseholdViewModel, name: String, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(viewModel, name)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        viewModel._state.value = viewModel._state.value.copy(error = null)
        try {
            viewModel.repository.api.createHousehold(
                CreateHouseholdRequest(viewModel.repository.userSession.getUserId(), name)
            )
        } catch (e: CancellationException) {
            // Cancellation propagates, so a cancelled coroutine stops here without storing an
            // error or reloading.
            throw e
        } catch (e: Throwable) {
            viewModel._state.value = viewModel._state.value.copy(error = e.message)
        }
        viewModel.loadHousehold()
    }
}
