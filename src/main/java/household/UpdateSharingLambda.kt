/*
 * Turns sharing on or off for one household for the signed-in user, then reloads the household
 * state. Unlike create and join, it leaves the error field untouched and drops ordinary failures
 * silently.
 */
package household

import com.pritalia.app.data.remote.UpdateSharingRequest
import kotlin.coroutines.cancellation.CancellationException

class UpdateSharingLambda(
    private val viewModel: HouseholdViewModel,
    private val householdId: String,
    private val shared: Boolean
) {
    suspend operator fun invoke() {
        try {
            viewModel.repository.api.updateHouseholdSharing(
                UpdateSharingRequest(viewModel.repository.userSession.getUserId(), householdId, shared)
            )
        } catch (e: CancellationException) {
            throw e
        } catch (_: Throwable) {}
        viewModel.loadHousehold()
    }
}
