/*
 * Shows one catalogue card by id: a centred spinner while the collected cards hold no card with
 * that id, then a single-item LazyColumn that hands renderCard the card, its saved flag and the
 * local state holders. An effect keyed on cardId starts the card, saved-id and history collectors,
 * syncs the catalogue when the DAO has no such card, and loads the card's history; portals load
 * per bank name, and each new status message becomes a short toast.
 */
package app.dratania

import android.widget.Toast
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.pritalia.app.data.remote.RedemptionPortalDto
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Card detail (route cards/{cardId}): the card of the catalogue with that id, its fees, save,
 * the correction form, its change history and the portals where its bank's rewards redeem.
 */
@Composable
fun CardDetailScreen(cardId: String, viewModel: DrataNiaStateHolder) {
    val context = LocalContext.current
    val cards by viewModel.creditCards.collectAsState()
    val savedIds by viewModel.savedCardIds.collectAsState()
    val statusMessage by viewModel.statusMessage.collectAsState()
    val showCorrectionForm = remember { mutableStateOf(false) }
    val history = remember { mutableStateOf<List<Any>>(emptyList()) }
    val showHistory = remember { mutableStateOf(false) }
    val portals = remember { mutableStateOf<List<RedemptionPortalDto>>(emptyList()) }
    val correctionNote = remember { mutableStateOf("") }
    LaunchedEffect(cardId) {
        launch { ObserveCardsAction(viewModel, cardId).invoke(this) }
        launch { ObserveSavedCardIdsAction(viewModel).invoke(this) }
        launch { viewModel.history.collect { history.value = it } }
        // Opened before anything fetched the catalogue (a fresh start), the card comes with it.
        launch { if (viewModel.repository.creditCardDao.observeAll().first().none { it.id == cardId }) runCatching { viewModel.repository.syncCards() } }
        // Runs in the effect's own coroutine after the children are launched; a new cardId cancels
        // everything here and starts it again.
        LoadCardHistoryAction(viewModel, cardId).invoke(this)
    }
    val card = cards.firstOrNull { it.id == cardId }
    // Keyed on the bank name, so a new cards list with the same bank fetches nothing again; while
    // the card is missing the key is null and nothing loads.
    LaunchedEffect(card?.bankName) {
        if (card != null) portals.value = viewModel.redemptionPortalsRepository.fetchRedemptionPortals(card.bankName)
    }
    // Keyed on the text, so the same message twice in a row shows one toast; null shows none.
    LaunchedEffect(statusMessage) {
        statusMessage?.let { Toast.makeText(context, it, Toast.LENGTH_SHORT).show() }
    }
    if (card == null) {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
        return
    }
    LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(16.dp)) {
        item {
            renderCard(
                card, context, viewModel, savedIds.contains(card.id), showCorrectionForm, history,
                showHistory, portals, correctionNote
            )
        }
    }
}
