// The onboarding questionnaire's state and view model, as the held-out mall sections call them.
package questionnaire

import androidx.lifecycle.ViewModel
import app.quiz.model.QuizOption
import app.quiz.model.QuizQuestion
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The option ids picked for each question id. */
data class QuestionnaireState(val answers: Map<String, List<String>> = emptyMap())

open class QuestionnaireViewModel : ViewModel() {
    private val mutableState = MutableStateFlow(QuestionnaireState())
    val state: StateFlow<QuestionnaireState> = mutableState

    /** Picks or unpicks an option; a pick past the question's limit replaces the oldest one. */
    fun toggleOption(question: QuizQuestion, option: QuizOption) {
        val current = mutableState.value.answers[question.id].orEmpty()
        val next = if (option.id in current) current - option.id
        else (current + option.id).takeLast(question.maxSelect.coerceAtLeast(1))
        mutableState.value = QuestionnaireState(mutableState.value.answers + (question.id to next))
    }
}
