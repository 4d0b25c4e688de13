/*
 * Runs the stored action only while the login state reports loggedIn as true; otherwise it does
 * nothing.
 */
package app.signup

class ConditionalActionLambda(private val action: () -> Unit, private val stateFlow: androidx.compose.runtime.MutableState<LoginUiState>) {
    suspend operator fun invoke() {
        if (stateFlow.value.loggedIn) action()
    }
}
