/*
 * Builds the rewards screen from the view model's state as one lazy list: fixed cards first, then
 * the voucher rows, then the redemption history, plus a dialog for a newly revealed code. The
 * state is read on each recomposition and also mirrored into a remembered holder that the helper
 * pieces read. The typed invite code lives in its own holder. Redeem taps run in a coroutine scope
 * tied to the composition, and closing the dialog writes back into the view model's state.
 */
package app.rewards

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.charts.GlassCard
import com.pritalia.app.data.remote.RedemptionHistoryDto
import com.pritalia.app.data.remote.VoucherDto
import kotlinx.coroutines.launch

/**
 * Rewards (route rewards, the route table's ComposeUtils.RedemptionScreen): the coin balance, the invite card with the code entry, the voucher
 * catalogue and the user's redemptions; a redemption that came back with a code is shown in a
 * dialog.
 */
@Composable
fun RewardsScreen(viewModel: RewardsViewModel) {
    val context = LocalContext.current
    val uiState = viewModel.state.collectAsState().value
    // The pieces read the state and the typed code through holders.
    val state = remember { mutableStateOf(uiState) }
    // This is reassigned on every recomposition so the holder follows the latest state; remember
    // alone would keep the first snapshot.
    state.value = uiState
    // Starts empty and survives recomposition, but plain remember loses it when the activity is
    // recreated.
    val codeState = remember { mutableStateOf("") }
    // Redeem calls launched here are cancelled if the screen leaves composition.
    val scope = rememberCoroutineScope()
    // Keyed on the message, so the effect restarts only when the message value changes; the same
    // message twice in a row does not run it again.
    LaunchedEffect(uiState.message) { ToastEffect(state, context, viewModel).invoke(this) }
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        item(content = rewardsItem)
        item {
            GlassCard(Modifier.fillMaxWidth()) {
                Column(Modifier.padding(20.dp)) {
                    Text("Coin balance", style = MaterialTheme.typography.bodyMedium)
                    Text(
                        "${uiState.balance} coins",
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.headlineMedium,
                    )
                }
            }
        }
        item { InviteCardItem(state, context, viewModel, codeState).invoke(this) }
        item(content = voucherCatalogItem)
        // While loading, an empty catalogue shows no placeholder, so the first load shows neither
        // rows nor the empty message.
        if (uiState.vouchers.isEmpty() && !uiState.loading) {
            item(content = noVouchersItem)
        }
        // Keys must be unique across the whole list, voucher and redemption ids alike. A voucher
        // counts as affordable when the balance equals or exceeds its cost, e.g. 500 coins for a
        // 500-coin voucher. Only the voucher whose id matches redeemingVoucherId shows as
        // redeeming.
        items(uiState.vouchers, key = { it.id }) { voucher ->
            VoucherCard(
                voucher,
                uiState.balance >= voucher.coinCost,
                uiState.redeemingVoucherId == voucher.id,
                { scope.launch { RedeemVoucher(viewModel, voucher.id).invoke() } },
                Modifier.animateItem(),
            )
        }
        // The history heading appears only when there is at least one redemption.
        if (uiState.redemptions.isNotEmpty()) {
            item(content = myRewardsItem)
        }
        items(uiState.redemptions, key = { it.id }) { redemption ->
            RedemptionHistoryItem(context, redemption, Modifier.animateItem())
        }
    }
    // Copied to a local so the null check smart-casts for the dialog.
    val revealed = uiState.lastRedemption
    if (revealed != null) {
        // Clears lastRedemption in the view model's state, so the dialog closes on the next
        // recomposition. An outside tap and Done both take this path.
        val dismiss = { viewModel.state.value = viewModel.state.value.copy(lastRedemption = null) }
        AlertDialog(
            onDismissRequest = dismiss,
            confirmButton = { TextButton(onClick = dismiss, content = doneButton) },
            text = { RedemptionCode(revealed) },
        )
    }
}

/** A voucher of the catalogue in a glass card, with its redeem button. */
@Composable
fun VoucherCard(voucher: VoucherDto, canAfford: Boolean, redeeming: Boolean, onRedeem: () -> Unit, modifier: Modifier) {
    // The caller's modifier, such as animateItem, is applied before fillMaxWidth.
    GlassCard(modifier.fillMaxWidth(), content = voucherCardContent(onRedeem, canAfford, redeeming, voucher))
}

/** One of the user's redemptions: the voucher, its cost and status, and its code once issued. */
@Composable
fun RedemptionHistoryItem(context: Context, item: RedemptionHistoryDto, modifier: Modifier) {
    GlassCard(modifier.fillMaxWidth()) {
        Column(Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(2.dp)) {
            Text(item.voucherTitle, fontWeight = FontWeight.SemiBold)
            Text(
                "${item.coinsCost} coins \u00b7 ${item.status}",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall,
            )
            // Shows nothing until the redemption carries a code or a PIN.
            RedemptionCode(item)
            item.fulfillmentNote?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
        }
    }
}

@Composable
private fun RedemptionCode(item: RedemptionHistoryDto) {
    item.code?.let { Text("Code: $it", fontWeight = FontWeight.Bold) }
    item.pin?.let { Text("PIN: $it") }
}
