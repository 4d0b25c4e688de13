/*
 * Flips a card's saved state through the saved-card DAO and then posts a matching status message;
 * ToggleSavedCardAction binds the call to one holder and card id.
 */
package app.dratania

import androidx.lifecycle.viewModelScope
import com.pritalia.app.data.local.SavedCardEntity
import kotlinx.coroutines.launch

fun DrataNiaStateHolder.toggleSavedCardAction(cardId: String) {
    viewModelScope.launch {
        val wasSaved = savedCardIds.value.contains(cardId)
        val shouldSave = !wasSaved

        when {
            shouldSave -> repository.savedCardDao.save(SavedCardEntity(cardId))

            else -> repository.savedCardDao.remove(cardId)
        }

        // Set only after the DAO call returns, so a throwing save or remove posts no message.
        statusMessageMutable.value = when {
            shouldSave -> "Card saved"
            else -> "Removed from saved cards"
        }
    }
}

/** toggleSavedCardAction as the object the card list's click builds. */
class ToggleSavedCardAction(private val holder: DrataNiaStateHolder, private val cardId: String) {
    fun invoke() = holder.toggleSavedCardAction(cardId)
}
