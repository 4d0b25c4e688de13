package app.creditscore

import app.type.Persona
import kotlinx.coroutines.CoroutineScope

// Stores the persona's key on the user's profile; a failure is ignored.
internal fun FetchPersonaProfileLambda(
    viewModel: ProfileViewModel,
    persona: Persona
): suspend CoroutineScope.() -> Unit {
    val invoke: suspend CoroutineScope.() -> Unit = invoke@{
        runCatching { 
            // Only the persona's key is sent; PersonaStore is not updated here.
            viewModel.authRepository.updateProfile(persona = persona.key)
        }
    }
    return invoke
}
