/*
 * Wraps one of several UI actions as a no-argument function. The constructor keeps four untyped
 * slots and a kind, and invoke casts those slots to whatever the chosen action needs. The actions
 * launch a Play Billing purchase, open a date picker, fill or reset form states, save a card note,
 * and flip a transaction's category. State writes happen at once, while saves run as coroutines in
 * the view model's scope and may finish after invoke returns.
 */
package app.flow

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.cards.AddCardNote
import app.cards.CreditCardViewModel
import app.categories.matchCategory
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
import app.lambdas.*
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails
import com.pritalia.app.data.local.CreditCardEntity
import com.pritalia.app.data.local.SmsTransactionEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * If a slot holds the wrong type for the kind, the mismatch only shows up as a ClassCastException
 * when invoke runs.
 */
class ActionLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val kind: Int,
) : Function0<Any?> {

    override fun invoke(): Any? {
        when (kind) {
            1 -> {
                val activity = first as Activity?
                if (activity != null && second as ProductDetails? != null) {
                    // Nothing happens if the activity or second is null. Second is only
                    // null-checked; the product actually billed is looked up from the view model's
                    // product list, using the plan held in fourth.
                    val plan = (fourth as MutableState<*>).value as Plan
                    val viewModel = third as PaywallViewModel
                    val details = PaywallViewModel.findProductDetails(
                        viewModel.products.value as List<ProductDetails>,
                        plan,
                    )
                    if (details != null) {
                        val billing = viewModel.billing
                        // Only the first subscription offer's token is used, so a product with no
                        // offers launches no flow.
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
                val millis = first as Long?
                val initialMillis = millis ?: selectedMillis(second as MutableState<Any?>)
                val callback = DateCallback(2, third as MutableState<Any?>)
                showDatePicker(fourth as Context, initialMillis, callback)
                return Unit
            }
            3 -> {
                val preset = first as SubscriptionPreset
                (second as MutableState<String>).value = preset.name
                (third as MutableState<String>).value = preset.amount
                (fourth as MutableState<String>).value = "monthly"
                return Unit
            }
            7 -> {
                val cardId = (second as CreditCardEntity).id
                val noteState = third as MutableState<String>
                // The note is read before its state is cleared, so the launched save still
                // receives the typed text.
                val note = noteState.value
                val viewModel = first as CreditCardViewModel
                // A blank note launches no save, but the field is still cleared and the fourth
                // flag is still set to false.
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
                // Toggle rule: "income" becomes "other", and every other category, "other"
                // included, becomes "income". For example, "food" goes to "income", and a second
                // toggle gives "other", not "food".
                val newCat = if (txn.category == "income") "other" else "income"
                val updated = txn.copy(category = newCat)
                val svc = second as TransactionsViewModel
                // The update runs asynchronously, so the state write and reassignCategory below
                // proceed without waiting for it.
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
                // The "Custom" key skips the category lookup, and a key with no match also leaves
                // the fourth state unchanged.
                if (key != "Custom") {
                    val match = matchCategory(key)
                    if (match != null) {
                        (fourth as MutableState<String>).value = match
                    }
                }
                return Unit
            }
            else -> {
                (second as MutableState<DetailItem?>).value = first as DetailItem
                (third as MutableState<Any?>).value = null
                (fourth as MutableState<Any?>).value = null
                // Any kind not matched above, including 4 to 6, lands here. This branch stores
                // first as the selected DetailItem in second and clears third and fourth to null.
                return Unit
            }
        }
    }
}
