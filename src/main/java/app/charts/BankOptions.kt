/*
 * Holds a fixed list of lender and card-issuer names and a composable BankField that offers them
 * through AppHelpers.SelectField. The list is passed unchanged as the choice set, along with the
 * caller's label, current value, change callback, modifier, placeholder and an account-balance
 * icon. BankField keeps no state of its own, so the caller owns the selected value.
 */
package app.charts

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountBalance
import androidx.compose.runtime.currentComposer
import app.ui.screens2.AppHelpers

object BankOptions {

    /**
     * Read-only choice list in display order. Its last entry, Other, is an ordinary string that
     * nothing in this object treats specially.
     */
    val BANKS = listOf(
        "HDFC Bank", "ICICI Bank", "State Bank of India", "Axis Bank",
        "Kotak Mahindra Bank", "IndusInd Bank", "IDFC FIRST Bank",
        "Yes Bank", "RBL Bank", "Bank of Baroda", "Punjab National Bank",
        "Canara Bank", "Union Bank of India", "Bank of India",
        "Central Bank of India", "Indian Bank", "Indian Overseas Bank",
        "UCO Bank", "Federal Bank", "South Indian Bank",
        "Karnataka Bank", "Karur Vysya Bank", "City Union Bank",
        "DCB Bank", "Bandhan Bank",
        "AU Small Finance Bank", "Equitas Small Finance Bank",
        "Ujjivan Small Finance Bank",
        "SBI Card", "American Express", "HSBC", "Standard Chartered",
        "Citibank", "Bajaj Finserv", "HDB Financial Services",
        "Tata Capital", "L&T Finance", "Aditya Birla Finance",
        "Muthoot Finance",
        "Paytm Payments Bank", "Airtel Payments Bank",
        "India Post Payments Bank", "Jupiter", "Fi",
        "OneCard", "Slice",
        "Other"
    )

    @JvmStatic
    @Composable
    fun BankField(
        label: String,
        value: String,
        onValueChange: (String) -> Unit,
        modifier: Modifier = Modifier,
        placeholder: String = "e.g. HDFC Bank"
    ) {
        AppHelpers.SelectField(label, value, BANKS, onValueChange, modifier, placeholder, true, Icons.Filled.AccountBalance, null, currentComposer, 0, 0)
    }
}
