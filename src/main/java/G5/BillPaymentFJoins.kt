package G5

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.billpayment.BillPaymentUiState
import app.billpayment.BillPaymentViewModel
import app.onboarding.DashboardLambdas

/**
 * The bill-payment section's form card (kind 5): DashboardLambdas.BillPaymentLambda over the
 * section's amount text and collected ui state.
 */
@Suppress("UNCHECKED_CAST")
class h_2(
    val viewModel: BillPaymentViewModel,
    val context: Context,
    val amountText: MutableState<*>,
    val uiState: State<*>,
    val kind: Int,
) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        val content = DashboardLambdas().BillPaymentLambda(
            viewModel, context, amountText as MutableState<String>, ReadOnlyState(uiState as State<BillPaymentUiState>),
        )
        (content as Any as androidx.compose.runtime.internal.ComposableLambda).invoke(scope, composer, changed)
    }
}

/** A collected state handed where a MutableState is taken and only read. */
private class ReadOnlyState<T>(private val source: State<T>) : MutableState<T> {
    override var value: T
        get() = source.value
        set(_) {}

    override fun component1(): T = value

    override fun component2(): (T) -> Unit = {}
}
