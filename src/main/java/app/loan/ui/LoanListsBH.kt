package app.loan.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.compose.ComposeBridge
import app.insights.PortfolioTotals
import app.mall.MallModeUi
import app.ui.screens2.AdviceTips

/** The loan list section: every running loan with its next EMI (RunningLoansSection, as of today). */
@Composable
fun LoanListSection(items: List<Any>) = RunningLoansSection(items, System.currentTimeMillis())

/** LoanListSection in compiled form, as its restart lambda calls it. */
@Suppress("UNCHECKED_CAST")
fun LoanList(items: List<*>, composer: Composer, changed: Int) =
    ComposeBridge.emit(composer) { LoanListSection(items as List<Any>) }

/** An investment portfolio's totals: invested, current value and the gain with its return. */
@Composable
fun InvestmentSummaryRow(totals: PortfolioTotals) {
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        TotalLine("Invested", totals.investedInr)
        TotalLine("Current value", totals.currentValueInr)
        val pct = totals.returnPct
        TotalLine(if (pct != null) "Gain (" + String.format("%.1f", pct) + "%)" else "Gain", totals.gainInr)
    }
}

@Composable
private fun TotalLine(label: String, amount: Double) {
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
        Text(label, style = MaterialTheme.typography.bodyMedium)
        Text("₹" + String.format("%,.0f", amount), fontWeight = FontWeight.SemiBold)
    }
}

/** The mall list in compiled form, as its restart lambda calls it: one line per entry. */
operator fun MallModeUi.invoke(items: List<*>, composer: Composer, changed: Int) =
    ComposeBridge.emit(composer) { PlainList(items) }

/** The advice tips in compiled form, as their restart lambda calls them: one line per tip. */
operator fun AdviceTips.invoke(items: List<*>, composer: Composer, changed: Int) =
    ComposeBridge.emit(composer) { PlainList(items) }

@Composable
private fun PlainList(items: List<*>) {
    Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
        for (item in items) Text(item.toString(), style = MaterialTheme.typography.bodyMedium)
    }
}
