/*
 * Question with an id, prompt, maxSelect limit and its answer options.
 */
package app.quiz.model

data class QuizQuestion(
    val id: String,
    val prompt: String,
    val maxSelect: Int,
    val options: List<QuizOption>
)
