/*
 * Two callbacks for the profile screen: one applies a chosen Persona, the other saves a picked
 * Bitmap as the local avatar. Each one copies its result into the view model's UI state with a
 * toast message. Each one clears the shared loading flag as its final step.
 */
package app.creditscore

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.zalvenor.AvatarStore
import app.type.Persona
import kotlinx.coroutines.launch
import java.io.FileOutputStream

class AvatarUpdateHandler(
    val viewModel: ProfileViewModel,
    val loading: MutableState<Boolean>,
) : (Persona) -> Unit {
    override fun invoke(persona: Persona) {
        viewModel.personaStore.updatePersona(persona)
        val uiState = viewModel._uiState
        uiState.value = uiState.value.copy(
            persona = persona,
            toastMessage = "Updated"
        )
        // The remote profile fetch runs only for an authenticated session. It is launched in
        // viewModelScope, so loading is cleared below before the fetch finishes.
        if (viewModel.userSession.isAuthenticated()) {
            viewModel.viewModelScope.launch {
                FetchPersonaProfileLambda(viewModel, persona).invoke(this)
            }
        }
        loading.value = false
    }
}

/**
 * Stores a picked photo as the local avatar and remembers its path.
 */
class PhotoUpdateHandler(
    val viewModel: ProfileViewModel,
    val loading: MutableState<Boolean>,
) : (Bitmap) -> Unit {
    override fun invoke(bitmap: Bitmap) {
        val avatarStore: AvatarStore = viewModel.localAvatarStore
        val avatarFile = avatarStore.avatarFile
        // Compresses to JPEG at quality 92. The use block closes the stream even when compress
        // throws.
        FileOutputStream(avatarFile).use { stream ->
            bitmap.compress(Bitmap.CompressFormat.JPEG, 92, stream)
        }
        // The stored path is written with apply, which saves the preference asynchronously.
        avatarStore.preferences.edit().putString("local_avatar_path", avatarFile.absolutePath).apply()
        val absolutePath = avatarFile.absolutePath
        val uiState = viewModel._uiState
        uiState.value = uiState.value.copy(
            localAvatarPath = absolutePath,

            toastMessage = "Photo updated"
        )
        loading.value = false
    }
}
