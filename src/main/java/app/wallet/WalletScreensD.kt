/*
 * Adapts the wallet screen's compiled-form calls, which carry a composer and a changed mask, to
 * the plain composables: each wrapper runs the call inside ComposeBridge.emit with that composer,
 * casting untyped arguments to the types the composable expects; the changed mask is never used.
 */
package app.wallet

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import app.compose.ComposeBridge
import app.subscriptions.ui.SubscriptionsViewModel
import com.pritalia.app.data.remote.SubscriptionDto

// The wallet screen's pieces as compiled callers call them (ComposeDispatchLambda's restart lambdas).

fun WalletScreen(navController: NavHostController, viewModel: WalletCardsViewModel, subscriptionsViewModel: SubscriptionsViewModel, composer: Composer, changed: Int) =
    ComposeBridge.emit(composer) { WalletScreen(navController, viewModel, subscriptionsViewModel) }

/**
 * onClick arrives untyped and is cast to a SubscriptionDto callback without a check.
 */
@Suppress("UNCHECKED_CAST")
fun SubscriptionItem(dto: SubscriptionDto, onClick: Function1<*, *>, modifier: Modifier, composer: Composer, changed: Int) =
    ComposeBridge.emit(composer) { SubscriptionItem(dto, onClick as (SubscriptionDto) -> Unit, modifier) }

/**
 * items is treated as List<String> unchecked, and onClick is wrapped so its result is discarded.
 */
@Suppress("UNCHECKED_CAST")
fun SummaryRow(outstandingTotal: Int?, items: List<*>, onClick: Function0<*>, composer: Composer, changed: Int) =
    ComposeBridge.emit(composer) { SummaryRow(outstandingTotal, items as List<String>, { onClick.invoke() }) }
