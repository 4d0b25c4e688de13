/*
 * Saves the name and email through the auth repository and sets loading while the call runs. On
 * success it marks the user logged in with the profile complete; on failure it stores the
 * exception message or a default text.
 */
package app.signup

class SaveDetailsLambda(private val viewModel: AuthViewModel, private val userId: String, private val name: String, private val email: String) {
    suspend operator fun invoke() {
        viewModel.mutableState.value = viewModel.mutableState.value.copy(loading = true, error = null)
        try {
            viewModel.authRepository.updateProfile(
                name = name.takeIf { !it.isBlank() },
                email = email.takeIf { !it.isBlank() }
            )
            viewModel.mutableState.value = viewModel.mutableState.value.copy(loading = false, loggedIn = true, needsProfileCompletion = false)
        } catch (e: Exception) {
            viewModel.mutableState.value = viewModel.mutableState.value.copy(loading = false, error = e.message ?: "Couldn't save your details")
        }
    }
}
