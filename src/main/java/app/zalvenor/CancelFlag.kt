package app.zalvenor

import app.repository.AcknowledgePurchaseLambda
import app.repository.BillingManager
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import kotlinx.coroutines.launch

/**
 * Purchase listener of [BillingManager]: each purchase the store reports is acknowledged and
 * verified in the application scope. Cancelled or failed flows report nothing.
 */
internal class CancelFlag(
    @JvmField val manager: BillingManager,
    @JvmField val kind: Int,
) : PurchasesUpdatedListener {
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) return
        purchases?.forEach { purchase ->
            manager.applicationScope.launch { AcknowledgePurchaseLambda(manager, purchase)() }
        }
    }
}
