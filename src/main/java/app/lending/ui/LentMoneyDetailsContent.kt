/*
 * Renders the detail body of one lent or borrowed entry: amount, reason and date, then either the
 * outstanding balance or the fully returned date, a repayment history and an installment schedule.
 * isLent only swaps the wording between lending and borrowing. The composable keeps no state of
 * its own. Checking, adding and deleting are reported through the callbacks or through
 * showAddInstallmentDialog, so changes show only after the caller passes in updated lists or
 * amounts.
 */
package app.lending.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Checkbox
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui.screens2.GoalScreenHelpers
import com.pritalia.app.data.local.LentMoneyEntity
import com.pritalia.app.data.local.LentMoneyInstallment
import com.pritalia.app.data.local.LentMoneyRepayment
import java.text.SimpleDateFormat
import java.util.Date

@Composable
internal fun LentMoneyDetailsContent(
    isLent: Boolean,
    entry: LentMoneyEntity,
    installments: List<LentMoneyInstallment>,
    repayments: List<LentMoneyRepayment>,
    outstandingAmount: Double,
    dateFormat: SimpleDateFormat,
    repaymentDateFormat: SimpleDateFormat,
    onToggleInstallment: (String, Boolean) -> Unit,
    onDeleteInstallment: (String) -> Unit,
    onDeleteRepayment: (String) -> Unit,
    showAddInstallmentDialog: MutableState<Boolean>,
    onAddInstallment: ((Long, Double) -> Unit)? = null,
) {
    // Only the exact status "OUTSTANDING" counts as partial. Any other status falls into the fully
    // returned branch.
    val isPartial = entry.status == "OUTSTANDING"
    Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
        // "%,.0f" groups thousands and rounds to whole units in the default locale, so 12345.6
        // shows as "₹12,346".
        LabeledValue(if (isLent) "Amount lent" else "Amount borrowed", "₹${String.format("%,.0f", entry.amount)}")
        entry.reason?.let { LabeledValue("Reason", GoalScreenHelpers.humanizeSnakeCase(it)) }
        LabeledValue(if (isLent) "Lent on" else "Borrowed on", dateFormat.format(Date(entry.lentDate)))

        if (isPartial) {
            LabeledValue("Still outstanding", "₹${String.format("%,.0f", outstandingAmount)}")
            // The due row repeats outstandingAmount next to the date. It appears only when an
            // expected return date is set.
            entry.expectedReturnDate?.let { due ->
                LabeledValue(if (isLent) "Expected back" else "Pay back by", "${dateFormat.format(Date(due))} · ₹${String.format("%,.0f", outstandingAmount)}")
            }
        } else {
            // A missing returnedDate is shown as "—" instead of a date.
            LabeledValue(
                if (isLent) "Fully returned" else "Fully paid back",
                entry.returnedDate?.let { dateFormat.format(Date(it)) } ?: "—",
            )
        }

        // The repayment history section appears only when at least one repayment exists. Rows are
        // drawn in the order of the given list.
        if (repayments.isNotEmpty()) {
            HorizontalDivider(Modifier.padding(vertical = 4.dp))
            Text(
                "Repayment history",
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.titleSmall,
            )
            repayments.forEach { repayment ->
                Row(
                    Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        repaymentDateFormat.format(Date(repayment.paidAtMillis)),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodySmall,
                    )
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(
                            "₹${String.format("%,.0f", repayment.amount)}",
                            fontWeight = FontWeight.Medium,
                            style = MaterialTheme.typography.bodySmall,
                        )
                        // Only the repayment id is passed back, and the row stays on screen until
                        // the caller drops it from repayments.
                        IconButton(onClick = { onDeleteRepayment(repayment.id) }) {
                            Icon(Icons.Default.Delete, contentDescription = "Delete")
                        }
                    }
                }
            }
        }

        // This section also appears with an empty list whenever adding is possible, so the header
        // and button can show with no rows.
        if (installments.isNotEmpty() || onAddInstallment != null) {
            HorizontalDivider(Modifier.padding(vertical = 4.dp))
            Row(
                Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    "Installment schedule",
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.titleSmall,
                )
                // onAddInstallment is never called here. Its presence only decides whether the
                // button is shown.
                if (onAddInstallment != null) {
                    // The button only sets the shared dialog state to true, and whoever observes
                    // that state shows the dialog.
                    TextButton(onClick = { showAddInstallmentDialog.value = true }) { Text("Schedule") }
                }
            }
            installments.forEach { installment ->
                val paid = installment.paidAtMillis != null
                Row(
                    Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // weight(1f) gives the checkbox and text all the remaining width, which keeps
                    // the delete button at the row's end.
                    Row(Modifier.weight(1f), verticalAlignment = Alignment.CenterVertically) {
                        // The box reflects paidAtMillis from the given data. A tap reports the id
                        // and the requested value, and the box changes only once updated
                        // installments arrive.
                        Checkbox(
                            checked = paid,
                            onCheckedChange = { onToggleInstallment(installment.id, it) },
                            modifier = Modifier.size(32.dp),
                        )
                        Column {
                            Text(
                                dateFormat.format(Date(installment.dueDateMillis)),
                                color = if (paid) MaterialTheme.colorScheme.onSurfaceVariant else MaterialTheme.colorScheme.onSurface,
                                style = MaterialTheme.typography.bodySmall,
                            )
                            Text(
                                "₹${String.format("%,.0f", installment.amount)}",
                                fontWeight = FontWeight.Medium,
                                style = MaterialTheme.typography.bodySmall,
                            )
                        }
                    }
                    IconButton(onClick = { onDeleteInstallment(installment.id) }) {
                        Icon(Icons.Default.Delete, contentDescription = "Delete")
                    }
                }
            }
        }
    }
}
