package app.billpayment

import android.app.Activity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

/**
 * The bill-payment route's screen: pays [amount] through the checkout, whose result comes back
 * through the activity's payment callbacks and is verified by the view model.
 * ComposeUiUtils.BillPaymentScreen(amount) draws this.
 */
@Composable
fun BillPaymentScreen(amount: Double) {
    val viewModel: BillPaymentViewModel = hiltViewModel()
    BillPaymentContent(viewModel, amount)
}

@Composable
fun BillPaymentContent(viewModel: BillPaymentViewModel, amount: Double, modifier: Modifier = Modifier) {
    val activity = LocalContext.current as? Activity
    val state by viewModel.state.collectAsState()
    val order = viewModel.event.collectAsState()
    LaunchedEffect(order.value) {
        openCheckout(activity, viewModel, order)
    }
    Column(modifier = modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
        Text("₹" + String.format("%,.0f", amount), style = MaterialTheme.typography.headlineMedium, fontWeight = FontWeight.Bold)
        if (state.paid) {
            Card(modifier = Modifier.fillMaxWidth(), content = PaymentScreenContent.successCard)
        } else {
            Button(
                onClick = { createOrder(viewModel, amount) },
                modifier = Modifier.fillMaxWidth(),
                enabled = !state.creatingOrder && !state.verifying,
            ) { Text("Pay ₹" + String.format("%,.0f", amount)) }
            if (state.creatingOrder || state.verifying) {
                CircularProgressIndicator()
            }
        }
        state.error?.let { Text(it, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodySmall) }
    }
}
