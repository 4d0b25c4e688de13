/*
 * Builds the wallet screen in Compose: card tiles, an overlapping card picker, a dialog for
 * editing a card's credit and reward figures, summary rows and subscription rows. WalletScreen
 * collects state from two Hilt view models and keeps three pieces of local state: the selected
 * card id, the entry whose dialog is open, and the add-subscription flag. It passes these to
 * WalletScreenContent inside RefreshableContent. The edit dialog shows while healthDialogEntry is
 * non-null, and its callbacks set it back to null after calling the view model. Overloads that
 * take changed and composer first wrap the typed composable in ComposeBridge.emit, casting the
 * untyped callbacks.
 */
package app.wallet

import android.widget.Toast
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.charts.BankCard as CreditCardVisual
import app.charts.PressableCard
import app.common.RefreshableContent
import app.insights.CategoryPick
import app.subscriptions.ui.SubscriptionsViewModel
import app.theme.paletteForSeed
import com.pritalia.app.data.local.CreditCardEntity
import com.pritalia.app.data.remote.SubscriptionDto
import com.pritalia.app.data.remote.WalletHealthEntryDto
import java.text.SimpleDateFormat
import java.util.Locale

@JvmField
val frequencyOptions = listOf("OFTEN", "RARELY", "NEVER")

/** The file class's list as the compiled lambdas read it (StateUpdateAction kinds 5 and 6 touch it before clearing or toggling). */
@JvmField
val items: List<String> = frequencyOptions

// ─────────────────────────────────────────────────────────────────────────────
// Wallet screen
// ─────────────────────────────────────────────────────────────────────────────

/** The wallet card tile in the shrunk build's parameter order, for the compiled-form CardActionLambda. */
@Suppress("UNCHECKED_CAST")
fun CreditCardItem(changed: Int, entity: CreditCardEntity, composer: androidx.compose.runtime.Composer, onClick: Function0<*>, modifier: Modifier) =
    app.compose.ComposeBridge.emit(composer) { CreditCardItem(entity, onClick as () -> Unit, modifier) }

/**
 * onClick goes to CreditCardEntityContent rather than to PressableCard, and the caller's modifier
 * is extended with fillMaxWidth.
 */
@Composable
fun CreditCardItem(
    entity: CreditCardEntity,
    onClick: () -> Unit,
    modifier: Modifier
) {
    PressableCard(modifier = modifier.fillMaxWidth()) {
        CreditCardEntityContent(entity, onClick)
    }
}

/**
 * hashCode is stable for equal strings, so equal labels always get equal palettes, although two
 * different labels can collide on the same seed.
 */
@Composable
fun BankItem(
    pick: CategoryPick,
    onClick: () -> Unit
) {
    // Colour palette is derived from the label so each pick keeps the same colours
    val palette = paletteForSeed(pick.categoryLabel.hashCode())
    PressableCard(modifier = Modifier.fillMaxWidth(), onClick = onClick) {
        CategoryPickContent(pick, palette)
    }
}

/** The card picker in the shrunk build's parameter order, for the compiled-form TextListAction. */
@Suppress("UNCHECKED_CAST")
fun CardSelector(changed: Int, composer: androidx.compose.runtime.Composer, selected: String, cards: List<*>, onSelect: Function1<*, *>) =
    app.compose.ComposeBridge.emit(composer) { CardSelector(cards as List<HubCard>, selected, onSelect as (String) -> Unit) }

/**
 * With 232dp boxes and -56dp spacing, each card overlaps the previous one by 56dp. A card is
 * raised only when its walletEntryId equals selected, so an unknown id leaves every card unraised.
 */
@Composable
fun CardSelector(
    cards: List<HubCard>,
    selected: String,
    onSelect: (String) -> Unit
) {
    // Overlapping, horizontally scrollable stack of cards; the selected one is raised and outlined
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .horizontalScroll(rememberScrollState())
            .padding(vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy((-56).dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Later Row children draw over earlier ones, so the selected card's zIndex of 1 is what
        // lifts it above the cards that follow it.
        for (card in cards) {
            val isSelected = card.walletEntryId == selected
            // Scaling is applied at draw time and leaves the layout size unchanged, so unselected
            // cards look about 209dp wide (232 × 0.9) but the overlap stays 56dp.
            val scale = if (isSelected) 1.0f else 0.9f
            // The padding insets the content so the clipped card sits inside the outline.
            val selectionBorder = if (isSelected) {
                Modifier
                    .border(2.5.dp, MaterialTheme.colorScheme.primary, RoundedCornerShape(20.dp))
                    .padding(2.dp)
            } else {
                Modifier
            }
            // Modifier order matters here: scale and offset come before the border so the outline
            // moves with the card, the border precedes clip so it is not cut off, and clickable
            // follows clip so the touch area follows the rounded shape.
            Box(
                modifier = Modifier
                    .width(232.dp)
                    .zIndex(if (isSelected) 1.0f else 0.0f)
                    .scale(scale)
                    .offset(x = 0.dp, y = if (isSelected) (-4).dp else 0.dp)
                    .then(selectionBorder)
                    .clip(RoundedCornerShape(20.dp))
                    .clickable { onSelect(card.walletEntryId) }
            ) {
                val dto = card.card
                CreditCardVisual(dto.bank.name, dto.name, dto.network, Modifier.fillMaxWidth())
            }
        }
        // The -56dp spacing also applies before this spacer, leaving 56dp of extra room (112 − 56)
        // after the last card so it can scroll fully into view.
        Spacer(modifier = Modifier.width(112.dp))
    }
}

/**
 * The text fields and expiry are remembered by dto.id. Edits therefore survive recomposition for
 * the same entry, but they reset when a different entry is shown. Null amounts start as empty
 * strings, and onEdit serves as both dismiss and cancel.
 */
@Composable
fun WalletHealthCard(
    dto: WalletHealthEntryDto,
    onEdit: () -> Unit,
    onCardAction: (Int?, Int?, Int?, String?) -> Unit,
    onDelete: () -> Unit,
    onRefresh: () -> Unit
) {
    val context = LocalContext.current
    val creditLimitText = remember(dto.id) { mutableStateOf(dto.creditLimitInr?.toString() ?: "") }
    val outstandingText = remember(dto.id) { mutableStateOf(dto.currentOutstandingInr?.toString() ?: "") }
    val rewardPointsText = remember(dto.id) { mutableStateOf(dto.rewardPointsBalance?.toString() ?: "") }
    // Remembered once and handed to HealthDialogFields. Locale.US keeps the pattern's digits ASCII
    // whatever the device locale is.
    val dateFormat = remember { SimpleDateFormat("yyyy-MM-dd", Locale.US) }
    // Only the date part (yyyy-MM-dd) of the stored expiry is kept
    val expiryDate = remember(dto.id) {
        mutableStateOf(
            dto.rewardPointsExpiryDate?.let { runCatching { it.substring(0, 10) }.getOrNull() }
        )
    }
    AlertDialog(
        onDismissRequest = onEdit,
        confirmButton = {
            HealthDialogSaveButton(onCardAction, creditLimitText, outstandingText, rewardPointsText, expiryDate)
        },
        dismissButton = {
            HealthDialogCancelButton(onEdit)
        },
        title = {
            HealthDialogTitle(dto)
        },
        text = {
            HealthDialogFields(
                creditLimitText,
                outstandingText,
                rewardPointsText,
                expiryDate,
                dateFormat,
                context,
                onRefresh,
                onDelete
            )
        }
    )
}

/**
 * IntrinsicSize.Min together with fillMaxHeight gives both cards the same height, and weight(1f)
 * splits the width evenly on either side of the 12dp gap. Both cards share one onClick.
 */
@Composable
fun SummaryRow(
    outstandingTotal: Int?,
    items: List<String>,
    onClick: () -> Unit
) {
    Row(
        modifier = Modifier.fillMaxWidth().height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        PressableCard(
            modifier = Modifier.weight(1f).fillMaxHeight(),
            onClick = onClick
        ) {
            OutstandingTotalContent(outstandingTotal)
        }
        PressableCard(
            modifier = Modifier.weight(1f).fillMaxHeight(),
            onClick = onClick
        ) {
            SubscriptionsSummaryContent(items)
        }
    }
}

/**
 * A null outstanding amount shows the prompt card, which offers only delete, and returns early.
 * Zero is not null, so it shows the details card.
 */
@Composable
fun OutstandingSection(
    card: HubCard,
    onEdit: () -> Unit,
    onDelete: () -> Unit,
    onRefresh: () -> Unit
) {
    val currentOutstanding = card.health?.currentOutstandingInr
    if (currentOutstanding == null) {
        PressableCard(modifier = Modifier.fillMaxWidth()) {
            OutstandingPromptContent(card, onDelete)
        }
        return
    }
    val accentColor = MaterialTheme.colorScheme.primary
    // Null and the primary colour are passed positionally as PressableCard's second and third
    // arguments.
    PressableCard(Modifier.fillMaxWidth(), null, accentColor) {
        OutstandingDetailsContent(card, onEdit, onRefresh, currentOutstanding)
    }
}

@Composable
fun CreditCardRow(
    entity: CreditCardEntity,
    onClick: () -> Unit
) {
    PressableCard(
        modifier = Modifier.fillMaxWidth(),
        onClick = onClick
    ) {
        CreditCardSummaryContent(entity)
    }
}

@Composable
fun SubscriptionItem(
    dto: SubscriptionDto,
    onClick: (SubscriptionDto) -> Unit,
    modifier: Modifier
) {
    val context = LocalContext.current
    // Flagged subscriptions use the error container colour, and all others use the default card
    // colours.
    val colors = if (dto.flagged) {
        CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.errorContainer)
    } else {
        CardDefaults.cardColors()
    }
    Card(
        modifier = modifier.fillMaxWidth(),
        colors = colors
    ) {
        SubscriptionItemContent(dto, onClick, context)
    }
}

@Composable
fun WalletScreen(
    navController: NavHostController,
    viewModel: WalletCardsViewModel = hiltViewModel(),
    subscriptionsViewModel: SubscriptionsViewModel = hiltViewModel()
) {
    val uiState by viewModel.uiState.collectAsState()
    val subscriptionsState by subscriptionsViewModel.subscriptions.collectAsState()
    val message by viewModel.statusFlow.collectAsState()
    val context = LocalContext.current
    val healthDialogEntry = remember { mutableStateOf<WalletHealthEntryDto?>(null) }
    val selectedCardId = remember { mutableStateOf<String?>(null) }
    val showAddSubscription = remember { mutableStateOf(false) }

    // The effect re-runs each time the collected message changes. A null message does nothing;
    // otherwise it shows a short toast and then writes null to viewModel.statusMessage.
    LaunchedEffect(message) {
        message?.let {
            Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
            viewModel.statusMessage.value = null
        }
    }

    // Reload whenever the screen comes back to the foreground
    val lifecycleOwner = LocalLifecycleOwner.current
    // ON_RESUME also fires on first display, so this observer triggers the initial non-forced
    // refresh as well. It is removed on dispose and re-added if the lifecycle owner changes.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                viewModel.refresh()
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }

    // Selection is set only while nothing is selected. For example, cards [A, B] select A; if the
    // list later becomes [B], the id stays A and activeCard becomes null.
    LaunchedEffect(uiState.cards) {
        if (selectedCardId.value == null) {
            selectedCardId.value = uiState.cards.firstOrNull()?.walletEntryId
        }
    }

    val activeCard = uiState.cards.firstOrNull { it.walletEntryId == selectedCardId.value }
    // The empty state needs loading to be finished and all three lists to be empty, so a single
    // subscription keeps the content visible.
    val showEmpty = !uiState.loading && uiState.cards.isEmpty() &&
        uiState.savedCardsNotInWallet.isEmpty() && subscriptionsState.isEmpty()
    // Pull-to-refresh passes forceRefresh = true, unlike the resume refresh.
    RefreshableContent(
        showEmpty,
        uiState.error,
        uiState.refreshing,
        { viewModel.refresh(forceRefresh = true) },
        null,
        null
    ) {
        WalletScreenContent(
            navController,
            subscriptionsViewModel,
            activeCard,
            viewModel,
            uiState,
            subscriptionsState,
            selectedCardId,
            healthDialogEntry,
            showAddSubscription
        )
    }

    // Reading the state into a local gives the callbacks a fixed non-null entry to capture.
    val entry = healthDialogEntry.value
    if (entry != null) {
        // Every callback except onEdit calls the view model first and then clears
        // healthDialogEntry, which removes the dialog on the next composition.
        WalletHealthCard(
            dto = entry,
            onEdit = { healthDialogEntry.value = null },
            onCardAction = { creditLimit, outstanding, rewardPoints, expiry ->
                viewModel.updateCreditInfo(entry.id, creditLimit, outstanding, rewardPoints, expiry)
                healthDialogEntry.value = null
            },
            onDelete = {
                viewModel.removeCard(entry.id)
                healthDialogEntry.value = null
            },
            onRefresh = {
                WalletEntryAction(viewModel, entry, healthDialogEntry, 0).invoke()
                healthDialogEntry.value = null
            }
        )
    }
}
