package app.paywall

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.flow.FlowEventCollector
import app.repository.BillingManager
import com.android.billingclient.api.ProductDetails
import app.repository.ProMembershipRepository
import app.zalvenor.SecuritySettings
import app.zalvenor.SessionStore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Pro upgrade: the cached and server Pro status, the free beta unlock, promo codes, and the
 * outcome of a Play purchase; a verified purchase re-reads the status from the server.
 */
class PaywallViewModel(
    val repository: ProMembershipRepository,
    val billingManager: BillingManager,
    val userSession: SessionStore,
    val securitySettings: SecuritySettings,
) : ViewModel() {
    val proStatus = MutableStateFlow(repository.entitlementStore.isProFlow.value)
    /** Whether the free beta unlock is offered. */
    val betaProFlag = MutableStateFlow(false)
    /** True while an unlock or a code redeem runs. */
    val proEnabled = MutableStateFlow(false)
    val error = MutableStateFlow<String?>(null)
    val errorState: MutableStateFlow<String?> = error
    /** The Play products of the Pro plans, once queried. */
    val products = MutableStateFlow<List<ProductDetails>>(emptyList())

    /** The Play billing a purchase runs through. */
    val billing: BillingManager get() = billingManager

    init {
        viewModelScope.launch { runCatching { ProStatusLoader(this@PaywallViewModel).run(this) } }
        viewModelScope.launch { runCatching { ProFlagLoader(this@PaywallViewModel).run(this) } }
        viewModelScope.launch { ProStateCollector(this@PaywallViewModel).run(this) }
        viewModelScope.launch { billingManager.events.collect(FlowEventCollector(this@PaywallViewModel, 2)) }
        viewModelScope.launch { products.value = runCatching { billingManager.queryProductDetails() }.getOrDefault(emptyList()) }
    }

    fun unlockBetaPro() {
        viewModelScope.launch { UnlockProCheck(this@PaywallViewModel).run(this) }
    }

    fun redeemPromoCode(code: String) {
        viewModelScope.launch { RedeemPromoCode(this@PaywallViewModel, code).run(this) }
    }

    companion object {
        /** The Play product of [plan]'s period (pro_monthly or pro_yearly), or null when it is not among [products]. */
        @JvmStatic
        fun findProductDetails(products: List<ProductDetails>, plan: Plan): ProductDetails? {
            val sku = if (plan == Plan.YEARLY) "pro_yearly" else "pro_monthly"
            return products.firstOrNull { it.productId == sku }
        }
    }
}
