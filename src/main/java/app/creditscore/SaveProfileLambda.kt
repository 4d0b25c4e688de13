/*
 * Builds a coroutine block that saves fullName, email and phone (sent as gender); success reloads
 * the profile and shows a toast, and failures land in identityUpdateError.
 */
package app.creditscore

import retrofit2.HttpException as HttpErrorException
import kotlinx.coroutines.CoroutineScope

internal fun SaveProfileLambda(
    viewModel: ProfileViewModel,
    fullName: String,
    email: String,
    phone: String,
    onSaved: () -> Unit
): suspend CoroutineScope.() -> Unit {
    val invoke: suspend CoroutineScope.() -> Unit = invoke@{
        try {
            viewModel.authRepository.updateProfile(
                name = fullName,
                email = email.takeUnless { it.isBlank() },
                gender = phone.takeUnless { it.isBlank() },
            )
            viewModel.refresh()
            viewModel._uiState.value = viewModel._uiState.value.copy(
                toastMessage = "Profile updated"
            )
            // onSaved runs only after the update call returns without throwing.
            onSaved.invoke()
        } catch (error: HttpErrorException) {
            val current = viewModel._uiState.value
            // The server reports the reason in the "error" field of its JSON body.
            val errText: String? = error.response()?.errorBody()?.let { body ->

                val rawText = body.string()
                // Unparsable JSON or an error field that is not a string falls back to the generic
                // message.
                runCatching { 
                    val adapter = viewModel.moshi.adapter(Map::class.java)
                    adapter.fromJson(rawText) as? Map<*, *>
                }.getOrNull()?.get("error") as? String
            }
            viewModel._uiState.value = current.copy(
                identityUpdateError = errText ?: "Couldn't save your details"
            )
        } catch (error: Exception) {
            // Other failures show the exception message, or the generic text when it has none.
            viewModel._uiState.value = viewModel._uiState.value.copy(
                identityUpdateError = error.message ?: "Couldn't save your details"
            )
        }
    }
    return invoke
}
