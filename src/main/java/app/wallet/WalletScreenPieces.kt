package app.wallet

import android.app.DatePickerDialog
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material.icons.filled.AccountBalanceWallet
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.CreditCard
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.ExpandLess
import androidx.compose.material.icons.filled.ExpandMore
import androidx.compose.material.icons.filled.Repeat
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import app.insights.CategoryPick
import app.subscriptions.ui.SubscriptionsViewModel
import app.subscriptions.ui.TagUsageLambda
import app.theme.SeedPalette
import app.ui.screens2.EmptyStateCard
import app.ui.screens2.SectionHeader
import app.webview.WebUrlPolicy
import com.pritalia.app.data.local.CreditCardEntity
import com.pritalia.app.data.remote.SubscriptionDto
import com.pritalia.app.data.remote.WalletHealthEntryDto
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlinx.coroutines.launch

/**
 * The wallet list: header, card selector and the chosen card's outstanding, then saved cards,
 * best card per category, earnings, recommendations, the dead-weight notice and subscriptions.
 */
@Composable
fun WalletScreenContent(
    navController: NavHostController,
    subscriptionsViewModel: SubscriptionsViewModel,
    activeCard: HubCard?,
    viewModel: WalletCardsViewModel,
    uiState: WalletUiState,
    subscriptionsState: List<SubscriptionDto>,
    selectedCardId: MutableState<String?>,
    healthDialogEntry: MutableState<WalletHealthEntryDto?>,
    showAddSubscription: MutableState<Boolean>
) {
    LazyColumn(
        modifier = Modifier.fillMaxWidth(),
        contentPadding = androidx.compose.foundation.layout.PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        item {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text("My cards", Modifier.weight(1f), fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleLarge)
                IconButton(onClick = { navController.navigate("cards") }) {
                    Icon(Icons.Filled.Add, contentDescription = "Browse and add a card")
                }
            }
        }
        if (uiState.cards.isEmpty() && uiState.loading) {
            item {
                Box(Modifier.fillMaxWidth().padding(24.dp), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator()
                }
            }
        } else if (uiState.cards.isEmpty()) {
            item {
                EmptyStateCard(
                    icon = Icons.Filled.CreditCard,
                    title = "No cards in your wallet yet",
                    message = "Add the credit cards you hold to see which one to use and what you owe.",
                    actionLabel = "Browse and add a card",
                    onAction = { navController.navigate("cards") }
                )
            }
        } else {
            item {
                CardSelector(uiState.cards, selectedCardId.value ?: "") { selectedCardId.value = it }
            }
            if (activeCard != null) {
                item {
                    // Editing and adding balance details both open the credit-info dialog; paying
                    // opens the bill payment for the whole outstanding.
                    OutstandingSection(
                        activeCard,
                        onEdit = { activeCard.health?.let { healthDialogEntry.value = it } },
                        onDelete = { activeCard.health?.let { healthDialogEntry.value = it } },
                        onRefresh = {
                            navController.navigate("bill-payment/${activeCard.health?.currentOutstandingInr ?: 0}")
                        }
                    )
                }
            }
        }
        if (uiState.savedCardsNotInWallet.isNotEmpty()) {
            item { SectionHeader("Add a card you've saved") }
            items(uiState.savedCardsNotInWallet, key = { "saved-" + it.id }) { card ->
                CreditCardItem(card, onClick = {
                    viewModel.viewModelScope.launch { AddCardToWalletCoroutine(viewModel, card.id).execute() }
                }, modifier = Modifier)
            }
        }
        if (uiState.bestByCategory.isNotEmpty()) {
            item { SectionHeader("Best Card for Category") }
            items(uiState.bestByCategory, key = { "best-" + it.categoryKey }) { pick ->
                BankItem(pick) { navController.navigate("cards/${pick.cardId}") }
            }
        }
        item { SectionHeader("Your Earnings") }
        item {
            val outstanding = uiState.health.mapNotNull { it.currentOutstandingInr }
            SummaryRow(
                outstandingTotal = if (outstanding.isEmpty()) null else outstanding.sum(),
                items = uiState.redemptions,
                onClick = { navController.navigate("rewards") }
            )
        }
        if (uiState.recommended.isNotEmpty()) {
            item { SectionHeader("Recommended for You") }
            items(uiState.recommended, key = { "rec-" + it.id }) { card ->
                CreditCardRow(card) { navController.navigate("cards/${card.id}") }
            }
        }
        val deadWeight = uiState.health.count { it.deadWeight }
        if (uiState.health.isNotEmpty() && deadWeight > 0) {
            item {
                Card(
                    modifier = Modifier.fillMaxWidth(),
                    colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.errorContainer)
                ) {
                    Text(
                        if (deadWeight == 1) "1 card looks like dead weight — its fee may cost more than it earns"
                        else "$deadWeight cards look like dead weight — their fees may cost more than they earn",
                        Modifier.padding(16.dp),
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
            }
        }
        item {
            Row(
                Modifier.fillMaxWidth().clickable { showAddSubscription.value = !showAddSubscription.value }.padding(top = 4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                SectionHeader("Subscriptions", Modifier.weight(1f))
                Icon(
                    if (showAddSubscription.value) Icons.Filled.ExpandLess else Icons.Filled.ExpandMore,
                    if (showAddSubscription.value) "Collapse" else "Expand"
                )
            }
        }
        if (showAddSubscription.value) {
            if (subscriptionsState.isEmpty()) {
                item {
                    EmptyStateCard(
                        icon = Icons.Filled.Repeat,
                        title = "No subscriptions detected yet",
                        message = "Confirm a detected recurring payment as type SUBSCRIPTION on Bills & Subscriptions and it'll show up here."
                    )
                }
            } else {
                items(subscriptionsState, key = { "sub-" + it.id }) { sub ->
                    SubscriptionItem(sub, onClick = { tagged ->
                        val tag = tagged.usageTag
                        if (tag != null) {
                            subscriptionsViewModel.viewModelScope.launch {
                                TagUsageLambda(subscriptionsViewModel, tagged.id, tag).invoke(this)
                            }
                        }
                    }, modifier = Modifier)
                }
            }
        }
    }
}

/** A saved catalogue card with the button that adds it to the wallet. */
@Composable
fun CreditCardEntityContent(entity: CreditCardEntity, onClick: () -> Unit) {
    CreditCardCardContent(false, entity)
    TextButton(onClick = onClick, modifier = Modifier.padding(start = 4.dp, bottom = 4.dp)) {
        Icon(Icons.Filled.Add, contentDescription = null, modifier = Modifier.size(16.dp))
        Text("  Add to wallet")
    }
}

/** Category, the card that earns most there, and its reward badge. */
@Composable
fun CategoryPickContent(pick: CategoryPick, palette: SeedPalette) {
    Row(Modifier.fillMaxWidth().padding(14.dp), verticalAlignment = Alignment.CenterVertically) {
        Box(
            Modifier.size(40.dp).background(palette.container, RoundedCornerShape(12.dp)),
            contentAlignment = Alignment.Center
        ) {
            Text(pick.categoryLabel.take(1), color = palette.content, fontWeight = FontWeight.Bold)
        }
        Column(Modifier.weight(1f).padding(horizontal = 12.dp)) {
            Text(pick.categoryLabel, fontWeight = FontWeight.SemiBold)
            Text(
                "${pick.bankName} ${pick.cardName}",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall
            )
        }
        Text(pick.rewardLabel, color = palette.content, style = MaterialTheme.typography.labelMedium)
    }
}

@Composable
fun HealthDialogSaveButton(
    onCardAction: (Int?, Int?, Int?, String?) -> Unit,
    creditLimitText: MutableState<String>,
    outstandingText: MutableState<String>,
    rewardPointsText: MutableState<String>,
    expiryDate: MutableState<String?>
) {
    TextButton(onClick = {
        ParseAndSubmitAction(onCardAction, creditLimitText, outstandingText, rewardPointsText, expiryDate, 0).invoke()
    }) {
        Text("Save")
    }
}

@Composable
fun HealthDialogCancelButton(onEdit: () -> Unit) {
    TextButton(onClick = onEdit) {
        Text("Cancel")
    }
}

@Composable
fun HealthDialogTitle(dto: WalletHealthEntryDto) {
    Text(dto.card.name)
}

/**
 * The self-reported credit figures, the points expiry picker, and the check-in and remove actions.
 */
@Composable
fun HealthDialogFields(
    creditLimitText: MutableState<String>,
    outstandingText: MutableState<String>,
    rewardPointsText: MutableState<String>,
    expiryDate: MutableState<String?>,
    dateFormat: SimpleDateFormat,
    context: Context,
    onRefresh: () -> Unit,
    onDelete: () -> Unit
) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(
            "Self-reported — there's no card-issuer API in the app to fill these automatically.",
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodySmall
        )
        OutlinedTextField(
            value = creditLimitText.value,
            onValueChange = { creditLimitText.value = it },
            modifier = Modifier.fillMaxWidth(),
            label = { Text("Credit limit (₹)") },
            placeholder = { Text("0") },
            singleLine = true
        )
        OutlinedTextField(
            value = outstandingText.value,
            onValueChange = { outstandingText.value = it },
            modifier = Modifier.fillMaxWidth(),
            label = { Text("Current outstanding (₹)") },
            placeholder = { Text("0") },
            singleLine = true
        )
        OutlinedTextField(
            value = rewardPointsText.value,
            onValueChange = { rewardPointsText.value = it },
            modifier = Modifier.fillMaxWidth(),
            label = { Text("Reward points balance") },
            placeholder = { Text("0") },
            singleLine = true
        )
        Row(verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = {
                val calendar = Calendar.getInstance()
                expiryDate.value?.let { runCatching { dateFormat.parse(it) }.getOrNull()?.let { d -> calendar.time = d } }
                DatePickerDialog(
                    context,
                    DateSetListener(calendar, dateFormat, expiryDate),
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH)
                ).show()
            }) {
                Text(expiryDate.value?.let { "Points expire $it" } ?: "Set points expiry date")
            }
            if (expiryDate.value != null) {
                TextButton(onClick = { expiryDate.value = null }) {
                    Text("Clear")
                }
            }
        }
        Row {
            TextButton(onClick = onRefresh) {
                Icon(Icons.Filled.Check, contentDescription = null, modifier = Modifier.size(16.dp))
                Text("  Still using this")
            }
            TextButton(onClick = onDelete) {
                Icon(Icons.Filled.Delete, contentDescription = null, modifier = Modifier.size(16.dp))
                Text("  Remove card")
            }
        }
    }
}

/** Total outstanding over the cards with self-reported figures; null when none has any. */
@Composable
fun OutstandingTotalContent(outstandingTotal: Int?) {
    Column(Modifier.padding(14.dp)) {
        Text("Total outstanding", color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.labelMedium)
        Text(
            if (outstandingTotal == null) "—" else formatRupees(outstandingTotal),
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.titleLarge
        )
    }
}

/** The rewards redeemed so far, newest three shown. */
@Composable
fun SubscriptionsSummaryContent(items: List<String>) {
    Column(Modifier.padding(14.dp)) {
        Text("Rewards redeemed", color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.labelMedium)
        Text("${items.size}", fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleLarge)
        if (items.isEmpty()) {
            Text("Nothing redeemed yet", style = MaterialTheme.typography.bodySmall)
        }
        for (title in items.take(3)) {
            Text(title, maxLines = 1, style = MaterialTheme.typography.bodySmall)
        }
    }
}

/** Shown while the card has no outstanding figure: the health hint and the way to add one. */
@Composable
fun OutstandingPromptContent(card: HubCard, onDelete: () -> Unit) {
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
        Text(card.card.name, fontWeight = FontWeight.SemiBold)
        card.health?.suggestion?.let {
            Text(it, style = MaterialTheme.typography.bodySmall)
        }
        Text(
            "Add your limit and outstanding to track what you owe on this card.",
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodySmall
        )
        if (card.health != null) {
            OutlinedButton(onClick = onDelete) {
                Icon(Icons.Filled.AccountBalanceWallet, contentDescription = null, modifier = Modifier.size(16.dp))
                Text("  Add balance details")
            }
        }
    }
}

/** The outstanding of the chosen card, with its limit and points, and the pay action. */
@Composable
fun OutstandingDetailsContent(card: HubCard, onEdit: () -> Unit, onRefresh: () -> Unit, currentOutstanding: Int) {
    val health = card.health
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
        Text("Outstanding on ${card.card.name}", style = MaterialTheme.typography.labelLarge)
        Text(formatRupees(currentOutstanding), fontWeight = FontWeight.Bold, style = MaterialTheme.typography.headlineSmall)
        health?.creditLimitInr?.let {
            Text("Credit limit ${formatRupees(it)}", style = MaterialTheme.typography.bodySmall)
        }
        health?.rewardPointsBalance?.let {
            Text(
                "$it reward points" + (health.rewardPointsExpiryDate?.let { d -> " · expire ${d.take(10)}" } ?: ""),
                style = MaterialTheme.typography.bodySmall
            )
        }
        health?.protectCreditScoreNote?.let {
            Text(it, style = MaterialTheme.typography.bodySmall)
        }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            OutlinedButton(onClick = onEdit) {
                Text("Edit balance / points")
            }
            if (currentOutstanding > 0) {
                Button(onClick = onRefresh) {
                    Text("PAY TOTAL OUTSTANDING", fontWeight = FontWeight.Bold)
                    Icon(
                        Icons.AutoMirrored.Filled.ArrowForward,
                        contentDescription = null,
                        modifier = Modifier.size(18.dp).padding(start = 6.dp)
                    )
                }
            }
        }
    }
}

@Composable
fun CreditCardSummaryContent(entity: CreditCardEntity) {
    CreditCardCardContent(true, entity)
}

/**
 * A subscription with its price and next due date, how often it is used (a choice passes the
 * subscription with the new tag to [onClick]), and the provider's cancel and downgrade links.
 */
@Composable
fun SubscriptionItemContent(dto: SubscriptionDto, onClick: (SubscriptionDto) -> Unit, context: Context) {
    Column(Modifier.padding(14.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(dto.name, Modifier.weight(1f), fontWeight = FontWeight.SemiBold)
            Text("${formatRupees(dto.amount)} / ${dto.frequency.lowercase()}", style = MaterialTheme.typography.bodyMedium)
        }
        dto.nextDueDate?.let {
            Text("Next due ${it.take(10)}", color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
        }
        Text("How often do you use it?", style = MaterialTheme.typography.labelMedium)
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            for (option in frequencyOptions) {
                FilterChip(
                    selected = dto.usageTag == option,
                    onClick = { onClick(dto.copy(usageTag = option)) },
                    label = { Text(option.lowercase().replaceFirstChar { it.uppercase() }) }
                )
            }
        }
        val provider = dto.provider
        if (provider != null && (provider.cancelUrl != null || provider.downgradeUrl != null)) {
            Row {
                provider.cancelUrl?.let { url ->
                    TextButton(onClick = { WebUrlPolicy.openUrl(context, null, url, "") }) { Text("Cancel") }
                }
                provider.downgradeUrl?.let { url ->
                    TextButton(onClick = { WebUrlPolicy.openUrl(context, null, url, "") }) { Text("Downgrade") }
                }
            }
        }
    }
}
