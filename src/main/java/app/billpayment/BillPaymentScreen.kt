package app.billpayment

import android.app.Activity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.settings.PaymentAppLauncher
import app.ui.screens.AppCard

/**
 * The bill-payment route's screen (ComposeUiUtils.BillPaymentScreen(amount), laid out as
 * ComposeUiUtils.BillPaymentSection): the amount, seeded once from the route, is paid through the
 * checkout, whose result comes back through the activity's payment callbacks and is verified by
 * the view model; a paid bill shows the success card instead of the form.
 */
@Composable
fun BillPaymentScreen(amount: Double, viewModel: BillPaymentViewModel = hiltViewModel()) {
    val context = LocalContext.current
    val activity = context as? Activity
    val state by viewModel.state.collectAsState()
    val order by viewModel.event.collectAsState()
    val amountText = remember { mutableStateOf(if (amount > 0.0) amount.toString() else "") }
    LaunchedEffect(order, activity, viewModel) {
        openCheckout(activity, viewModel, mutableStateOf(order))
    }
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text("Pay Bill", fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleLarge)
        Text(
            "Pay your credit card bill in-app via Razorpay \u2014 earns you 20 coins on success.",
            style = MaterialTheme.typography.bodyMedium,
        )
        if (state.paid) {
            AppCard(Modifier.fillMaxWidth(), content = PaymentScreenContent.successCard)
        } else {
            AppCard(Modifier.fillMaxWidth()) {
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    OutlinedTextField(
                        amountText.value, { amountText.value = it }, modifier = Modifier.fillMaxWidth(),
                        label = { Text("Amount") },
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                    )
                    Button(onClick = {
                        // Blank or non-numeric text reads as 0 and, like any amount not above 0, makes no order.
                        val value = amountText.value.toDoubleOrNull() ?: 0.0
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
    }
}
