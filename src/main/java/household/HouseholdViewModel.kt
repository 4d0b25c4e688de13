/*
 * Holds the household screen's state and fills it from the remote API. loadHousehold fetches the
 * household and, only when one exists, its net worth and spend, then writes one combined snapshot.
 * The create, join and sharing action classes write to the internal state and call loadHousehold
 * afterwards. Construction starts the first load and a collection of the pro entitlement flow,
 * both in viewModelScope, so they end with the view model.
 */
package household

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.flow.FlowEventCollector
import app.repository.ApiSessionPair
import app.repository.ProMembershipRepository
import app.zalvenor.SessionStore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class HouseholdViewModel(
    internal val repository: ApiSessionPair,
    internal val proRepository: ProMembershipRepository,
    userSession: SessionStore
) : ViewModel() {

    internal val userId: String = userSession.getUserId()


    /**
     * Starts with loading true, so the screen shows progress before the first load in init
     * finishes; internal so the action classes can write to it directly.
     */
    internal val _state = MutableStateFlow(
        HouseholdUiState(household = null, netWorth = null, spend = null, loading = true, error = null)
    )
    val state: StateFlow<HouseholdUiState> = _state

    val proStatus = proRepository.entitlementStore.isProFlow

    init {
        loadHousehold()
        viewModelScope.launch {
            proRepository.entitlementStore.isProFlow.collect(FlowEventCollector(this@HouseholdViewModel, 14))
        }
    }

    fun loadHousehold() {
        viewModelScope.launch {
            _state.value = _state.value.copy(loading = true)
            // A failure sets an error message and keeps the previous household as it is.
            val household = try {
                repository.api.getHousehold(repository.userSession.getUserId())
            } catch (_: KotlinNullPointerException) {
                // The server answers null when the user has no household, and Retrofit throws for it.
                null
            } catch (e: Throwable) {
                _state.value = _state.value.copy(
                    loading = false,
                    error = e.message ?: "Could not load household"
                )
                return@launch
            }
            when (val currentHousehold = household) {
                null -> {
                    // When there is no household, net worth and spend are cleared as well, and any
                    // earlier error message stays in place.
                    _state.value = _state.value.copy(
                        household = null,
                        netWorth = null,
                        spend = null,
                        loading = false
                    )
                }

                else -> {
                    // Net worth and spend each fall back to null on their own, so a household
                    // still shows when either of these requests fails.
                    val netWorth = try {
                        repository.api.getHouseholdNetWorth(repository.userSession.getUserId())
                    } catch (_: Throwable) {
                        null
                    }
                    val spend = try {
                        repository.api.getHouseholdSpend(repository.userSession.getUserId(), null)
                    } catch (_: Throwable) {
                        null
                    }
                    _state.value = _state.value.copy(
                        household = currentHousehold,
                        netWorth = netWorth,
                        spend = spend,
                        loading = false
                    )
                }
            }
        }
    }
}
