package app.networth

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.charts.GlassCard
import app.form.ExpandableSection
import app.loan.ui.DashboardSectionRenderer
import com.pritalia.app.data.local.NetWorthSnapshotEntity

/**
 * This month's snapshot form in its GlassCard, as NetWorthFormLambda draws it: the monthly income,
 * the seven asset and two liability amounts, and the save button; a snapshot of this month turns
 * it into an edit.
 */
@Composable
internal fun NetWorthSnapshotForm(
    viewModel: NetWorthViewModel,
    snapshot: MutableState<NetWorthSnapshotEntity?>,
    showValidation: MutableState<Boolean>,
    monthlyIncome: MutableState<String>,
    cash: MutableState<String>,
    bankBalance: MutableState<String>,
    liquidInvestments: MutableState<String>,
    equity: MutableState<String>,
    debt: MutableState<String>,
    gold: MutableState<String>,
    realEstate: MutableState<String>,
    loans: MutableState<String>,
    creditCardDue: MutableState<String>,
) {
    GlassCard(Modifier.fillMaxWidth()) {
        Column(Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
                Text(if (snapshot.value != null) "Edit this month's snapshot" else "This month's snapshot", fontWeight = FontWeight.SemiBold)
            }
            // Every edit is stored in its field and marks the form as edited, as the original's
            // shared field handler does.
            val edited: (Any?) -> Unit = { showValidation.value = true }
            @Suppress("UNCHECKED_CAST")
            fun onEdit(field: MutableState<String>) = InputChangeHandler(field as MutableState<Any?>, edited)
            val muted = MaterialTheme.colorScheme.onSurfaceVariant
            val small = MaterialTheme.typography.labelSmall
            if (snapshot.value != null) {
                Text("Values are pre-filled from your current snapshot. Change any field and save to update it.", color = muted, style = small)
            }
            ExpandableSection("Monthly income (\u20b9)", monthlyIncome.value, onValueChange = onEdit(monthlyIncome))
            Text("Assets", Modifier.padding(top = 4.dp), color = muted, style = small)
            ExpandableSection("Cash", cash.value, onValueChange = onEdit(cash))
            ExpandableSection("Bank balance", bankBalance.value, onValueChange = onEdit(bankBalance))
            ExpandableSection("Liquid investments", liquidInvestments.value, onValueChange = onEdit(liquidInvestments))
            ExpandableSection("Equity (stocks/mutual funds)", equity.value, onValueChange = onEdit(equity))
            ExpandableSection("Debt (FD/bonds)", debt.value, onValueChange = onEdit(debt))
            ExpandableSection("Gold", gold.value, onValueChange = onEdit(gold))
            ExpandableSection("Real estate", realEstate.value, onValueChange = onEdit(realEstate))
            Text("Liabilities", Modifier.padding(top = 4.dp), color = muted, style = small)
            ExpandableSection("Loans outstanding", loans.value, onValueChange = onEdit(loans))
            ExpandableSection("Credit card due", creditCardDue.value, onValueChange = onEdit(creditCardDue))
            val onSave = remember(viewModel) {
                SaveSnapshotAction(
                    viewModel, cash, bankBalance, liquidInvestments, equity, debt, gold, realEstate, loans, creditCardDue,
                    monthlyIncome, showValidation,
                )
            }
            @Suppress("UNCHECKED_CAST")
            Button(onClick = onSave) { DashboardSectionRenderer(8, snapshot as MutableState<Any?>)(this) }
        }
    }
}
