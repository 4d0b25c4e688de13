// Library copies taken out of ActionLambda.kt: kind 0 is Vico's scroll-state factory, kinds 4 to 6 material3
// SheetState internals (its constructor lambda, the sheet's hide animation, a field update, with the kind-4
// constructor), kind 10 an animation internal. The libraries do this themselves, so this file is not compiled.
package app.flow

import E.b_2
import android.app.Activity
import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.cards.AddCardNote
import app.cards.CreditCardViewModel
import app.categories.matchCategory
import app.chart.scroll.AutoScroll
import app.chart.scroll.InitialScroll
import app.dates.DateCallback
import app.dates.selectedMillis
import app.dates.showDatePicker
import app.detail.DetailItem
import app.notify.CategoryToast
import app.paywall.PaywallViewModel
import app.paywall.Plan
import app.subscriptions.SubscriptionPreset
import app.transactions.TransactionsViewModel
import app.transactions.UpdateTransaction
import app.lambdas.F1_2
import app.lambdas.G1_2
import app.lambdas.H1
import app.lambdas.*
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails
import com.pritalia.app.data.local.CreditCardEntity
import com.pritalia.app.data.local.SmsTransactionEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import w.k0_2
import androidx.compose.runtime.State

    // from class ActionLambda
    constructor(sheetState: androidx.compose.material3.SheetState, fourth: k0_2, second: k0_2, third: k0_2) :
        this(sheetState, second, third, fourth, 4)

    // from ActionLambda.invoke, when (kind)
            0 -> {
                // Kind 0 builds a new scroll state from the initial and auto scroll settings and
                // the two passed objects, with 0f and false as the fixed last arguments; none of
                // these come from the caller.
                return AutoScrollState(
                    first as InitialScroll,
                    second as AutoScroll,
                    third as b_2,
                    fourth as k0_2,
                    0f,
                    false,
                )
            }
            /**
             * Kind 4 writes three values into the sheet state's fields. The secondary
             * constructor's first k0_2 parameter is named fourth and ends up in d, so the
             * positional order callers use is not the order of the fields.
             */
            4 -> {
                val holder = first as androidx.compose.material3.SheetState
                holder.d = fourth as k0_2
                holder.e = second as k0_2
                holder.b = third as k0_2
                return Unit
            }
            /**
             * Kind 5 hides the sheet. An Expanded sheet whose anchors contain PartiallyExpanded
             * takes the early branch: two coroutines start and the method returns, so fourth is
             * never attached. Any other case, such as Hidden or Expanded without a partial anchor,
             * runs H1 instead.
             */
            5 -> {
                val showBottomSheet = first as androidx.compose.material3.SheetState
                val current = (showBottomSheet.c.g as MutableState<*>).value as androidx.compose.material3.SheetValue
                val scope = second as CoroutineScope
                if (current == androidx.compose.material3.SheetValue.Expanded) {
                    val anchors = showBottomSheet.c.h()
                    // The partial anchor must exist before the two-step path is taken; without it,
                    // the code falls through to the single H1 launch.
                    if ((anchors.a as Map<*, *>).containsKey(androidx.compose.material3.SheetValue.PartiallyExpanded)) {
                        scope.launch(block = F1_2(third as w.d_2, null) as suspend CoroutineScope.() -> Unit)
                        scope.launch(block = G1_2(showBottomSheet, null) as suspend CoroutineScope.() -> Unit)
                        return Unit
                    }
                }
                // The handler built from fourth is attached to the launched job, so it runs once
                // that job ends, whether it completed, failed or was cancelled.
                val sheet = scope.launch(block = H1(showBottomSheet, null) as suspend CoroutineScope.() -> Unit)
                sheet.invokeOnCompletion(A.N_2(fourth as Function0<*>, 3) as (Throwable?) -> Unit)
                return Unit
            }
            /**
             * Kind 6 builds a fresh SheetState from the four slots; a slot of the wrong type
             * throws ClassCastException at its cast.
             */
            6 -> {
                return androidx.compose.material3.SheetState(
                    first as Function0<*>,
                    second as Function0<*>,
                    third as androidx.compose.material3.SheetValue,
                    fourth as Function1<*, *>,
                )
            }
            /**
             * Kind 10 restarts the animation only when from or to differs from the stored a or b.
             * Float.equals treats NaN as equal to NaN and 0f as unequal to -0f. Example: stored 0f
             * to 1f with a new request of 0f to 2f rebuilds d and resets the flags, while a
             * repeated 0f to 1f does nothing.
             */
            10 -> {
                val onCardClick = second as State<Float>
                val from = first as Float
                val to = third as Float
                if (!from.equals(onCardClick.a) || !to.equals(onCardClick.b)) {
                    onCardClick.a = from
                    onCardClick.b = to
                    onCardClick.d = w.s0_2(fourth as w.E_2, w.e_2.k, from, to, null)
                    // After d is rebuilt for the new range, the observable flag is set to true, e
                    // is cleared and f is set.
                    onCardClick.s.b.value = true
                    onCardClick.e = false
                    onCardClick.f = true
                }
                return Unit
            }
