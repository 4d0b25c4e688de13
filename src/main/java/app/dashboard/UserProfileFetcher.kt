/*
 * Sends the persona's key to the profile update call and absorbs any failure, so callers of fetch
 * or invoke get no exception from it.
 */
package app.dashboard

import app.type.Persona
import com.pritalia.app.data.remote.UserProfileDto
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

internal class UserProfileFetcher(
    private val scope: CoroutineScope,
    private val viewModel: DashboardViewModel,
    private val keyProvider: Persona,
) {
    /**
     * Without an explicit scope, the view model's viewModelScope is used.
     */
    constructor(viewModel: DashboardViewModel, keyProvider: Persona) : this(viewModel.viewModelScope, viewModel, keyProvider)

    suspend operator fun invoke() = fetch()

    suspend fun fetch() {
        runCatching {
            viewModel.authRepository.updateProfile(
                persona = keyProvider.key,
            )
        }.onSuccess { profile: UserProfileDto ->
            Unit
        }.onFailure {
        }
    }
}
