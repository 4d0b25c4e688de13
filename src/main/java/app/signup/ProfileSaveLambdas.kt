package app.signup

import app.creditscore.ProfileViewModel
import app.creditscore.SavePreferencesLambda
import kotlinx.coroutines.CoroutineScope

/** The profile screen's save of city, income bracket and pay day (ProfileViewModel's SavePreferencesLambda). */
fun SaveDetailsLambda(viewModel: ProfileViewModel, city: String, incomeBracket: String, salaryDay: Int?): suspend CoroutineScope.() -> Unit =
    SavePreferencesLambda(viewModel, city, incomeBracket, salaryDay)

/**
 * Completes the signup profile with name, email and gender (blank ones are not sent), as
 * SaveDetailsLambda does for name and email: loading meanwhile, then logged in, or the error.
 */
fun SaveProfileLambda(viewModel: AuthViewModel, name: String, email: String, gender: String): suspend CoroutineScope.() -> Unit = {
    viewModel.mutableState.value = viewModel.mutableState.value.copy(loading = true, error = null)
    try {
        viewModel.authRepository.updateProfile(
            name = name.takeIf { !it.isBlank() },
            email = email.takeIf { !it.isBlank() },
            gender = gender.takeIf { !it.isBlank() },
        )
        viewModel.mutableState.value = viewModel.mutableState.value.copy(loading = false, loggedIn = true, needsProfileCompletion = false)
    } catch (e: Exception) {
        viewModel.mutableState.value = viewModel.mutableState.value.copy(loading = false, error = e.message ?: "Couldn't save your details")
    }
}
