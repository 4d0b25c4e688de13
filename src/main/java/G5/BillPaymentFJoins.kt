package G5

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.billpayment.BillPaymentUiState
import app.billpayment.BillPaymentViewModel
import app.billpayment.CreateOrderSuspend
import app.billpayment.PaymentScreenContent
import app.compose.ComposeBridge
import app.settings.PaymentAppLauncher

/**
 * The bill-payment section's form card (kind 5): the amount, "Pay now" (a blank or non-positive
 * amount shows an error instead of starting an order), the payment-app button and the last error.
 */
@Suppress("UNCHECKED_CAST")
class h_2(
    val viewModel: BillPaymentViewModel,
    val context: Context,
    val amountText: MutableState<*>,
    val uiState: State<*>,
    val kind: Int,
) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = ComposeBridge.emit(composer) {
        val amount = amountText as MutableState<Any?>
        val state = uiState.value as BillPaymentUiState
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            OutlinedTextField(
                amount.value as String, { amount.value = it }, modifier = Modifier.fillMaxWidth(),
                label = { Text("Amount") },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
            )
            Button(onClick = {
                val value = (amount.value as String).toDoubleOrNull() ?: 0.0
                if (value <= 0) viewModel.mutableState.value = viewModel.mutableState.value.copy(error = "Enter a valid amount")
                else CreateOrderSuspend(viewModel, value).invoke()
            }, modifier = Modifier.fillMaxWidth()) {
                Text(if (state.creatingOrder) "Starting..." else if (state.verifying) "Verifying..." else "Pay now")
            }
            OutlinedButton(
                onClick = { PaymentAppLauncher(context, 1)() },
                modifier = Modifier.fillMaxWidth(),
                content = PaymentScreenContent.payAppButton,
            )
            state.error?.let { Text(it, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodySmall) }
        }
    }
}
