/*
 * Packs several unrelated one-argument callbacks into one Function1, where each numbered branch
 * casts argument and captured to the types it expects. The branches show changelog entries, filter
 * card entities by id, import an avatar image, choose a persona and clamp an amount. Any other
 * caseId returns Unit.
 */
package app.quiz.screen

import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.signup.AuthViewModel
import app.loan.ui.ListIndexProbe
import app.mall.ListItemRenderer
import app.dashboard.DashboardViewModel
import app.dashboard.UserProfileFetcher
import app.forms.AmountFormState
import app.type.Persona
import app.lambdas.*
import com.pritalia.app.data.local.CreditCardEntity
import java.io.FileOutputStream
import kotlinx.coroutines.launch
import G.p

/**
 * Single-argument function whose behaviour is chosen by [caseId]; [captured] is the
 * value the chosen branch works on.
 */
class SwitchLambda(val captured: Any?, val caseId: Int) : Function1<Any?, Any?> {
    override fun invoke(argument: Any?): Any? {
        return when (caseId) {
            0 -> {
                val scope = argument as G.g_2
                val entries = (captured as LoadedState).entries
                // The count and both helpers are built from one entries list, read once from
                // captured.
                scope.p(
                    entries.size,
                    null,
                    ListIndexProbe(entries, 19),
                    s0.e_2(true, 802480018, ListItemRenderer(entries, 5))
                )
                Unit
            }

            5 -> {
                // True when the card's id is not in the captured set; with the set {a}, card b
                // gives true and card a gives false.
                val entity = argument as CreditCardEntity
                (captured as Set<*>).contains(entity.id).not()
            }

            6 -> {
                val uri = argument as Uri
                val viewModel = captured as AuthViewModel
                val avatarStore = viewModel.avatarStore
                // If openInputStream returns null, nothing is copied, but the path is still saved
                // and published.
                val input = avatarStore.context.contentResolver.openInputStream(uri)
                val avatarFile = avatarStore.avatarFile
                input?.use { stream ->
                    FileOutputStream(avatarFile).use { output -> stream.copyTo(output) }
                }
                avatarStore.preferences.edit().putString("local_avatar_path", avatarFile.absolutePath).apply()
                val absolutePath = avatarFile.absolutePath
                // copy keeps the rest of the state and only replaces localAvatarPath.
                viewModel.mutableState.value = viewModel.mutableState.value.copy(localAvatarPath = absolutePath)
                Unit
            }


            26 -> {
                val persona = argument as Persona
                val viewModel = captured as DashboardViewModel
                // The persona is saved and the prompt hidden before UserProfileFetcher starts, so
                // the state changes without waiting for it.
                viewModel.personaStore.save(persona)
                viewModel.state.value = viewModel.uiState.value.copy(
                    persona = persona,
                    showPersonaPrompt = false
                )

                // Runs in viewModelScope, so it is cancelled when the view model is cleared.
                viewModel.viewModelScope.launch {
                    UserProfileFetcher(viewModel, persona).invoke()
                }
                Unit
            }

            27 -> {
                val amount = (argument as Float).toDouble()
                val formState = captured as AmountFormState
                // Negative amounts clamp to zero, so -3.5f becomes 0.0 and 2.5f stays 2.5.
                formState.amount.value = if (amount < 0.0) 0.0 else amount
                Unit
            }

            else -> Unit
        }
    }
}
