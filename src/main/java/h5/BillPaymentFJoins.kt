package h5

import android.app.Activity
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import app.billpayment.BillPaymentViewModel
import app.billpayment.openCheckout
import com.pritalia.app.data.remote.BillPaymentOrderDto
import kotlinx.coroutines.CoroutineScope
import app.compiled.composableAs

/** The bill-payment section's checkout effect: opens the checkout for the pending order, if any. */
class a_2(
    val activity: Activity?,
    val viewModel: BillPaymentViewModel,
    val pendingOrder: State<*>,
    val continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        openCheckout(activity, viewModel, mutableStateOf(pendingOrder.value as BillPaymentOrderDto?))
    }
}

/** The bill-payment section's fixed card content. */
object i {
    /** The paid bill's success card. */
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val a: Function3<*, *, *, *> = app.billpayment.PaymentScreenContent.successCard.composableAs<Function3<*, *, *, *>>()
}
