/*
 * Turns spend sharing on or off for one household for the signed-in user through its own endpoint,
 * then reloads the household state. Ordinary failures are dropped without touching the error
 * field. Only cancellation escapes, and then no reload happens.
 */
package household

import com.pritalia.app.data.remote.UpdateSharingRequest
import kotlin.coroutines.cancellation.CancellationException

class UpdateSpendSharingLambda(
    private val viewModel: HouseholdViewModel,
    private val householdId: String,
    private val shared: Boolean
) {
    suspend operator fun invoke() {
        try {
            viewModel.repository.api.updateHouseholdSpendSharing(
                UpdateSharingRequest(
                    viewModel.repository.userSession.getUserId(),
                    householdId,
                    shared
                )
            )
        } catch (e: CancellationException) {
            throw e
        } catch (_: Throwable) {}
        viewModel.loadHousehold()
    }
}
