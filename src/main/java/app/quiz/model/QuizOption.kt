package app.quiz.model

/**
 * One answer choice, with an Int weight for each SurveyTopic in weights.
 */
data class QuizOption(
    val weights: Map<SurveyTopic, Int>,
    val id: String,
    val label: String
)
