// Rows the held-out mall lists draw (ListItemContent, ListItemRenderer) under the names they call,
// with the compiled-form entries (explicit Composer) that ListItemContent uses.
package app.mall

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewModelScope
import app.challenges.ChallengesViewModel
import app.compiled.composableAs
import app.challenges.JoinChallengeLambda
import app.network.ComposeUtils
import app.recurring.ui.BillScreens
import app.recurring.ui.CandidateRow
import app.tax.viewmodel.MatchedTransactionContent
import app.wallet.AddCardToWalletCoroutine
import app.wallet.WalletCardsViewModel
import com.pritalia.app.data.local.CreditCardEntity
import com.pritalia.app.data.remote.ChallengeDto
import com.pritalia.app.data.remote.RecurringCandidate
import com.pritalia.app.data.remote.RedemptionHistoryDto
import com.pritalia.app.data.remote.SubscriptionDto
import com.pritalia.app.data.remote.TaxMatchedTransaction
import kotlinx.coroutines.launch

/** A ranked card of the mall list; the first (best) one is emphasized. */
@Composable
fun MallModeUi.HighlightSurface(card: RankedCard, emphasize: Boolean) = CardRecommendationRow(card, emphasize)

private val highlightSurface: @Composable (RankedCard, Boolean) -> Unit = { card, emphasize -> CardRecommendationRow(card, emphasize) }

@Suppress("UNCHECKED_CAST")
fun MallModeUi.HighlightSurface(card: Any?, emphasize: Boolean, composer: Composer, changed: Int) =
    highlightSurface.composableAs<(Any?, Boolean, Composer, Int) -> Unit>()(card, emphasize, composer, changed)

private val redemptionHistoryItem: @Composable (Context, RedemptionHistoryDto, Modifier) -> Unit =
    { context, item, modifier -> ComposeUtils.RedemptionHistoryItem(context, item, modifier) }

@Suppress("UNCHECKED_CAST")
fun ComposeUtils.RedemptionHistoryItem(context: Context, item: RedemptionHistoryDto, modifier: Modifier, composer: Composer, changed: Int) =
    (redemptionHistoryItem as (Context, RedemptionHistoryDto, Modifier, Composer, Int) -> Unit)(context, item, modifier, composer, changed)

private val candidateRow: @Composable (RecurringCandidate, (String) -> Unit, Modifier) -> Unit =
    { candidate, onAdd, modifier -> CandidateRow(candidate, onAdd, modifier) }

@Suppress("UNCHECKED_CAST")
fun BillScreens.CandidateRow(candidate: RecurringCandidate, onAdd: Function1<*, *>, modifier: Modifier, composer: Composer, changed: Int) =
    (candidateRow as (RecurringCandidate, Any?, Modifier, Composer, Int) -> Unit)(candidate, onAdd, modifier, composer, changed)

/** A tax-matched transaction; [onSection] gets the section picked for it. */
@Composable
fun MatchedTransactionItem(item: TaxMatchedTransaction, onSection: (String) -> Unit, modifier: Modifier) {
    Box(modifier) { MatchedTransactionContent(item) { onSection(it.section) } }
}

private val matchedTransactionItem: @Composable (TaxMatchedTransaction, (String) -> Unit, Modifier) -> Unit =
    { item, onSection, modifier -> MatchedTransactionItem(item, onSection, modifier) }

@Suppress("UNCHECKED_CAST")
@JvmName("MatchedTransactionItemWithComposer")
fun MatchedTransactionItem(item: TaxMatchedTransaction, onSection: Function1<*, *>, modifier: Modifier, composer: Composer, changed: Int) =
    (matchedTransactionItem as (TaxMatchedTransaction, Any?, Modifier, Composer, Int) -> Unit)(item, onSection, modifier, composer, changed)

private val subscriptionItem: @Composable (SubscriptionDto, (SubscriptionDto) -> Unit, Modifier) -> Unit =
    { dto, onClick, modifier -> app.wallet.SubscriptionItem(dto, onClick, modifier) }

@Suppress("UNCHECKED_CAST")
fun SubscriptionItem(dto: SubscriptionDto, onClick: Function1<*, *>, modifier: Modifier, composer: Composer, changed: Int) =
    (subscriptionItem as (SubscriptionDto, Any?, Modifier, Composer, Int) -> Unit)(dto, onClick, modifier, composer, changed)

private val creditCardItem: @Composable (CreditCardEntity, () -> Unit, Modifier) -> Unit =
    { entity, onClick, modifier -> app.wallet.CreditCardItem(entity, onClick, modifier) }

/** The saved-card row, called with its arguments in the order the shrunk build passed them. */
@Suppress("UNCHECKED_CAST")
fun CreditCardItem(changed: Int, entity: CreditCardEntity, composer: Composer, onClick: Function0<*>, modifier: Modifier) =
    (creditCardItem as (CreditCardEntity, Any?, Modifier, Composer, Int) -> Unit)(entity, onClick, modifier, composer, changed)

private val challengeRow: @Composable (ChallengeDto, () -> Unit, Modifier) -> Unit =
    { challenge, onJoin, modifier -> app.ui.screens2.ChallengeRow(challenge, onJoin, modifier) }

@Suppress("UNCHECKED_CAST")
fun ChallengeRow(challenge: ChallengeDto, onJoin: Function0<*>, modifier: Modifier, composer: Composer, changed: Int) =
    (challengeRow as (ChallengeDto, Any?, Modifier, Composer, Int) -> Unit)(challenge, onJoin, modifier, composer, changed)

/** Row actions: 10 adds the saved card to the wallet, 13 joins the challenge. */
class ItemActionLambda(private val kind: Int, private val viewModel: Any, private val item: Any) : () -> Unit {
    override fun invoke() {
        when (kind) {
            10 -> {
                val vm = viewModel as WalletCardsViewModel
                vm.viewModelScope.launch { AddCardToWalletCoroutine(vm, (item as CreditCardEntity).id).execute() }
            }
            else -> {
                val vm = viewModel as ChallengesViewModel
                vm.viewModelScope.launch { JoinChallengeLambda(vm, (item as ChallengeDto).key).run() }
            }
        }
    }
}
