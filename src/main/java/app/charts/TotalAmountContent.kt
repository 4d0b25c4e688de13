/*
 * Shows an amount above a caption: the selected pair's value and capitalised key when total is
 * present, otherwise totalAmount captioned Total.
 */
package app.charts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.text.font.FontWeight

@Composable
fun TotalAmountContent(
    total: Pair<String, Float>?,
    totalAmount: Float
) { Column(
    modifier = Modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally
) {
    // For example, ("food", 1234.5f) shows the amount above "Food".
    if (total != null) {
        val sel = total.first
        // Rupee sign, grouping separators and no decimals, so 1234.5 becomes ₹1,235 in an English
        // locale.
        Text(
            text = "₹%,.0f".format(total.second),
            style = MaterialTheme.typography.titleLarge,
            fontWeight = FontWeight.Black
        )
        Text(
            text = sel.replaceFirstChar { it.uppercase() },
            style = MaterialTheme.typography.labelSmall
        )
    } else {
        Text(
            text = "₹%,.0f".format(totalAmount),
            style = MaterialTheme.typography.titleLarge,
            fontWeight = FontWeight.Black
        )
        Text(
            text = "Total",
            style = MaterialTheme.typography.labelSmall
        )
    }
} }
