/*
 * Opens a Razorpay checkout for the pending order held in orderState, using the order's own key,
 * id and amount. It then clears the view model's pending order event.
 */
package app.billpayment

import android.app.Activity
import com.razorpay.Checkout
import com.pritalia.app.data.remote.BillPaymentOrderDto
import androidx.compose.runtime.MutableState as i0_2
import org.json.JSONObject

fun openCheckout(activity: Activity?, viewModel: BillPaymentViewModel, orderState: i0_2<BillPaymentOrderDto?>) {
        // Without both a pending order and an activity this returns early, and the event stays
        // set.
        val order = orderState.value ?: return
        val currentActivity = activity ?: return
        val options = JSONObject().apply {
            put("order_id", order.orderId)
            put("amount", order.amount)
            put("currency", "INR")
            put("name", "Example Pay")
            put("description", "Bill payment")
        }
        val checkout = Checkout()
        checkout.setKeyID(order.keyId)
        // Any failure to open is swallowed, and the event is cleared either way.
        runCatching { checkout.open(currentActivity, options) }
        viewModel.mutableEvent.value = null

    }
