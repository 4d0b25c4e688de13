/*
 * Fetches the changelog through the view model's repository, then publishes LoadedState on success
 * or LoadErrorState on failure.
 */
package app.quiz.screen

class LoadQuizCoroutine(private val viewModel: QuizViewModel) {
    suspend operator fun invoke() {
        viewModel.repository.getChangelog().fold(
            onSuccess = { viewModel._state.value = LoadedState(it) },
            onFailure = { viewModel._state.value = LoadErrorState }
        )
    }
}
