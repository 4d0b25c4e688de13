package app.quiz.model

/**
 * One answer choice, with a Double weight for each string key in weights.
 */
data class QuizOption(
    val id: String,
    val label: String,
    val weights: Map<String, Double>
)
