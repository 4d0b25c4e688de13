/*
 * Wraps a Google Play BillingClient to load subscription product details and to acknowledge
 * purchases and have the backend verify them. Verification outcomes go out on events, a hot flow
 * with no replay, so only collectors active at that moment receive them. queryProductDetails opens
 * the billing connection on demand when the client is not ready. The companion object forwards
 * product and price lookups to the paywall helpers.
 */
package app.repository

import app.loan.ui.BillingCycle
import app.paywall.PaywallViewModel
import app.paywall.PlanPricing
import android.content.Context
import app.zalvenor.CancelFlag
import app.zalvenor.SessionStore
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.acknowledgePurchase
import com.android.billingclient.api.queryProductDetails
import com.pritalia.app.data.remote.ApiService
import com.pritalia.app.data.remote.VerifyPurchaseRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class BillingManager(
    context: Context,
    private val api: ApiService,
    private val userSession: SessionStore,
    val applicationScope: CoroutineScope,
) {
    /**
     * No replay and one extra buffer slot: tryEmit drops an event when there is no subscriber, or
     * when the buffer is full because a subscriber has not yet taken the previous one.
     */
    private val mutableEvents = MutableSharedFlow<RepositoryResult>(extraBufferCapacity = 1)
    val events: SharedFlow<RepositoryResult> = mutableEvents

    /**
     * Purchase updates are delivered to CancelFlag, which receives this manager; pending purchases
     * are enabled for one-time products only.
     */
    val billingClient = BillingClient.newBuilder(context)
        .setListener(CancelFlag(this, 3))
        .enablePendingPurchases(
            PendingPurchasesParams.newBuilder()
                .enableOneTimeProducts()
                .build(),
        )
        .build()

    // Acknowledges the purchase if needed (a failed acknowledgement is ignored),
    // then asks the backend to verify it and reports the outcome as an event.
    suspend fun acknowledgeAndVerify(purchase: Purchase) {
        // Pending or unspecified purchases return without emitting any event.
        if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) {
            return
        }

        // Only the first product id is verified; a purchase with no products returns silently.
        val productId = purchase.products.firstOrNull() ?: return

        // Acknowledgement happens only once, so a repeat call goes straight to verification.
        if (!purchase.isAcknowledged) {
            val acknowledgeParams = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
                .build()
            runCatching { billingClient.acknowledgePurchase(acknowledgeParams) }
        }

        // Any exception from the request, including a missing user id, becomes a FailedResult with
        // its message or the fallback text.
        val verifyResult = runCatching {
            api.verifyPurchase(
                VerifyPurchaseRequest(
                    userSession.getUserId(),
                    purchase.purchaseToken,
                    productId,
                ),
            )
        }

        verifyResult
            .onSuccess { mutableEvents.tryEmit(RetryResult) }
            .onFailure { throwable ->
                mutableEvents.tryEmit(
                    FailedResult(throwable.message ?: "Purchase verification failed"),
                )
            }
    }

    /**
     * Returns an empty list when the client cannot connect or the query fails, so callers never
     * see an exception from the query itself.
     */
    suspend fun queryProductDetails(): List<ProductDetails> {
        // If the client is already ready it is reused; otherwise the coroutine suspends until
        // setup finishes and counts only an OK response code as connected.
        val connected = billingClient.isReady ||
            suspendCancellableCoroutine { continuation ->
                billingClient.startConnection(
                    object : BillingClientStateListener {
                        override fun onBillingSetupFinished(billingResult: BillingResult) {
                            // The isActive check prevents a second resume, for example a
                            // disconnect reported after setup has already resumed, or a callback
                            // that arrives after cancellation.
                            if (continuation.isActive) {
                                continuation.resume(billingResult.responseCode == BillingClient.BillingResponseCode.OK)
                            }
                        }

                        override fun onBillingServiceDisconnected() {
                            if (continuation.isActive) continuation.resume(false)
                        }
                    },
                )
            }

        if (!connected) {
            return emptyList()
        }

        // Each configured sku is queried as a subscription product.
        val products = SubscriptionSkus.skus.map { sku ->
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(sku)
                .setProductType(BillingClient.ProductType.SUBS)
                .build()
        }

        val params = QueryProductDetailsParams.newBuilder()
            .setProductList(products)
            .build()

        return runCatching {
            // A null details list, which can happen on a non-OK response, is treated as empty.
            billingClient.queryProductDetails(params).productDetailsList.orEmpty()
        }.getOrDefault(emptyList())
    }

    companion object {
        /** The Play product of [period] among [products] (PaywallViewModel.findProductDetails). */
        @JvmStatic
        fun findProduct(products: List<ProductDetails>, period: BillingCycle): ProductDetails? =
            PaywallViewModel.findProductDetails(products, period)

        /** The plan's Play price with its period, or null (PlanPricing.priceLabel). */
        @JvmStatic
        fun priceLabel(products: List<Any?>, period: BillingCycle): String? = PlanPricing.priceLabel(products, period)
    }
}
