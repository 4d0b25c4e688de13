package app.expense

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.expense.ui.BudgetViewModel
import app.insights.GroupSpend
import app.insights.PaymentFilter
import app.ui.screens2.AdviceTips
import app.ui.screens2.UiComponents
import java.time.YearMonth
import java.time.format.DateTimeFormatter

/**
 * The spend-breakdown list: month switcher, the month's outflow, one card per category group (one
 * open at a time, showing its merchants), the daily average and the totals by payment method.
 */
@Composable
fun SpendBreakdown(viewModel: BudgetViewModel) {
    val month = viewModel.selectedMonth.collectAsState().value
    val overview = viewModel.budgetSummary.collectAsState().value
    // The open group; changing the month closes it.
    val expanded = remember { mutableStateOf<GroupSpend?>(null) }
    val monthName = month.format(DateTimeFormatter.ofPattern("MMMM yyyy"))
    LazyColumn(
        Modifier.fillMaxSize(),
        contentPadding = PaddingValues(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        item {
            Row(Modifier.fillMaxWidth(), Arrangement.SpaceBetween, Alignment.CenterVertically) {
                IconButton(onClick = { expanded.value = null; viewModel.previousMonth() }) { Text("<") }
                Text(monthName, fontWeight = FontWeight.SemiBold)
                IconButton(onClick = { expanded.value = null; viewModel.nextMonth() }, enabled = month.isBefore(YearMonth.now())) { Text(">") }
            }
        }
        item { AdviceTips.PaymentFilterBar(overview.paymentFilter, viewModel::setPaymentFilter) }
        // The empty state needs both no transactions and a zero daily average.
        if (overview.transactionCount == 0 && overview.dailyAverage == 0.0) {
            item {
                Column(Modifier.fillMaxWidth().padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                    Text("Nothing to show for $monthName", fontWeight = FontWeight.SemiBold)
                    Text(
                        if (overview.paymentFilter == PaymentFilter.All) "Sync your SMS or add expenses from the Expenses tab, then come back."
                        else "No ${overview.paymentFilter.label.lowercase()} spending for $monthName.",
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
            }
            return@LazyColumn
        }
        item { Card(Modifier.fillMaxWidth()) { app.loan.ui.SummaryComposables(overview, 26).invoke(this, androidx.compose.runtime.currentComposer, 0) } }
        items(overview.groups, key = { it.group.name }) { group ->
            val open = expanded.value?.group == group.group
            Card(Modifier.fillMaxWidth().clickable { expanded.value = if (open) null else group }) {
                Column(Modifier.padding(14.dp)) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(group.group.emoji, Modifier.padding(end = 12.dp))
                        Column(Modifier.weight(1f)) {
                            Text(group.group.label, fontWeight = FontWeight.SemiBold)
                            Text("${(group.shareOfTotal * 100).toInt()}% of total outflow", style = MaterialTheme.typography.labelSmall)
                        }
                        Column(horizontalAlignment = Alignment.End) {
                            Text(AdviceTips.formatAmount(group.amount), fontWeight = FontWeight.Bold)
                            group.budget?.let { Text("of " + AdviceTips.formatAmount(it), style = MaterialTheme.typography.labelSmall) }
                        }
                    }
                    // Against the budget when there is one, else the group's share of the outflow.
                    val budget = group.budget
                    val progress = if (budget != null) (group.amount / budget).toFloat().coerceIn(0f, 1f) else group.shareOfTotal
                    LinearProgressIndicator(progress = { progress }, modifier = Modifier.fillMaxWidth().padding(top = 10.dp))
                    if (budget != null) {
                        val over = group.amount > budget
                        Text(
                            if (over) "Status: Over" else "Status: On Track",
                            color = if (over) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.primary,
                            style = MaterialTheme.typography.labelSmall,
                        )
                    }
                    if (open) {
                        group.merchants.forEach { AdviceTips.merchantRow(it, MaterialTheme.colorScheme.primary, group.group.emoji) {} }
                    }
                }
            }
        }
        if (overview.dailyAverage > 0.0) item { UiComponents.actionRow(overview) }
        if (overview.byPaymentMethod.isNotEmpty()) item { UiComponents.detailRow(overview) }
    }
}
