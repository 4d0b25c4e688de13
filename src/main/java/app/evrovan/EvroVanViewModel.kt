/*
 * Builds the arrange-services screen state once, when the view model is created. It fetches the
 * profile and the feature flags, and keeps the profile's persona and quiz answers on the device.
 * It then sets the service order and quick actions from the profile's saved choices. If the
 * profile has none, it falls back to a quiz recommendation, but only when the quiz was completed.
 * serviceOrder and hiddenServiceRoutes stay on the view model so the reset action can rebuild the
 * default arrangement later without fetching again.
 */
package app.evrovan

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.insights.ModuleRecommender
import app.repository.AuthRepository
import app.repository.RemoteConfigRepository
import app.zalvenor.LayoutQuizStore
import app.zalvenor.PersonaStore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class EvroVanViewModel(
    val authRepository: AuthRepository,
    val featureFlagsRepository: RemoteConfigRepository,
    val personaStore: PersonaStore,
    val layoutQuizStore: LayoutQuizStore,
) : ViewModel() {
    internal val mutableState = MutableStateFlow(
        EvroVanUiState(true, emptyList(), emptySet(), false, null, null)
    )
    val state: MutableStateFlow<EvroVanUiState> = mutableState

    /** The writable screen state the drag-to-reorder list updates. */
    val uiState: MutableStateFlow<EvroVanUiState>
        get() = mutableState

    // Default order per route, taken from the feature flags.
    internal var serviceOrder: Map<String, Int> = emptyMap()
    /**
     * Routes the persona hides. This stays empty until loading finishes.
     */
    internal var hiddenServiceRoutes: Set<String> = emptySet()

    init {
        viewModelScope.launch {
            mutableState.value = mutableState.value.copy(loading = true)
            // A failed profile request gives null. Loading goes on with no saved order and nothing
            // to store for persona or quiz.
            val profile = runCatching {
                authRepository.api.getProfile()
            }.getOrNull()
            // Keep the profile's persona and layout quiz answers on the device.
            profile?.persona?.let { personaStore.savePersonaIfUnset(it) }
            profile?.layoutQuiz?.let { layoutQuizStore.submitAnswers(it) }
            // A failed flag fetch gives an empty map, which leaves serviceOrder empty.
            val flags = runCatching {
                featureFlagsRepository.fetchFeatureFlags()
            }.getOrDefault(emptyMap())
            serviceOrder = flags.mapValues { it.value.order }
            hiddenServiceRoutes = personaStore.persona.value.hiddenServiceRoutes
            // Answers from an unfinished quiz are ignored and recommended stays null. So with no
            // profile choices, saved is null for both lists.
            val recommended = if (layoutQuizStore.preferences.getBoolean("completed", false)) {
                ModuleRecommender.recommend(answers = layoutQuizStore.answers.value)
            } else {
                null
            }
            mutableState.value = mutableState.value.copy(
                loading = false,
                orderedServices = DrawerItems.orderedItems(
                    saved = profile?.serviceOrder ?: recommended?.mainRoutes,
                    adminOrder = serviceOrder,
                    hiddenRoutes = hiddenServiceRoutes
                ),
                quickActionRoutes = DrawerItems.itemsForRoutes(
                    saved = profile?.quickActionRoutes ?: recommended?.featureRoutes
                )
                    .map { item -> item.route }
                    .toSet()
            )
        }
    }
}
