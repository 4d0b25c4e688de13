/*
 * Holds two composable content lambdas: bold success text for a card and the label of a
 * payment-app button. Their ColumnScope and RowScope receivers make them fit as the content of a
 * column and of a row.
 */
package app.billpayment

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/** Content of the payment success card and of the payment-app button. */
internal object PaymentScreenContent {
    /**
     * The 16 dp padding sits on the text itself, on every side.
     */
    val successCard: @Composable ColumnScope.() -> Unit = {
        Text(
            "Payment successful!",
            Modifier.padding(16.dp),
            fontWeight = FontWeight.Bold,
        )
    }

    val payAppButton: @Composable RowScope.() -> Unit = {
        Text("Pay in a payment app (CRED / GPay / PhonePe)")
    }
}
