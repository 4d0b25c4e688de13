/*
 * Draws a compact card for one LoanEntity: bank name, type, the EMI, and either "Closed" or the
 * principal left to repay, both taken from loanStatus. The card body is a stored composable
 * lambda. loanCard invokes that lambda directly with a Composer and changed flags that the caller
 * supplies.
 */
package app.loan.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.charts.GlassCard
import app.wallet.formatRupees
import com.pritalia.app.data.local.LoanEntity
import app.compiled.composableAs

/** A read-only loan card for summary lists: lender and type, the EMI and what is left to repay (loanStatus). */
object LoanCards {
    /**
     * Today is remembered, so the outstanding figure stays fixed at the first composition's time
     * for as long as the card stays composed.
     */
    private val loanCardContent: @Composable (LoanEntity) -> Unit = { loan ->
        val today = remember { System.currentTimeMillis() }
        val status = loanStatus(loan, today)
        GlassCard(Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
            Column(Modifier.padding(14.dp)) {
                Text(loan.bankName, style = MaterialTheme.typography.titleSmall)
                Text(loan.type, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
                Row(Modifier.fillMaxWidth().padding(top = 6.dp), horizontalArrangement = Arrangement.SpaceBetween) {
                    Text("EMI ${formatRupees(loan.emiAmount)}", style = MaterialTheme.typography.bodyMedium)
                    // isClosed is also true for a foreclosed loan or one whose schedule has fully
                    // elapsed, so the remaining amount is hidden then even if it is not zero.
                    Text(
                        if (status.isClosed) "Closed" else "${formatRupees(status.outstandingPrincipal)} left",
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
            }
        }
    }

    /**
     * Does no composing of its own: it passes the loan, composer and changed bits straight to the
     * stored lambda.
     */
    @JvmStatic
    fun loanCard(loan: LoanEntity, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        loanCardContent.composableAs<Function3<LoanEntity, Composer, Int, Unit>>().invoke(loan, composer, changed)
    }
}
