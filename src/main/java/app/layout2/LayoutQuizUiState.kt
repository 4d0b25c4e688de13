package app.layout2

import app.quiz.model.QuizQuestion
import app.quiz.model.SurveyData


data class LayoutQuizUiState(
    val answers: Map<String, List<String>>,
    val showingPreview: Boolean,
    val previewOrder: List<String>,
    val previewQuickActions: List<String>,
    val saving: Boolean,
    val done: Boolean,
    val goToArrangeAfter: Boolean,
    val error: String?
) {
    /** True once every question has at least one answer. */
    val isComplete: Boolean
        get() {
            // With no questions defined, the quiz counts as complete rather than blocking.
            if (SurveyData.surveys.isEmpty()) return true
            // An empty answer list counts as unanswered, the same as a missing key.
            return SurveyData.surveys.all { question ->
                answers[(question as QuizQuestion).id]?.isNotEmpty() == true
            }
        }

    /** The recommended quick actions, as the dashboard lists them. */
    val dashboardActions: List<DashboardAction>
        get() = previewQuickActions.map(::DashboardAction)
}
