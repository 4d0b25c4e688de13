package app.tax.viewmodel

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.gesture.ComposeCallback
import app.wallet.formatRupees
import com.pritalia.app.data.remote.TaxMatchedTransaction

/** The tax screen's list as ComposeCallback's case 23 builds it over [state]. */
fun LazyListScope.taxNudgeItems(state: TaxUiState, viewModel: TaxViewModel) {
    ComposeCallback(23, viewModel, mutableStateOf<Any?>(state)).invoke(this)
}

/**
 * An 80C or 80D section card's content: what was spent against the limit, and the headroom left;
 * [below] draws what a section adds under it (the medical section's caveat).
 */
@Composable
fun TaxSectionContent(title: String, spent: Double, limit: Int, headroom: Double, below: @Composable () -> Unit = {}) {
    Column(modifier = Modifier.padding(16.dp)) {
        Text(text = title, style = MaterialTheme.typography.titleSmall)
        // Whole rupees in the default locale: spent 15000.4 and limit 25000 show "₹15,000 of ₹25,000".
        Text(
            text = formatRupees(spent) + " of " + formatRupees(limit),
            modifier = Modifier.padding(top = 4.dp),
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.titleMedium
        )
        // Floating-point ratio, 15000 / 25000 = 0.6. It is not clamped here, and a zero limit
        // gives a non-finite value rather than an error.
        LinearProgressIndicator(
            progress = { (spent / limit).toFloat() },
            modifier = Modifier.fillMaxWidth().padding(top = 8.dp).height(8.dp)
        )
        Text(
            text = formatRupees(headroom) + " headroom left",
            modifier = Modifier.padding(top = 4.dp),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodySmall
        )
        below()
    }
}

/**
 * A matched transaction: merchant, amount, date and section, with Switch (80C and 80D swap) and
 * Remove (the transaction is untagged); [onClick] gets the transaction with the section picked.
 */
@Composable
fun MatchedTransactionContent(transaction: TaxMatchedTransaction, onClick: (TaxMatchedTransaction) -> Unit) {
    Row(Modifier.fillMaxWidth().padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            Text(transaction.merchant ?: "Unknown", fontWeight = FontWeight.Medium)
            Text(
                formatRupees(transaction.amount) + " · " + transaction.txnDate.take(10) + " · " + transaction.section,
                style = MaterialTheme.typography.bodySmall
            )
        }
        TextButton(onClick = { onClick(transaction.copy(section = if (transaction.section == "80C") "80D" else "80C")) }) {
            TaxActionLambda.switchLabel(this)
        }
        TextButton(onClick = { onClick(transaction.copy(section = "")) }) {
            TaxActionLambda.removeLabel(this)
        }
    }
}
