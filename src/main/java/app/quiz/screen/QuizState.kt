package app.quiz.screen

/**
 * State of the what's-new dialog: loading, the loaded entries, or a failed fetch.
 */
sealed interface QuizState

object LoadingState : QuizState {
    override fun toString(): String = "Loading"
}

object LoadErrorState : QuizState {
    override fun toString(): String = "Error"
}
