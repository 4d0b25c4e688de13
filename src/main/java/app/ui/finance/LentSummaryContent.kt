/*
 * Builds the lending list's summary card as a lazy-list item lambda. The caller has already split
 * the four lists, and this code only sums them. Total and settled use each entry's full amount,
 * while outstanding and overdue add what is left unpaid per entry, never below zero. The labels
 * switch between lent and borrowed wording from the direction state, which is read when the item
 * composes.
 */
package app.ui.finance

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.charts.GlassCard
import app.lending.ui.LoanType
import com.pritalia.app.data.local.LentMoneyEntity

/**
 * The lending list's summary card for the chosen direction ([direction] holds the LoanType):
 * the total, what is still outstanding, what is overdue and what has been settled.
 */
fun LentSummaryContent(
    all: List<LentMoneyEntity>,
    outstanding: List<LentMoneyEntity>,
    overdue: List<LentMoneyEntity>,
    settled: List<LentMoneyEntity>,
    direction: MutableState<Any?>,
): @Composable LazyItemScope.() -> Unit = {
    val lent = direction.value != LoanType.BORROWED
    fun remaining(list: List<LentMoneyEntity>) = list.sumOf { (it.amount - it.amountRepaid).coerceAtLeast(0.0) }
    GlassCard(Modifier.fillMaxWidth()) {
        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            // Any direction other than BORROWED, null included, uses the lent wording.
            SummaryLine(if (lent) "Total lent" else "Total borrowed", all.sumOf { it.amount })
            // Remaining per entry is amount minus amountRepaid, floored at 0: 5000 lent with 2000
            // repaid adds 3000, and 1000 with 1500 repaid adds 0.
            SummaryLine("Outstanding", remaining(outstanding))
            // An empty overdue list leaves the line out rather than showing ₹0.
            if (overdue.isNotEmpty()) SummaryLine("Overdue", remaining(overdue))
            // Settled entries count at their full amount, not at what was repaid.
            SummaryLine(if (lent) "Returned" else "Paid back", settled.sumOf { it.amount })
        }
    }
}

@Composable
private fun SummaryLine(label: String, amount: Double) {
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
        Text(label, style = MaterialTheme.typography.bodyMedium)
        // Grouped thousands with no decimals in the default locale, so 25000.0 shows "₹25,000".
        Text("₹" + String.format("%,.0f", amount), fontWeight = FontWeight.SemiBold)
    }
}
