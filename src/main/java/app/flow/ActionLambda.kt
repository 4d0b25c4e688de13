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
import app.lambdas.e3_2
import app.lambdas.f3_2
import app.lambdas.*
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails
import com.pritalia.app.data.local.CreditCardEntity
import com.pritalia.app.data.local.SmsTransactionEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import w.k0_2

/**
 * A single Function0 that branches on kind. The four slots are cast per kind, so a wrong type or
 * order fails with ClassCastException when invoked, not when constructed.
 */
class ActionLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val kind: Int,
) : Function0<Any?> {

    /**
     * Builds kind 4. Each parameter lands in the slot of the same name, so the argument order
     * differs from the slot order.
     */
    constructor(sheetState: e3_2, fourth: k0_2, second: k0_2, third: k0_2) :
        this(sheetState, second, third, fourth, 4)

    override fun invoke(): Any? {
        // Kinds 0 to 10 have their own branches. Any other value, negative ones included, takes
        // the final detail-selection branch.
        when (kind) {
            0 -> {
                // Starts with a max offset of 0 and scroll not reversed.
                return AutoScrollState(
                    first as InitialScroll,
                    second as AutoScroll,
                    third as b_2,
                    fourth as k0_2,
                    0f,
                    false,
                )
            }
            1 -> {
                // Nothing happens without an activity or when second is null. second is only
                // null-checked, and the product bought is looked up from the selected plan.
                val activity = first as Activity?
                if (activity != null && second as ProductDetails? != null) {
                    val plan = (fourth as MutableState<*>).value as Plan
                    val viewModel = third as PaywallViewModel
                    val details = PaywallViewModel.findProductDetails(
                        viewModel.products.value as List<ProductDetails>,
                        plan,
                    )
                    if (details != null) {
                        val billing = viewModel.billing
                        // Only the first subscription offer's token is used. A product with no
                        // offers launches no billing flow.
                        val offerToken = details.subscriptionOfferDetails?.firstOrNull()?.offerToken
                        if (offerToken != null) {
                            val params = BillingFlowParams.newBuilder()
                                .setProductDetailsParamsList(
                                    listOf(
                                        BillingFlowParams.ProductDetailsParams.newBuilder()
                                            .setProductDetails(details)
                                            .setOfferToken(offerToken)
                                            .build()
                                    )
                                )
                                .build()
                            billing.billingClient.launchBillingFlow(activity, params)
                        }
                    }
                }
                return Unit
            }
            2 -> {
                // An explicit millis in first wins. Otherwise the picker opens at the value held
                // in second, and the pick goes to third through DateCallback kind 2.
                val millis = first as Long?
                val initialMillis = millis ?: selectedMillis(second as MutableState<Any?>)
                val callback = DateCallback(2, third as MutableState<Any?>)
                showDatePicker(fourth as Context, initialMillis, callback)
                return Unit
            }
            3 -> {
                // A preset fills name and amount. The cycle is always reset to "monthly", whatever
                // the preset was.
                val preset = first as SubscriptionPreset
                (second as MutableState<String>).value = preset.name
                (third as MutableState<String>).value = preset.amount
                (fourth as MutableState<String>).value = "monthly"
                return Unit
            }
            4 -> {
                val holder = first as e3_2
                holder.d = fourth as k0_2
                holder.e = second as k0_2
                holder.b = third as k0_2
                return Unit
            }
            5 -> {
                val showBottomSheet = first as e3_2
                val current = (showBottomSheet.c.g as MutableState<*>).value as f3_2
                val scope = second as CoroutineScope
                // Only an expanded sheet that has a PartiallyExpanded anchor takes the
                // two-coroutine path and returns early. Every other state launches H1, and only
                // that path runs fourth on completion, including on cancellation.
                if (current == f3_2.Expanded) {
                    val anchors = showBottomSheet.c.h()
                    if ((anchors.a as Map<*, *>).containsKey(f3_2.PartiallyExpanded)) {
                        scope.launch(block = F1_2(third as w.d_2, null) as suspend CoroutineScope.() -> Unit)
                        scope.launch(block = G1_2(showBottomSheet, null) as suspend CoroutineScope.() -> Unit)
                        return Unit
                    }
                }
                val sheet = scope.launch(block = H1(showBottomSheet, null) as suspend CoroutineScope.() -> Unit)
                sheet.invokeOnCompletion(A.N_2(fourth as Function0<*>, 3) as (Throwable?) -> Unit)
                return Unit
            }
            6 -> {
                return e3_2(
                    first as Function0<*>,
                    second as Function0<*>,
                    third as f3_2,
                    fourth as Function1<*, *>,
                )
            }
            7 -> {
                val cardId = (second as CreditCardEntity).id
                val noteState = third as MutableState<String>
                val note = noteState.value
                val viewModel = first as CreditCardViewModel
                // A blank note is not saved, but the field is cleared and the flag in fourth is
                // set false either way.
                if (note.isNotBlank()) {
                    viewModel.viewModelScope.launch(
                        block = AddCardNote(viewModel, cardId, note, null) as suspend CoroutineScope.() -> Unit
                    )
                }
                noteState.value = ""
                (fourth as MutableState<Boolean>).value = false
                return Unit
            }
            8 -> {
                val txn = first as SmsTransactionEntity
                // This toggles the category. "income" becomes "other", and any other category
                // becomes "income".
                val newCat = if (txn.category == "income") "other" else "income"
                val updated = txn.copy(category = newCat)
                // The write runs in the view model scope while third is set at once, so the UI
                // shows the new category before the write finishes.
                val svc = second as TransactionsViewModel
                svc.viewModelScope.launch(
                    block = UpdateTransaction(svc, updated, null) as suspend CoroutineScope.() -> Unit
                )
                (third as MutableState<SmsTransactionEntity?>).value = txn.copy(category = newCat)
                val merchant = txn.merchant
                val id = txn.id
                val context = fourth as Context
                svc.reassignCategory(merchant, newCat, id, CategoryToast(context, 2, newCat))
                return Unit
            }
            9 -> {
                val task = second as MutableState<String>
                val key = first as String
                task.value = key
                (third as MutableState<Boolean>).value = false
                // "Custom" keeps the current category. Any other key sets it only when
                // matchCategory finds a match, so an unmatched key leaves fourth unchanged.
                if (key != "Custom") {
                    val match = matchCategory(key)
                    if (match != null) {
                        (fourth as MutableState<String>).value = match
                    }
                }
                return Unit
            }
            10 -> {
                val onCardClick = second as w.F_2
                val from = first as Float
                val to = third as Float
                // Float.equals treats NaN as equal to NaN and 0f as different from -0f, unlike ==.
                // Repeating the stored range changes nothing.
                if (!from.equals(onCardClick.a) || !to.equals(onCardClick.b)) {
                    onCardClick.a = from
                    onCardClick.b = to
                    onCardClick.d = w.s0_2(fourth as w.E_2, w.e_2.k, from, to, null)
                    onCardClick.s.b.value = true
                    onCardClick.e = false
                    onCardClick.f = true
                }
                return Unit
            }
            else -> {
                (second as MutableState<DetailItem?>).value = first as DetailItem
                (third as MutableState<Any?>).value = null
                (fourth as MutableState<Any?>).value = null
                return Unit
            }
        }
    }
}
