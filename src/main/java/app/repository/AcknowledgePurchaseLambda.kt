/*
 * Invoking it passes the stored purchase to acknowledgeAndVerify; a null purchase throws
 * NullPointerException.
 */
package app.repository

import com.android.billingclient.api.Purchase

internal class AcknowledgePurchaseLambda(
    private val manager: BillingManager,
    private val purchase: Purchase?,
) {
    suspend operator fun invoke() {
        manager.acknowledgeAndVerify(purchase!!)
    }
}
