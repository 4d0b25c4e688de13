/*
 * Sends a join request with the session's user id and the challenge code. Any failure sets a fixed
 * joinError message. Either way, a refresh is then launched in the view model's scope so the lists
 * reflect the server.
 */
package app.challenges

import androidx.lifecycle.viewModelScope

import com.pritalia.app.data.remote.JoinChallengeRequest

import kotlinx.coroutines.launch

class JoinChallengeLambda(private val viewModel: ChallengesViewModel, private val code: String) {
    suspend fun run() {
        runCatching {
            val repository = viewModel.repository
            repository.apiService.joinChallenge(JoinChallengeRequest(repository.userSession.getUserId(), code))
        }.onFailure {
            viewModel._uiState.value = viewModel._uiState.value.copy(joinError = "Couldn't join \u2014 check your connection and try again")
        }
        viewModel.viewModelScope.launch { RefreshChallengesLambda(viewModel).run() }
    }
}
