/*
 * Loads the remote profile and saves its persona and layout quiz answers into local stores. It
 * then rebuilds the dashboard state from the profile, the quiz recommendation and the local
 * avatar.
 */
package app.dashboard

import com.pritalia.app.data.remote.UserProfileDto
import app.insights.ModuleRecommender
import kotlinx.coroutines.CoroutineScope

internal class ProfileLoader(
    private val scope: CoroutineScope,
    private val viewModel: DashboardViewModel
) {

    suspend operator fun invoke() {
        // A failed request gives null, so the state below still updates using local fallbacks.
        val profile: UserProfileDto? = runCatching { viewModel.authRepository.api.getProfile() }.getOrNull()
        profile?.persona?.let { viewModel.personaStore.savePersonaIfUnset(it) }
        profile?.layoutQuiz?.let { viewModel.layoutQuizStore.submitAnswers(it) }

        val quizDone = viewModel.layoutQuizStore.preferences.getBoolean("completed", false)
        // A recommendation is only computed when the quiz is marked completed.
        val quizRec = if (quizDone) ModuleRecommender.recommend(viewModel.layoutQuizStore.answers.value) else null

        val current = viewModel.state.value
        val localAvatarPath = viewModel.localAvatarStore.preferences
            .getString("local_avatar_path", null)
            ?.takeIf { viewModel.localAvatarStore.avatarFile.exists() }
        // Only the listed fields change, and profile values win over quiz recommendations. For
        // example, the name " Ana Maria " becomes "Ana", while a blank name becomes null.
        viewModel.state.value = current.copy(
            firstName = profile?.name?.trim()?.substringBefore(" ")?.takeIf { it.isNotBlank() },
            photoUrl = profile?.photoUrl,
            localAvatarPath = localAvatarPath,
            serviceOrder = profile?.serviceOrder ?: quizRec?.mainRoutes,
            quickActionRoutes = profile?.quickActionRoutes ?: quizRec?.featureRoutes,
            persona = viewModel.personaStore.persona.value,

            showPersonaPrompt = !viewModel.personaStore.prefs.getBoolean("persona_has_chosen", false),
            showLayoutQuizPrompt = viewModel.personaStore.prefs.getBoolean("persona_has_chosen", false)
                && !viewModel.layoutQuizStore.preferences.getBoolean("seen", false)
        )
    }
}
