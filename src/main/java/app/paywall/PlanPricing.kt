package app.paywall

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.android.billingclient.api.ProductDetails

/** Monthly or yearly Pro: the plan picker's BillingCycle. */
typealias BillingPeriod = app.loan.ui.BillingCycle

/** Prices for the plan picker, read from the Play products the paywall loaded (pro_monthly, pro_yearly). */
class PlanPricing {
    companion object {
        /** The plan's Play price with its period ("₹149/month"), or null when the product is not among [plans]. */
        @JvmStatic
        fun priceLabel(plans: List<Any?>, period: BillingPeriod): String? {
            val sku = if (period == BillingPeriod.YEARLY) "pro_yearly" else "pro_monthly"
            val product = plans.filterIsInstance<ProductDetails>().firstOrNull { it.productId == sku } ?: return null
            val price = product.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.lastOrNull()?.formattedPrice
                ?: return null
            return price + if (period == BillingPeriod.YEARLY) "/year" else "/month"
        }
    }
}

/** One plan in the picker: title, price and an optional badge, outlined in the primary colour when selected. */
@Composable
fun PlanOption(
    title: String,
    price: String,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    badge: String? = null,
) {
    Card(
        onClick = onClick,
        modifier = modifier,
        border = if (selected) BorderStroke(2.dp, MaterialTheme.colorScheme.primary) else null,
    ) {
        Column(Modifier.padding(12.dp)) {
            if (badge != null) {
                Text(badge, color = MaterialTheme.colorScheme.tertiary, style = MaterialTheme.typography.labelSmall)
            }
            Text(title, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleSmall)
            Text(price, style = MaterialTheme.typography.bodyMedium)
        }
    }
}
