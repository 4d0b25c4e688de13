package app.layout2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.evrovan.DrawerItem
import app.evrovan.DrawerItems
import app.insights.ModuleRecommender
import app.quiz.model.QuizOption
import app.quiz.model.QuizQuestion
import app.repository.AuthRepository
import app.zalvenor.LayoutQuizStore
import app.zalvenor.SessionStore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class LayoutQuizViewModel(
    private val authRepository: AuthRepository,
    private val layoutQuizStore: LayoutQuizStore,
    private val userSession: SessionStore
) : ViewModel() {

    /**
     * Starts from the stored answers, so a returning user sees earlier choices.
     */
    private val _uiState = MutableStateFlow(
        LayoutQuizUiState(
            answers = layoutQuizStore.answers.value,
            showingPreview = false,
            previewOrder = emptyList(),
            previewQuickActions = emptyList(),
            saving = false,
            done = false,
            goToArrangeAfter = false,
            error = null
        )
    )

    val uiState: MutableStateFlow<LayoutQuizUiState> = _uiState

    /** Fast lookup from a module's route to its drawer item. */
    val itemsByRoute: Map<String, DrawerItem> =
        DrawerItems.allItems.associateBy { it.route }

    /**
     * Tapping a chosen option takes it back. A single-choice question keeps only the new option; a
     * multi-choice one adds it while below its limit.
     */
    fun answer(question: QuizQuestion, option: QuizOption) {
        val chosen = _uiState.value.answers[question.id].orEmpty()
        val next = when {
            option.id in chosen -> chosen - option.id
            question.maxSelect == 1 -> listOf(option.id)
            chosen.size < question.maxSelect -> chosen + option.id
            else -> chosen
        }
        _uiState.value = _uiState.value.copy(answers = _uiState.value.answers + (question.id to next))
    }

    /** Shows the layout the answers give: the services in order and the quick actions, by title. */
    fun submitAnswers() {
        val recommendation = ModuleRecommender.recommend(_uiState.value.answers)
        _uiState.value = _uiState.value.copy(
            showingPreview = true,
            previewOrder = recommendation.mainRoutes.mapNotNull { itemsByRoute[it]?.title },
            previewQuickActions = recommendation.featureRoutes.mapNotNull { itemsByRoute[it]?.title },
        )
    }

    /** Back to the questions; the answers are kept. */
    fun retake() {
        _uiState.value = _uiState.value.copy(showingPreview = false, error = null)
    }

    /**
     * Stores the answers on the device, then, when signed in, syncs them together with the
     * recommended layout to the profile. A failed sync still finishes, with an error message.
     */
    fun saveAnswers(goToArrangeAfter: Boolean) {
        // Snapshot taken before launching, so the sync uploads exactly what was saved locally.
        val answers = _uiState.value.answers
        val recommendation = ModuleRecommender.recommend(answers)
        // The local save runs first and regardless of sign-in or sync outcome. apply() writes
        // asynchronously.
        layoutQuizStore.preferences.edit()
            .putString("answers", layoutQuizStore.encodeAnswers(answers))
            .putBoolean("seen", true)
            .putBoolean("completed", true)
            .apply()
        // Keeps the store's in-memory answers in step with what was just written.
        layoutQuizStore.answersFlow.value = answers
        _uiState.value = _uiState.value.copy(
            saving = true,
            goToArrangeAfter = goToArrangeAfter,
            error = null
        )
        viewModelScope.launch {
            // Signed-out counts as synced. There is nothing to upload, so it finishes with no
            // error.
            val synced = if (userSession.isAuthenticated()) {
                // Any exception from updateProfile becomes a failed sync rather than a crash.
                runCatching {
                    authRepository.updateProfile(
                        serviceOrder = recommendation.mainRoutes,
                        quickActionRoutes = recommendation.featureRoutes,
                        layoutQuiz = answers

                    )
                }.isSuccess
            } else {
                true
            }
            _uiState.value = _uiState.value.copy(
                saving = false,
                done = synced,
                error = if (synced) null else "Saved on this device \u2014 we'll sync it when you're back online."
            )
            // A failed sync still ends with done set, so the screen moves on while the error
            // message stays.
            if (!synced) {
                _uiState.value = _uiState.value.copy(done = true)
            }
        }
    }
}
